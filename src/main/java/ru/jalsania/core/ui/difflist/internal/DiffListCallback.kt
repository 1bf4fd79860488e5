/*
 * Adapts two lists to DiffUtil.Callback. It answers the identity and content checks for each pair
 * of positions through the two supplied EqualityFunction objects.
 */
package ru.jalsania.core.ui.difflist.internal

import androidx.recyclerview.widget.DiffUtil

class DiffListCallback(
    val oldList: List<*>,
    val newList: List<*>,
    val contentEquality: EqualityFunction<Any?>,
    val itemEquality: EqualityFunction<Any?>,
) : DiffUtil.Callback() {
    /**
     * DiffUtil asks areContentsTheSame only for pairs for which this returns true.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return itemEquality.equal(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return contentEquality.equal(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size
}
