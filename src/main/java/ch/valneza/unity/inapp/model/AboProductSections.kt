package ch.valneza.unity.inapp.model

import ch.valneza.unity.disco.base.model.AboProduct

/** The shop's products as remote config lists them: {"sections": [{"title": ..., "items": [...]}]}. */
class AboProductSections(val sections: List<AboProductSection>? = null) {
    class AboProductSection(
        val title: String? = null,
        val items: List<AboProduct> = emptyList(),
    )
}
