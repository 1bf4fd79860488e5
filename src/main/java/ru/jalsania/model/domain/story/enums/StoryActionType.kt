/*
 * Each story action carries a fixed integer code in value.
 */
package ru.jalsania.model.domain.story.enums

enum class StoryActionType(val value: Int) {
    LIKE(1),
    FAVORITE(3),
}
