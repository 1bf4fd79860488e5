/*
 * Singleton that only holds the StolichkiDatabase and declares no methods.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton
import ru.jalsania.model.data.local.db.StolichkiDatabase

@Singleton
class EmailCodeRequestRepository(val database: StolichkiDatabase)
