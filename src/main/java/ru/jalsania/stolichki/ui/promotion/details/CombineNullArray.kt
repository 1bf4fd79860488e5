package ru.jalsania.stolichki.ui.promotion.details

import kotlinx.coroutines.flow.Flow

/**
 * Builds an all-null Boolean array with one slot per given flow.
 */
fun createNullArrayForReduceStateLoading(
    flowList: Array<Flow<Boolean>>
): Array<Boolean?> = Array(flowList.size) { null }
