/*
 * Common abstract base over the paging library's PageKeyedDataSource; adds nothing.
 */
package ru.jalsania.core.model.datasource

import androidx.paging.PageKeyedDataSource

abstract class BasePageKeyedDataSource<Key : Any, Value : Any> : PageKeyedDataSource<Key, Value>()
