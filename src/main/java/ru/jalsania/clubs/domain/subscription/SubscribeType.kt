/*
 * Pairs each subscription channel with its lowercase string in type.
 */
package ru.jalsania.clubs.domain.subscription

enum class SubscribeType(val type: String) {
    EMAIL("email"),
    PUSH("push"),
    TELEGRAM("telegram"),
    SMS("sms")
}
