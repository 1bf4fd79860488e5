package ru.alneria.sdk

import androidx.annotation.CheckResult
import java.util.concurrent.Executor

/**
 * Универсальный канал.
 *
 * Позволяет подписаться на изменения произвольных данных, предоставляемых SDK.
 */
public interface Channel<T> {

    /**
     * Установить соединение синхронизации СДК и текущего экземпляра канала.
     * Данные из СДК будут поступать по мере изменения.
     *
     * @param executor - [Executor], в котором происходит вызов функции обратного вызова [callback].
     * @param callback - функция, вызываемая при получении канальных данных.
     *
     * @return AutoCloseable объект, для закрытия соединения после использования.
     */
    @CheckResult
    public fun connect(executor: Executor, callback: (T) -> Unit): AutoCloseable

    /**
     * Установить соединение синхронизации СДК и текущего экземпляра канала.
     * Данные из СДК будут поступать по мере изменения.
     *
     * @param callback - функция, вызываемая при получении канальных данных.
     *
     * @return AutoCloseable объект, для закрытия соединения после использования.
     */
    @CheckResult
    public fun connect(callback: (T) -> Unit): AutoCloseable =
        connect(getDefaultExecutor(), callback)
}
