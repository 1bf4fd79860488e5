/*
 * Read-only contract for a respondent: image, name and profession strings.
 */
package ru.jalsania.clubs.domain.respondent.items

interface RespondentItem {
    val image: String
    val name: String
    val profession: String
}
