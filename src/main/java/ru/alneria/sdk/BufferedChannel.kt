package ru.alneria.sdk

/**
 * Универсальный канал с буферизацией последнего пришедшего значения.
 *
 * Позволяет подписаться на изменения произвольных данных, предоставляемых SDK.
 */
interface BufferedChannel<T>: Channel<T> {

    /**
     * Can be null while connected before the first value arrives.
     */
    val value: T?
}
