/*
 * Wraps ReportRepository calls in cold flows that each emit a single value: a mapped report list
 * or the id returned after sending a report. The repository call runs only when a flow is
 * collected, and each new collection runs it again. Any exception from the repository reaches the
 * collector. Both send methods build their request through reportBody.
 */
package ru.jalsania.medkit.interactor

import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.jalsania.medkit.model.reports.mapper.ReportListByEventMapper
import ru.jalsania.medkit.model.reports.mapper.ReportListMapper
import ru.jalsania.medkit.model.reports.vo.ReportListByEventVO
import ru.jalsania.medkit.model.reports.vo.ReportListVO
import ru.jalsania.medkit.network.request.measurments.DimensionBody
import ru.jalsania.medkit.network.request.user_event.ReportBody
import ru.jalsania.medkit.repository.ReportRepository
import ru.jalsania.model.repository.UserRepository

/**
 * Keeps no mutable state of its own, so one shared instance can serve every caller.
 */
@Singleton
class ReportInteractor
constructor(
    private val reportRepository: ReportRepository,
    private val userRepository: UserRepository
) {

    // The report list for the given date is fetched and mapped once per collection, then the flow
    // completes.
    fun getReportList(date: String): Flow<ReportListVO> = flow {
        emit(ReportListMapper.transform(reportRepository.getReportList(date)))
    }

    // Same single-emission pattern for the reports of one event between two dates.
    fun getReportListByEvent(eventId: Long, startDate: String, endDate: String): Flow<ReportListByEventVO> = flow {
        emit(ReportListByEventMapper.transform(reportRepository.getReportListByEvent(eventId, startDate, endDate)))
    }

    // Overwrites the report with the given id and emits the id the server answers.
    fun sendOverwriteReport(
        eventId: Long,
        serverDate: String,
        zonedDate: String,
        type: Int,
        dosage: Float = 0f,
        tmpFiles: ArrayList<Any> = arrayListOf(),
    ): Flow<Long> = flow {
        // Here the body is built with event id 0, and eventId goes to the repository only as the
        // overwrite target.
        emit(reportRepository.overwrite(eventId, reportBody(0L, serverDate, zonedDate, type, dosage, tmpFiles)))
    }

    // With the default arguments the request carries a dose of 0 and an empty measurement list.
    fun sendReport(
        eventId: Long,
        serverDate: String,
        zonedDate: String,
        type: Int,
        dosage: Float = 0f,
        tmpFiles: ArrayList<Any> = arrayListOf(),
    ): Flow<Long> = flow {
        // type is sent as its decimal string, e.g. 3 becomes "3"; emits the id the repository
        // returns.
        emit(reportRepository.sendUserEventReport(reportBody(eventId, serverDate, zonedDate, type, dosage, tmpFiles)))
    }

    // Callers must put only DimensionBody items in tmpFiles, because type erasure means this cast
    // does not check each element at runtime.
    @Suppress("UNCHECKED_CAST")
    private fun reportBody(eventId: Long, serverDate: String, zonedDate: String, type: Int, dosage: Float, tmpFiles: ArrayList<Any>) =
        ReportBody(
            eventId = eventId,
            date = serverDate,
            datePlan = zonedDate,
            status = type.toString(),
            dose = dosage,
            reportList = tmpFiles as ArrayList<DimensionBody>,
        )
}
