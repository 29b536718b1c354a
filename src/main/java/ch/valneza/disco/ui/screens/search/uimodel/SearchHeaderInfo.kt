/*
 * Carries the query text used to fill the search header field once.
 */
package ch.valneza.disco.ui.screens.search.uimodel

data class SearchHeaderInfo(val queryText: String)
