/*
 * Lets DiffUtil decide item identity and content equality through two pluggable EqualityFunction
 * instances.
 */
package ru.jalsania.core.ui.difflist.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.jalsania.core.ui.difflist.internal.EqualityFunction

/**
 * Представляет колбэк сравнения элементов списка по заданным функциям равенства.
 */
class DiffItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    /**
     * Both must be assigned before DiffUtil calls either method, or the lateinit access throws.
     */
    lateinit var identityEquality: EqualityFunction<T>
    lateinit var contentEquality: EqualityFunction<T>

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = identityEquality.equal(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = contentEquality.equal(oldItem, newItem)
}
