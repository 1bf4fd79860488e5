package ru.jalsania.medkit.domain.user_event

import java.util.Date

/**
 * Член семьи
 */
interface IFamilyMemberItem {
    /**
     * Идентификатор
     */
    val id: Long

    /**
     * Имя
     */
    val name: String

    /**
     * Пол
     */
    val gender: Int?

    /**
     * Дата рождения
     */
    val birthday: Date?
}
