package ru.alneria.sdk.directory

/** Интерфейс для обработки нажатий на элемент списка результатов. */
interface AdapterItemCallback {
    /** Обработчик нажатия на [SearchOrSuggestUiItem.SearchUiItem]. */
    fun searchItemTappedCallback(item: SearchOrSuggestUiItem.SearchUiItem)

    /** Обработчик нажатия на [SearchOrSuggestUiItem.SuggestUiItem]. */
    fun suggestItemTappedCallback(item: SearchOrSuggestUiItem.SuggestUiItem)
}
