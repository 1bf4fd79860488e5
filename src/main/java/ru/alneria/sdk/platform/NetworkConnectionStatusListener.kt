package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeProxy

/**
 * Получение обновлений об изменении сетевого статуса
 */
internal class NetworkConnectionStatusListener(private val nativeId: Long) : NativeProxy(nativeId) {

    /**
     * Коллбек изменения статуса соединения с сетью
     * @param status - Текущий статус сетевого соединения
     */
    fun onStatusChanged(status: NetworkConnectionStatus?) {
        // A null status resets the native state instead of sending a change. A null cellular
        // generation is passed through as null.
        if (status != null)
            sendStatusChanged(nativeId, status.connection, status.restriction, status.cellularGeneration)
        else
            sendStatusReset(nativeId)
    }

    private external fun sendStatusChanged(
        nativeId: Long,
        connection: Int,
        restriction: Int,
        cellularGeneration: Int?
    )

    private external fun sendStatusReset(nativeId: Long)
}
