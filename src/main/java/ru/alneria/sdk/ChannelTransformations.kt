package ru.alneria.sdk

/**
 * Проставить преобразования на данные канала.
 *
 * Пример:
 * ```
 * channel.map { item ->
 *   item * 25
 * }
 * ```
 *
 * @param transform - функция преобразования канальных данных.
 *
 * @return новый экземпляр канала с установленной функцией преобразования.
 */
public fun <T: Any, R: Any?> Channel<T>.map(transform: (T) -> R): Channel<R>
    = MappingChannel(this, transform)

/**
 * Проставить преобразования на данные канала.
 *
 * Пример:
 * ```
 * mapChannels(channel1, channel2) { item1, item2 ->
 *   item1 * item2 * 25
 * }
 * ```
 *
 * @param transform - функция преобразования канальных данных.
 *
 * @return новый экземпляр канала с установленной функцией преобразования.
 */
public fun <T1: Any, T2: Any, R: Any?> mapChannels(
    source1: StatefulChannel<T1>,
    source2: StatefulChannel<T2>,
    transform: (T1, T2) -> R,
): StatefulChannel<R> = MappingStatefulChannel2(source1, source2, transform)

/**
 * Проставить преобразования на данные канала.
 *
 * Пример:
 * ```
 * channel.map { item ->
 *   item * 25
 * }
 * ```
 *
 * @param transform - функция преобразования канальных данных.
 *
 * @return новый экземпляр канала с установленной функцией преобразования.
 */
public fun <T : Any, R : Any?> StatefulChannel<T>.map(
    transform: (T) -> R,
): StatefulChannel<R> = MappingStatefulChannel(this, transform)
