/*
 * Declares an interface that has no methods of its own.
 */
package ru.jalsania.stolichki.common.ui.view;

public interface MenuTextDelegate {
}
