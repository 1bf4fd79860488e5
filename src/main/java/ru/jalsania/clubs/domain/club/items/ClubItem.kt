/*
 * Read-only contract for a club's display data, where colours, images and logos are all plain
 * strings and categories are an untyped list.
 */
package ru.jalsania.clubs.domain.club.items

interface ClubItem {
    val id: Int

    val title: String

    val color: String

    val image: String

    val logoWhite: String

    val logoColor: String

    val description: String

    val icon: String

    val decoration3: String

    val decoration4: String

    val logo3: String

    val accentColor1: String

    val accentColor2: String

    val accentColor3: String

    val accentColor4: String

    val categories: List<Any>
}
