/*
 * Holds a search result count and the query text shown beside it.
 */
package ch.valneza.disco.ui.screens.search.uimodel

data class SearchAmountInfoItem(val amount: Int = 0, var queryString: String = "")
