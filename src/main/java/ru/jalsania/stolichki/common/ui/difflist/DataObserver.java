/*
 * Declares no methods; DiffListAdapter implements it.
 */
package ru.jalsania.stolichki.common.ui.difflist;

public interface DataObserver {
}
