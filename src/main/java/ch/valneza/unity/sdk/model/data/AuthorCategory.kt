package ch.valneza.unity.sdk.model.data

data class AuthorCategory(
    val name: String? = null,
    val elements: List<AuthorCategoryElement>? = null
)
