/*
 * Loads the symptom list from IMedKitRestApi and returns only its symptoms field.
 */
package ru.jalsania.medkit.repository

import javax.inject.Singleton

import ru.jalsania.medkit.network.IMedKitRestApi

@Singleton
class SymptomsRepository(private val mMedKitRestApi: IMedKitRestApi) {

    suspend fun getSymptoms() = mMedKitRestApi.getSymptoms().symptoms
}
