/*
 * Two singleton actions; the sealed base lets `when` over Action be exhaustive without else.
 */
package ru.jalsania.stolichki.data.local.entity.filter

sealed class Action {
    object Increase : Action()
    object Decrease : Action()
}
