/*
 * Singleton that only holds a DebugApi instance and declares no methods.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton
import ru.jalsania.model.data.network.DebugApi

@Singleton
class DebugRepository(val debugApi: DebugApi)
