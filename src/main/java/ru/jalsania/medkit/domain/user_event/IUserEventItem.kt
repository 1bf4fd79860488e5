package ru.jalsania.medkit.domain.user_event

import ru.jalsania.medkit.network.response.user_event.UserEventType

/**
 * Событие
 */
interface IUserEventItem {
    /**
     * Идентификатор
     */
    val id: Long

    /**
     * Текст
     */
    val text: String

    /**
     * Цвет в hex
     */
    val color: String

    /**
     * Тип события
     */
    val type: Int

    /**
     * Информация о типе события
     */
    val typeDetails: UserEventType

    val isArchive: Int
}
