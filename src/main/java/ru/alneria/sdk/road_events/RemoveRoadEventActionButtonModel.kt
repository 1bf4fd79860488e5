/*
 * Action-button model that removes a road event. A click launches a coroutine that awaits the
 * remover's future and sends the result to removeCompletedChannel. The button has no icon, a null
 * count and a fixed negative highlight.
 */
package ru.alneria.sdk.road_events

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.alneria.sdk.MutableChannel
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.R
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.await

internal class RemoveRoadEventActionButtonModel(
    context: Context,
    private val remover: Remover,
    private val coroutineScope: CoroutineScope,
    private val removeCompletedChannel: MutableChannel<ActionResult>

) : RoadEventActionButtonModel {

    override val icon: RoadEventActionButtonModel.Icon? = null
    override val name: String = context.getString(R.string.dgis_remove_road_event)
    override val countChannel: StatefulChannel<Int?> = MutableStatefulChannel(null)
    override val highlightChannel: StatefulChannel<RoadEventActionButtonModel.Highlight> = MutableStatefulChannel(RoadEventActionButtonModel.Highlight.Negative)

    override fun onClicked() {
        coroutineScope.launch {
            // Clicks are not deduplicated, so each one starts its own removal. Nothing is sent if
            // coroutineScope is cancelled before the future completes.
            removeCompletedChannel.send(remover.remove().await())
        }
    }
}
