/*
 * Injected holder that bundles time utilities, cached assets, strings and a list-element builder
 * into one dependency for feed item UI code.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.domain.story.DiscoListElementsBuilder
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager

import javax.inject.Inject

class DiscoItemUIParametersProvider @Inject constructor(
    val timeUtils: DiscoTimeUtils,
    val assetsDataManager: AssetsDataManager,
    val stringProvider: StringProvider,
    val listElementsBuilder: DiscoListElementsBuilder
)
