/*
 * Abstract page-keyed source that adds no members to BasePageKeyedDataSource.
 */
package ru.jalsania.stolichki.presentation.common.datasource;

public abstract class ItemsPageKeyedDataSource<Key, Value> extends BasePageKeyedDataSource<Key, Value> {
}
