/*
 * Pair of two final fields, first and second, each set once by the constructor.
 */
package ru.jalsania.stolichki.common.ui.difflist;

public class ViewData<T, VH> {
    public final T first;
    public final VH second;

    public ViewData(T first, VH second) {
        this.first = first;
        this.second = second;
    }
}
