/*
 * Deletes persisted metrics events from metrics_event_table by uuid in one non-exclusive SQLite
 * transaction. Each event's payload is converted to UTF-8 bytes, but only its uuid reaches the
 * SQL.
 */
package ru.rustore.sdk.metrics.internal

import kotlin.text.Charsets
import ru.rustore.sdk.metrics.MetricsException

internal class N(val a: I_2, k: K_2, l: L, x: X_2.b) {

    // Deletes the given events from the metrics table by their uuids
    fun a(events: ArrayList<PersistentMetricsEvent>) {
        val dtos: List<PersistentMetricsEventDto> = events.map { model ->
            PersistentMetricsEventDto(
                a = model.a,
                b = t_2.a(model.b).toByteArray(Charsets.UTF_8)
            )
        }
        val database = a.b
        // Quotes each uuid and joins them with the default ", ", so uuids x and y give 'x', 'y'.
        val uuids = dtos.joinToString { "'${it.a}'" }
        val sql = """
            DELETE FROM metrics_event_table
            WHERE _id IN (
                SELECT _id FROM metrics_event_table
                WHERE uuid IN ($uuids)
            )
        """.trimIndent()
        // Errors are rethrown as MetricsDbError, and endTransaction in finally rolls back any
        // delete not marked successful.
        try {
            database.value.beginTransactionNonExclusive()
            database.value.execSQL(sql)
            database.value.setTransactionSuccessful()
        } catch (e: Throwable) {
            throw MetricsException.MetricsDbError(e)
        } finally {
            database.value.endTransaction()
        }
    }
}
