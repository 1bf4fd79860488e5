/*
 * Read-only contract exposing a user's id, phone, name, points, city id and auth flag.
 */
package ru.jalsania.model.domain.user.item

interface UserItem {

    val userId: Long

    val userPhone: String

    val userName: String

    val userPoints: Float

    val userCityId: Int

    val userIsAuth: Boolean
}
