/*
 * Holds the outcome of sending a road event as a two-way union. A byte index records whether value
 * holds a RoadEvent (0) or an AddEventError (1), and only the two public constructors set it.
 * Callers either test isEvent or isError and read asEvent or asError, which give null for the
 * other variant, or call match to get one result from both branches.
 */
package ru.alneria.sdk.road_events

/**
 * Результат отправки события о дороге: либо созданное событие, либо ошибка.
 */
public class AddEventResult private constructor(
    public val value: Any?,
    // 0 - событие, 1 - ошибка
    private val index: Byte,
) {
    public constructor(event: RoadEvent) : this(event, 0)

    public constructor(error: AddEventError) : this(error, 1)

    public val isEvent: Boolean
        get() = index == 0.toByte()

    public val isError: Boolean
        get() = index == 1.toByte()

    public val asEvent: RoadEvent?
        get() = if (index == 0.toByte()) value as RoadEvent? else null

    public val asError: AddEventError?
        get() = if (index == 1.toByte()) value as AddEventError? else null

    /**
     * Dispatches on index. The public constructors only ever set 0 or 1, so the else branch exists
     * only to complete the when.
     */
    public fun <T> match(event: (RoadEvent) -> T, error: (AddEventError) -> T): T =
        when (index.toInt()) {
            0 -> event(value as RoadEvent)
            1 -> error(value as AddEventError)
            else -> throw RuntimeException("Invalid variant index")
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddEventResult) return false
        return index == other.index && value == other.value
    }

    /**
     * The Byte index is widened to Int, so an error with value hash h gives 31 + h and an event
     * gives h.
     */
    override fun hashCode(): Int = index * 31 + (value?.hashCode() ?: 0)

    override fun toString(): String = "AddEventResult($value)"

    public companion object
}
