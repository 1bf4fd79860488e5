/*
 * Generic interface typed by the paged item, declaring no methods of its own.
 */
package ru.jalsania.stolichki.common.pagination;

public interface PagingListener<T> {

}
