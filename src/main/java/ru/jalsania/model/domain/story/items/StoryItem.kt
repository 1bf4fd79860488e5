package ru.jalsania.model.domain.story.items

import java.util.Date

interface StoryItem {

    /**
     * ID.
     */
    val id: Long

    /**
     * Тип истории.
     */
    val type: String

    /**
     * Картинка/превью истории.
     */
    val image: String

    /**
     * Ссылка на видео.
     */
    val video: String

    /**
     * Дата начала.
     */
    val startDate: Date

    /**
     * Дата окончания.
     */
    val finishDate: Date

    /**
     * Слайды истории.
     */
    val slides: List<StorySlideItem>

    val likeCount: Int

    val favoriteCount: Int

    /**
     * likeUser and favoriteUser are copied unchanged into StoryVO, where they become mutable.
     */
    val likeUser: Int

    val favoriteUser: Int
}
