/*
 * Toggles the bound notifyLeftovers flag and republishes details.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments

import javax.inject.Inject

class MedsDetailsNotificationLeftoversViewModel @Inject constructor() :
    BaseMedsDetailsItemViewModel() {

    override fun refresh() {
        // Mutates the shared details in place, turning false into true and back.
        details.notifyLeftovers = !details.notifyLeftovers
        itemLiveData.value = details
    }
}
