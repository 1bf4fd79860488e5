package ru.jalsania.medkit

import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO

interface MedkitMetricaSender {

    /**
     * Params are the event's labels in order (the metrica nests them into one JSON value); an
     * event may carry none.
     */
    fun sendEvent(name: String?, params: List<String>? = null)
    fun sendMedDetailsEvent(
        eventName: String,
        details: MedsDetailsVO
    )

    companion object
}
