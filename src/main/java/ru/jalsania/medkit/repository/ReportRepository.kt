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

    /**
     * Reports and per-day colours of the given date, of every event type and name.
     */
    suspend fun getReportList(date: String) = mMedKitRestApi.getReports(date, 0, "")

    suspend fun getReportListByEvent(eventId: Long, dateStart: String, dateEnd: String) =
        mMedKitRestApi.getEventReports(eventId, dateStart, dateEnd)

    /**
     * Returns the id the server answers for the overwritten report.
     */
    suspend fun overwrite(reportId: Long, body: ReportBody): Long =
        mMedKitRestApi.updateReport(reportId, body).id
}
