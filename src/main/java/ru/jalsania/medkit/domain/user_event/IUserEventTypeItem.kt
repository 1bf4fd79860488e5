package ru.jalsania.medkit.domain.user_event

/**
 * Информация о типе события
 */
interface IUserEventTypeItem {
    /**
     * Идентификатор типа события
     */
    val id: Long

    /**
     * Изображение
     */
    val image: String

    /**
     * Наименование
     */
    val name: String

    /**
     * Дозировка
     */
    val dose: String

    /**
     * Условие
     */
    val conditions: String

    /**
     * Член семьи
     */
    val familyMembers: List<IFamilyMemberItem>
}
