package ru.jalsania.model.domain.story.items

/**
 * Every field is non-null; StorySlideMapper copies each one unchanged into StorySlideVO.
 */
interface StorySlideItem {

    /**
     * ID.
     */
    val id: Long

    /**
     * Тип слайда.
     */
    val type: String

    /**
     * Ссылка на изображение слайда.
     */
    val source: String

    /**
     * Ссылка на видео.
     */
    val videoUrl: String

    /**
     * Заголовок.
     */
    val title: String

    /**
     * Описание.
     */
    val anons: String

    /**
     * Ссылка на действие.
     */
    val dLink: String

    /**
     * Заголовок действия.
     */
    val actionTitle: String
}
