/*
 * Pairs a nullable expiration Date with an integer highlight value.
 */
package ru.jalsania.medkit.domain.meds

import java.util.Date

interface IExpirationItem {
    val date: Date?
    val highlight: Int
}
