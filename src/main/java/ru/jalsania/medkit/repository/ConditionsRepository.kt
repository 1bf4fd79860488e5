/*
 * Fetches conditions from the injected REST API and returns only the conditions list from the
 * response, shared as a singleton.
 */
package ru.jalsania.medkit.repository

import javax.inject.Inject
import javax.inject.Singleton

import ru.jalsania.medkit.network.IMedKitRestApi

@Singleton
class ConditionsRepository @Inject constructor(
    private val mMedKitRestApi: IMedKitRestApi
) {

    suspend fun getConditions() = mMedKitRestApi.getConditions().conditions

}
