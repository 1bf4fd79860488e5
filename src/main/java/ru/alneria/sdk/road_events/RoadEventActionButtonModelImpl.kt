/*
 * Builds the button model for one RoadEventAction. LIKE and DISLIKE show an icon, while
 * CONFIRMATION and DISPROOF show the action's name instead. The count and highlight come from the
 * action's info channel. A click toggles the action in a coroutine and reports the result on a
 * shared channel.
 */
package ru.alneria.sdk.road_events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.alneria.sdk.MutableChannel
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.await
import ru.alneria.sdk.map

internal class RoadEventActionButtonModelImpl(
    private val action: RoadEventAction,
    private val coroutineScope: CoroutineScope,
    private val actionCompletedChannel: MutableChannel<Pair<RoadEventAction, ActionResult>>,
) : RoadEventActionButtonModel {
    private val type = action.type

    override val icon =
        when (type) {
            RoadEventActionType.LIKE -> RoadEventActionButtonModel.Icon.Like
            RoadEventActionType.DISLIKE -> RoadEventActionButtonModel.Icon.Dislike
            RoadEventActionType.CONFIRMATION -> null
            RoadEventActionType.DISPROOF -> null
        }

    /**
     * A name is given only when there is no icon, so the button never shows both.
     */
    override val name = if (icon != null) null else action.name

    override val countChannel =
        action.infoChannel.map { info -> info.count.takeIf { it != 0 } }

    /**
     * A highlight is set only while the state is SET: Positive for LIKE or CONFIRMATION, Negative
     * for DISLIKE or DISPROOF.
     */
    override val highlightChannel =
        action.infoChannel.map { info ->
            if (info.state != RoadEventActionState.SET) {
                null
            } else {
                when (type) {
                    RoadEventActionType.LIKE -> RoadEventActionButtonModel.Highlight.Positive
                    RoadEventActionType.DISLIKE -> RoadEventActionButtonModel.Highlight.Negative
                    RoadEventActionType.CONFIRMATION -> RoadEventActionButtonModel.Highlight.Positive
                    RoadEventActionType.DISPROOF -> RoadEventActionButtonModel.Highlight.Negative
                }
            }
        }

    override fun onClicked() {
        coroutineScope.launch {
            val result =
                if (action.info.state == RoadEventActionState.SET) {
                    action.reset().await()
                } else {
                    action.set().await()
                }

            // The result is sent only after the set or reset call has completed, paired with its
            // action.
            actionCompletedChannel.send(action to result)
        }
    }
}
