/*
 * Holds trade license details as strings, with data class value equality.
 */
package ru.alneria.sdk.directory

data class TradeLicense(
    val type: String,
    val license: String,
    val legalForm: String,
    val endDate: String,
) {
    companion object;

}
