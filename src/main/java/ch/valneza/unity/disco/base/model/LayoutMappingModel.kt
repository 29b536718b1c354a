package ch.valneza.unity.disco.base.model

/**
 * Remote-config "MappingLayout": teaser style name to the cell type shown on phones.
 */
data class LayoutMappingModel(val phone: Map<String, String>? = null)
