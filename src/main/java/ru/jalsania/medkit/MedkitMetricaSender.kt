/*
 * Declares two ways to send an event: a name with key–value pairs, or a name with medicine
 * details.
 */
package ru.jalsania.medkit

import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO

interface MedkitMetricaSender {

    fun sendEvent(name: String, params: List<Pair<String, Any>>)
    fun sendMedDetailsEvent(
        eventName: String,
        details: MedsDetailsVO
    )

    companion object
}
