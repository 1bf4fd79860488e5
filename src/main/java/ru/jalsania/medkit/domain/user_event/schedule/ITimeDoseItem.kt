package ru.jalsania.medkit.domain.user_event.schedule

/**
 * Время приема
 */
interface ITimeDoseItem {
    /**
     * Дозировка
     */
    val dose: Float

    /**
     * Время приема
     */
    val time: String
}
