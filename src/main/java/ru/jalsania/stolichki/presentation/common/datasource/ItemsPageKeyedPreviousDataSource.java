/*
 * Abstract subclass of ItemsPageKeyedDataSource that declares no members of its own.
 */
package ru.jalsania.stolichki.presentation.common.datasource;

public abstract class ItemsPageKeyedPreviousDataSource<Key, Value> extends ItemsPageKeyedDataSource<Key, Value> {
}
