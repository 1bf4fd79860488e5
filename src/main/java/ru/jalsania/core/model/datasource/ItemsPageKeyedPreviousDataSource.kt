package ru.jalsania.core.model.datasource

/**
 * Fixes the page key to Int; only the item type stays open. Pages before the first one loaded
 * are loaded too, down to page 1.
 */
abstract class ItemsPageKeyedPreviousDataSource<Value : Any> : ItemsPageKeyedDataSource<Int, Value>() {

    override fun previousKey(page: Int): Int? = if (page > 1) page - 1 else null

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Value>) {
        val page = params.key
        load(page, params.requestedLoadSize, "Error load before items") { items ->
            callback.onResult(items, previousKey(page))
        }
    }
}
