/*
 * Holds the database name and the schema version that StolichkiDatabase's annotation reads.
 */
package ru.jalsania.model.data.local.db

object DbConstants {
    const val STOLICHKI_DATABASE_NAME = "stolichki"
    const val STOLICHKI_DATABASE_VERSION = 26
}
