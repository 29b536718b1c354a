package ch.valneza.disco.di.modules

import ch.valneza.disco.domain.support.DiscoSupportEmailBuilder
import ch.valneza.unity.di.FragmentScope
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder
import dagger.Module
import dagger.Provides

@Module
class CustomModule {

    /**
     * The support mail (contacts screen) is the app's own, with its device and account details.
     */
    @FragmentScope
    @Provides
    internal fun unitySupportEmailBuilder(builder: DiscoSupportEmailBuilder): UnitySupportEmailBuilder = builder
}
