/*
 * View interface with no methods, so implementers have nothing to provide.
 */
package ru.jalsania.stolichki.presentation.filter;

public interface CommonFilterView {
}
