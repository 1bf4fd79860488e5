package ru.jalsania.medkit.repository

import javax.inject.Singleton

import ru.jalsania.medkit.network.IMedKitRestApi
import ru.jalsania.medkit.network.request.user_event.ReportBody

@Singleton
class ReportRepository(private val mMedKitRestApi: IMedKitRestApi) {

    /**
     * Returns only the id of the created report.
     */
    suspend fun sendUserEventReport(body: ReportBody): Long =
        mMedKitRestApi.createReport(body).id
}
