/*
 * Contract for an email code response carrying two timing values.
 */
package ru.jalsania.model.domain.email

interface EmailCodeItem {
    val expiresIn: Long
    val nextRequestIn: Long
}
