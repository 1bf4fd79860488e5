package ru.jalsania.medkit.interactor

import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.jalsania.medkit.model.reports.mapper.ReportListByEventMapper
import ru.jalsania.medkit.model.reports.mapper.ReportListMapper
import ru.jalsania.medkit.model.reports.vo.ReportListByEventVO
import ru.jalsania.medkit.model.reports.vo.ReportListVO
import ru.jalsania.medkit.network.request.user_event.ReportBody
import ru.jalsania.medkit.repository.ReportRepository
import ru.jalsania.model.repository.UserRepository

@Singleton
class ReportInteractor
constructor(
    private val reportRepository: ReportRepository,
    private val userRepository: UserRepository
) {

    // Cold flow: every collection repeats the request and emits one mapped list, and request or
    // mapping errors reach the collector.
    fun getReportList(token: String): Flow<ReportListVO> = flow {
        emit(ReportListMapper.transform(reportRepository.getReportList(token)))
    }

    // Same single-emission pattern; timestamp, attributes and token are passed to the repository
    // unchanged.
    fun getReportListByEvent(eventTimestamp: Long, eventAttributes: String, token: String): Flow<ReportListByEventVO> = flow {
        emit(ReportListByEventMapper.transform(reportRepository.getReportListByEvent(eventTimestamp, eventAttributes, token)))
    }

    // Overwrites the report with the given id; the flow completes without emitting a value.
    fun sendOverwriteReport(
        reportId: Long,
        createdAt: String,
        title: String,
        attributes: Int,
        amount: Float = 0f,
        funds: ArrayList<Any> = arrayListOf(),
    ): Flow<Long> = flow {
        // The report to overwrite is picked by reportId, so the body's eventId is fixed at 0.
        reportRepository.overwrite(reportId, ReportBody(
            eventId = 0L,
            eventTimestamp = createdAt,
            title = title,
            attributes = attributes.toString(),
            amount = amount,
            funds = funds,
        ))
    }

    fun sendReport(
        eventId: Long,
        createdAt: String,
        title: String,
        attributes: Int,
        amount: Float = 0f,
        funds: ArrayList<Any> = arrayListOf(),
    ): Flow<Long> = flow {
        // attributes is sent as its decimal string, e.g. 5 becomes "5"; emits the value the
        // repository returns.
        emit(reportRepository.sendUserEventReport(ReportBody(
            eventId = eventId,
            eventTimestamp = createdAt,
            title = title,
            attributes = attributes.toString(),
            amount = amount,
            funds = funds,
        )))

    }
}
