/*
 * Pairs a bound data item with the view holder that shows it.
 */
package ru.jalsania.core.ui.difflist

class ViewData<T, VH>(val data: T, val viewHolder: VH)
