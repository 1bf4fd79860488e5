package ru.jalsania.stolichki.presentation.common.datasource;

import androidx.paging.PageKeyedDataSource;

/**
 * Базовый класс для PageKeyedDataSource
 *
 * @param <Key>   - Тип ключа
 * @param <Value> - Тип значения
 */
public abstract class BasePageKeyedDataSource<Key, Value> extends PageKeyedDataSource<Key, Value> {
}
