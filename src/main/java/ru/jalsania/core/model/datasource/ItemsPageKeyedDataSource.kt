package ru.jalsania.core.model.datasource

/**
 * Base for item lists paged by a key of type Key; it declares no members of its own.
 */
abstract class ItemsPageKeyedDataSource<Key : Any, Value : Any> : BasePageKeyedDataSource<Key, Value>()
