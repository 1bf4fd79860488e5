package ru.jalsania.stolichki.ui.promotion.details

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given nullable Boolean array unchanged to this collector.
 */
suspend fun FlowCollector<Array<Boolean?>>.emitArray(
    array: Array<Boolean?>
) = emit(array)
