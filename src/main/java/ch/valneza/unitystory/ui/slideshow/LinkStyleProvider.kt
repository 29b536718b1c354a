package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import androidx.core.content.ContextCompat
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.R
import javax.inject.Inject

/**
 * The style of links in slideshow captions: underlined in the app's primary colour; Prometheus
 * keeps the default stroke, the other apps a thinner one.
 */
class LinkStyleProvider @Inject constructor(private val unityTargetConfig: UnityTargetConfig) {

    fun getLinkStyle(context: Context): UnityLinkSpanTextStyle = UnityLinkSpanTextStyle(
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) null else THIN_STROKE,
        ContextCompat.getColor(context, R.color.unityPrimaryColor)
    )

    private companion object {
        const val THIN_STROKE = 1.0F
    }
}
