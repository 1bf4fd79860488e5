package ru.jalsania.clubs.domain.tag

/**
 * An article tag: id, display name and the slug that article search filters by.
 */
interface TagItem {
    val id: Int
    val name: String
    val slug: String
}
