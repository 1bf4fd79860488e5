package ru.jalsania.core.ui.difflist.adapter

import ru.jalsania.core.ui.difflist.internal.EqualityFunction

/**
 * Представляет модель для операции по сравнению данных с различными условиями.
 */
internal interface Equality<E> {
    /**
     * Supplies the pair of functions that DiffItemCallback holds as contentEquality and
     * identityEquality.
     */
    abstract fun getContentEquality(): EqualityFunction<E>
    abstract fun getIdentityEquality(): EqualityFunction<E>
}
