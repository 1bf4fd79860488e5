/*
 * Maps single items or whole lists through one abstract transform.
 */
package ru.jalsania.core.model

@Deprecated("Переезжай на мапперы из core")
abstract class BaseMapper<VO, ITEM> {

    abstract fun transform(item: ITEM): VO

    fun transform(list: List<ITEM>) = list.map { transform(it) }

}
