/*
 * Dagger module supplying app-scoped objects: coroutine dispatchers, and the hardcoded value set
 * that matches the configured build target. Each provider builds a fresh object, and @AppScope
 * makes that object shared across its component.
 */
package ch.valneza.unity.disco.base.di

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.disco.base.config.targets.TargetConfig
import com.valneZa.epaper.config.targets.values.BZBOTargetValues
import com.valneZa.epaper.config.targets.values.BZLTTargetValues
import com.valneZa.epaper.config.targets.values.BZTTTargetValues
import com.valneZa.epaper.config.targets.values.BZTargetValues
import com.valneZa.epaper.config.targets.values.BaZTargetValues
import com.valneZa.epaper.config.targets.values.DBTargetValues
import com.valneZa.epaper.config.targets.values.DLTargetValues
import com.valneZa.epaper.config.targets.values.H24TargetValues
import com.valneZa.epaper.config.targets.values.TATargetValues
import com.valneZa.epaper.config.targets.values.TdGTargetValues
import com.valneZa.epaper.config.targets.values.ZUTargetValues
import com.valneZa.epaper.config.targets.values.ZZTargetValues
import com.quarator.config.targets.values.TargetHardcodedValues
import com.quarator.misc.coroutines.CoroutineDispatchers
import dagger.Module
import dagger.Provides

@Module
class BaseDiscoModule {

    /**
     * One CoroutineDispatchers instance is shared by everything injected within this scope.
     */
    @AppScope
    @Provides
    internal fun executorsCoroutineDispatchers(): CoroutineDispatchers {
        return CoroutineDispatchers()
    }

    @AppScope
    @Provides
    internal fun targetHardcodedValues(targetConfig: TargetConfig): TargetHardcodedValues {
        // The checks run top to bottom and the first match wins. Any target not listed, including
        // one whose check is missing, falls through to TATargetValues without an error. The choice
        // is made once per scope.
        return when {
            targetConfig.isBUND() -> DBTargetValues()
            targetConfig.isBAZ() -> BaZTargetValues()
            targetConfig.isBZ() -> BZTargetValues()
            targetConfig.isBZBO() -> BZBOTargetValues()
            targetConfig.isBZLT() -> BZLTTargetValues()
            targetConfig.isBZTT() -> BZTTTargetValues()
            targetConfig.isDL() -> DLTargetValues()
            targetConfig.isZU() -> ZUTargetValues()
            targetConfig.isZZ() -> ZZTargetValues()
            targetConfig.isH24() -> H24TargetValues()
            targetConfig.isTDG() -> TdGTargetValues()
            else -> TATargetValues()
        }
    }
}
