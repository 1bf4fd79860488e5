/*
 * Lists drugs by page, creates a drug and checks archive state through the injected REST API,
 * returning just the field of each response that callers need.
 */
package ru.jalsania.medkit.repository

import javax.inject.Inject
import javax.inject.Singleton

import ru.jalsania.medkit.network.IMedKitRestApi
import ru.jalsania.medkit.network.request.meds.MedsDetailsBody

@Singleton
class MedsRepository @Inject constructor(
    val mMedKitRestApi: IMedKitRestApi
) {

    /**
     * isArchive is sent as 1 or 0.
     */
    suspend fun getMeds(page: Int, limit: Int, isArchive: Boolean) =
        mMedKitRestApi.getDrugs(page, limit, if (isArchive) 1 else 0).meds

    suspend fun addMed(med: MedsDetailsBody) = mMedKitRestApi.createDrug(med).id

    suspend fun checkMedsAtArchive(): Boolean {
        val achievementResponse = mMedKitRestApi.checkAchievement(1)
        // Any nonzero hasArchive counts as true.
        return achievementResponse.hasArchive != 0
    }

}
