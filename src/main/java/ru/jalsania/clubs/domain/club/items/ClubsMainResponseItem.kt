/*
 * Contract exposing clubs and main articles as untyped lists.
 */
package ru.jalsania.clubs.domain.club.items

interface ClubsMainResponseItem {
    val clubs: List<Any>
    val mainArticles: List<Any>
}
