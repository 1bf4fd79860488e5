package ru.alneria.sdk.directory

import ru.alneria.sdk.WeekTime

/**
 * Фильтр времени работы.
 */
class WorkTimeFilter private constructor(
    /**
     * Значение фильтра.
     */
    val value: Any?,
    /**
     * Тип фильтра.
     */
    private val index: Byte,
) {
    /**
     * Является ли фильтром времени работы.
     */
    val isWorkTime: Boolean
        get() = index == 0.toByte()

    /**
     * Является ли фильтром открыт сейчас.
     */
    val isIsOpenNow: Boolean
        get() = index == 1.toByte()

    /**
     * Получить фильтр времени работы.
     *
     * @return Фильтр времени работы. Поле workTime будет заполнено, если isWorkTime возвращает true.
     */
    val asWorkTime: WeekTime?
        get() = when {
            // A null value yields null here instead of throwing, while a value of another type
            // would throw ClassCastException.
            index == 0.toByte() -> value as WeekTime?
            else -> null
        }

    /**
     * Получить фильтр открыт сейчас.
     *
     * @return Фильтр открыт сейчас. Поле isOpenNow будет заполнено, если isIsOpenNow возвращает true.
     */
    val asIsOpenNow: IsOpenNow?
        get() = when {
            index == 1.toByte() -> value as IsOpenNow?
            else -> null
        }

    /**
     * Обработка значения вариативного типа WorkTimeFilter
     */
    fun <T> match(workTime: (WeekTime) -> T, isOpenNow: (IsOpenNow) -> T): T = when (index) {
        // The public constructors pair index 0 with WeekTime and index 1 with IsOpenNow. Any other
        // index throws.
        0.toByte() -> workTime(value as WeekTime)
        1.toByte() -> isOpenNow(value as IsOpenNow)
        else -> throw RuntimeException("Invalid variant index")
    }

    /**
     * Конструктор фильтра работы.
     *
     * @param workTime Время работы.
     * @constructor
     */
    constructor(workTime: WeekTime) : this(index = 0, value = workTime)

    /**
     * Конструктор фильтра открыт сейчас.
     *
     * @param isOpenNow Признак, открыт ли сейчас.
     * @constructor
     */
    constructor(isOpenNow: IsOpenNow) : this(index = 1, value = isOpenNow)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkTimeFilter) return false

        // The variant index is compared too, so the two filter kinds never compare equal.
        return index == other.index && value == other.value
    }

    override fun hashCode(): Int {
        // Both fields feed the hash, matching equals. For example, index 1 with a null value gives
        // 1 * 31 = 31.
        var result = index.hashCode() * 31
        result += value?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "WorkTimeFilter($value)"

    /**
     * Компаньон.
     */
    internal companion object
}
