package ru.alneria.sdk

/**
 * Канал, хранящий текущее значение.
 *
 * При подключении подписчик сначала получает текущее значение, затем все последующие.
 */
public interface StatefulChannel<T> : Channel<T> {

    /**
     * Текущее значение канала.
     */
    public val value: T
}
