/*
 * Loads the units list from IMedKitRestApi and returns only its units field.
 */
package ru.jalsania.medkit.repository

import javax.inject.Singleton

import ru.jalsania.medkit.network.IMedKitRestApi

@Singleton
class UnitsRepository(val mMedKitRestApi: IMedKitRestApi) {
    suspend fun getUnits() = mMedKitRestApi.getUnits().units
}
