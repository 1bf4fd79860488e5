/*
 * Singleton that only holds the StolichkiDatabase it is built with and declares no methods.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton

import ru.jalsania.model.data.local.db.StolichkiDatabase

@Singleton
class PharmaciesSyncRepository(val database: StolichkiDatabase)
