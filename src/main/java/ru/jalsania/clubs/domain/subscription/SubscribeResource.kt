/*
 * Pairs each subscribable resource kind with its lowercase string in resource.
 */
package ru.jalsania.clubs.domain.subscription

enum class SubscribeResource(val resource: String) {
    CLUBS("clubs"),
    CLUBS_CAT("clubs_cat")
}
