/*
 * Supplies the database name as a plain string to dependent components.
 */
package ru.jalsania.core.di.provider

interface DataBaseProvider {
    val dataBaseName : String
}
