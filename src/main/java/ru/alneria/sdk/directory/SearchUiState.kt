/*
 * Lists the states of a search screen: closed, loading, empty, showing a list of items, or
 * carrying replacement query text with a flag.
 */
package ru.alneria.sdk.directory

sealed class SearchUiState {
    object SearchClosed : SearchUiState()
    object Loading : SearchUiState()
    object NoResults : SearchUiState()
    data class Success(
        val value: List<SearchOrSuggestUiItem>
    ) : SearchUiState()

    data class UpdatedQueryFromSuggest(val text: String, val shouldUpdateQuery: Boolean) :
        SearchUiState()
}
