/*
 * Singleton bus of four replaying shared flows, each paired with a read-only asSharedFlow view, so
 * collectors that subscribe late still receive recent events.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common

import javax.inject.Singleton
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class SharedPharmaciesBus {

    val stringEvents = MutableSharedFlow<String>(replay = 6)

    val stringEventsFlow = stringEvents.asSharedFlow()

    /**
     * Keeps the last 7 pairs for new collectors, one more than the other flows; with no
     * collectors, emit does not suspend and the oldest pair is dropped.
     */
    val pairEvents = MutableSharedFlow<Pair<Long, Boolean>>(replay = 7)

    val pairEventsFlow = pairEvents.asSharedFlow()

    val unitEvents = MutableSharedFlow<List<PharmacyProductVO>>(replay = 6)

    val unitEventsFlow = unitEvents.asSharedFlow()

    /**
     * Not touched by resetReplayCaches, so its replayed values survive that call.
     */
    val clearEvents = MutableSharedFlow<Unit>(replay = 6)

    val clearEventsFlow = clearEvents.asSharedFlow()

    // Drops the replayed values of the string, pair and unit events
    fun resetReplayCaches() {
        stringEvents.resetReplayCache()
        pairEvents.resetReplayCache()
        unitEvents.resetReplayCache()
    }

    suspend fun emitPair(
        pair: Pair<Long, Boolean>
    ) {
        pairEvents.emit(pair)
    }

    suspend fun emitString(value: String) {
        stringEvents.emit(value)
    }
}
