/*
 * Declares the suspend Retrofit endpoints under medcab2 for drugs, user events, reports,
 * achievements and the reference lists of conditions, units and symptoms. Every POST returns an
 * IdResponse. The PATCH and DELETE calls address one record by the id placed in the path. Calls
 * declared without a return type give back nothing, so with suspend functions a non-2xx reply is
 * raised by Retrofit as an HttpException rather than returned. Several GET methods share the
 * events path and differ only in which search parameters they send.
 */
package ru.jalsania.medkit.network

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.jalsania.medkit.network.request.meds.MedsDetailsBody
import ru.jalsania.medkit.network.request.user_event.ReportBody
import ru.jalsania.medkit.network.request.user_event.UserEventDetailsBody
import ru.jalsania.medkit.network.response.ArchiveResponse
import ru.jalsania.medkit.network.response.IdResponse
import ru.jalsania.medkit.network.response.condition.ConditionsResponse
import ru.jalsania.medkit.network.response.measurments.MeasurmentsResponse
import ru.jalsania.medkit.network.response.meds.MedsResponse
import ru.jalsania.medkit.network.response.meds.details.MedsDetails
import ru.jalsania.medkit.network.response.reports.ReportListByEventResponse
import ru.jalsania.medkit.network.response.reports.ReportListResponse
import ru.jalsania.medkit.network.response.symptoms.SymptomsResponse
import ru.jalsania.medkit.network.response.unit.UnitsResponse
import ru.jalsania.medkit.network.response.user_event.UserEventDetailsResponse
import ru.jalsania.medkit.network.response.user_event.UserEventsResponse

/**
 * Retrofit builds the implementation from these annotations, and each relative path is resolved
 * against the base URL of the Retrofit instance that creates it.
 */
interface IMedKitRestApi {

    /**
     * Лекарства
     */
    @GET("medcab2/drugs")
    suspend fun getDrugs(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("search_archive") searchArchive: Int
    ): MedsResponse

    /**
     * The same Long id from createDrug or getDrugs addresses the record here and in updateDrug and
     * deleteDrug.
     */
    @GET("medcab2/drugs/{id}")
    suspend fun getDrugDetails(
        @Path("id") id: Long
    ): MedsDetails

    /**
     * The id in the returned IdResponse is what the per-id drug calls below expect.
     */
    @POST("medcab2/drugs/")
    suspend fun createDrug(
        @Body drugDetailsBody: MedsDetailsBody
    ): IdResponse

    /**
     * Sends the complete MedsDetailsBody, so any field left at its constructor default is written
     * out with that default value rather than omitted.
     */
    @PATCH("medcab2/drugs/{id}")
    suspend fun updateDrug(
        @Path("id") id: Long,
        @Body drugDetailsBody: MedsDetailsBody
    )

    @DELETE("medcab2/drugs/{id}")
    suspend fun deleteDrug(
        @Path("id") id: Long
    )

    /**
     * Сигналы
     */
    @GET("medcab2/events")
    suspend fun getUserEventsByType(
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
        @Query("search_type") eventTypeId: Int,
        @Query("search_value") name: String?,
        @Query("search_archive") orderByDate: Int,
        @Query("search_delete") archive: Int
    ): UserEventsResponse

    @GET("medcab2/events")
    suspend fun getUserEventsByValue(
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
        @Query("search_value") name: String?,
        @Query("search_delete") archive: Int
    ): UserEventsResponse

    /**
     * Filters by search_archive alone; its value arrives through the parameter named subtypeId.
     */
    @GET("medcab2/events")
    suspend fun getArchivedUserEvents(
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
        @Query("search_archive") subtypeId: Int
    ): UserEventsResponse

    /**
     * Same query as getUserEventsByType minus search_archive.
     */
    @GET("medcab2/events")
    suspend fun getUserEventsByFilter(
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
        @Query("search_type") eventTypeId: Int,
        @Query("search_value") name: String?,
        @Query("search_delete") archive: Int
    ): UserEventsResponse

    /**
     * Same query as getUserEventsByType minus search_type; orderByDate again fills search_archive.
     */
    @GET("medcab2/events")
    suspend fun getUserEventsBySearch(
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
        @Query("search_value") name: String?,
        @Query("search_archive") orderByDate: Int,
        @Query("search_delete") archive: Int
    ): UserEventsResponse

    /**
     * The returned id feeds getUserEventDetails, both updateUserEvent overloads and
     * deleteUserEvent.
     */
    @POST("medcab2/events/")
    suspend fun createUserEvent(@Body body: UserEventDetailsBody): IdResponse

    /**
     * Full update with the whole UserEventDetailsBody. The Map overload below shares this name and
     * path, and Kotlin picks between them by the static type of the body argument.
     */
    @PATCH("medcab2/events/{id}")
    suspend fun updateUserEvent(
        @Path("id") id: Long,
        @Body body: UserEventDetailsBody
    )

    /**
     * Sends only the given keys, e.g. {"archive": 1}.
     */
    @PATCH("medcab2/events/{id}")
    suspend fun updateUserEvent(
        @Path("id") id: Long,
        @Body body: Map<String, Int>
    )

    @DELETE("medcab2/events/{id}")
    suspend fun deleteUserEvent(
        @Path("id") id: Long
    )

    @GET("medcab2/events/{id}")
    suspend fun getUserEventDetails(@Path("id") id: Long): UserEventDetailsResponse

    /**
     * Отчеты
     */
    @GET("medcab2/reports")
    suspend fun getReports(
        @Query("date") date: String,
        @Query("type") type: Int,
        @Query("name") name: String
    ): ReportListResponse

    /**
     * Reports for one event between two dates, which travel as plain strings, so their format is
     * whatever the caller builds.
     */
    @GET("medcab2/reports/{event_id}")
    suspend fun getEventReports(
        @Path("event_id") eventId: Long,
        @Query("date_start") dateStart: String,
        @Query("date_end") dateEnd: String
    ): ReportListByEventResponse

    @POST("medcab2/reports")
    suspend fun createReport(@Body body: ReportBody): IdResponse

    /**
     * Unlike the drug and event updates, this PATCH parses an IdResponse from the reply.
     */
    @PATCH("medcab2/reports/{id}")
    suspend fun updateReport(
        @Path("id") id: Long,
        @Body body: ReportBody
    ): IdResponse


    /**
     * Измерения
     */
    @GET("medcab2/health_measurements")
    suspend fun getHealthMeasurements(): MeasurmentsResponse

    /**
     * Достижения
     */
    @GET("medcab2/achieve/check")
    suspend fun checkAchievement(@Query("type") type: Int): ArchiveResponse

    /**
     * The map is serialized as a flat JSON object of string keys to ints. The declared type is
     * HashMap, so callers must pass one, where updateUserEvent accepts any Map.
     */
    @PATCH("medcab2/achieve/drugs/{medcab_id}")
    suspend fun updateDrugAchievement(
        @Path("medcab_id") id: Long,
        @Body data: HashMap<String, Int>,
    )

    /**
     * Same map body as updateDrugAchievement, addressed by event id instead.
     */
    @PATCH("medcab2/achieve/events/{event_id}")
    suspend fun updateEventAchievement(
        @Path("event_id") eventId: Long,
        @Body data: HashMap<String, Int>
    )

    /**
     * Conditions, units and symptoms take no parameters and return their whole lists in one
     * response.
     */
    @GET("medcab2/conditions")
    suspend fun getConditions(): ConditionsResponse

    @GET("medcab2/units")
    suspend fun getUnits(): UnitsResponse

    @GET("medcab2/symptoms")
    suspend fun getSymptoms(): SymptomsResponse

}
