package ru.jalsania.core.model.datasource

/**
 * Fixes the page key to Int; only the item type stays open.
 */
abstract class ItemsPageKeyedPreviousDataSource<Value : Any> : ItemsPageKeyedDataSource<Int, Value>()
