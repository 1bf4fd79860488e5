package ru.jalsania.core.ui.difflist.adapter

import ru.jalsania.core.ui.difflist.internal.EqualityFunction

/**
 * Представляет модель для операции по сравнению данных с различными условиями.
 */
interface Equality<E> {
    /**
     * Supplies the pair of functions that DiffItemCallback holds as contentEquality and
     * identityEquality.
     */
    val contentEquality: EqualityFunction<in E>
    val identityEquality: EqualityFunction<in E>
}
