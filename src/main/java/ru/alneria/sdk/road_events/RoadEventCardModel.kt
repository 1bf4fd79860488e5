package ru.alneria.sdk.road_events

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.alneria.sdk.Channel
import ru.alneria.sdk.Logger
import ru.alneria.sdk.MutableChannel
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.StatefulChannel

/**
 * MVVM model with coroutine scope.
 */
internal class RoadEventCardModel(
    event: RoadEvent,
    photoSize: StatefulChannel<ScreenSize>,
    context: Context,
) : AutoCloseable {

    val name: String
    val description: String?
    val lanes: String?
    val schedule: String?
    val creationTime: String?
    val author: String?

    private val _photoChannel = MutableStatefulChannel<Bitmap?>(null)
    val photoChannel: StatefulChannel<Bitmap?> = _photoChannel

    private val _actionCompletedChannel = MutableChannel<Pair<RoadEventAction, ActionResult>>()
    val actionCompletedChannel: Channel<Pair<RoadEventAction, ActionResult>> = _actionCompletedChannel

    private val _removeCompletedChannel = MutableChannel<ActionResult>()
    val removeCompletedChannel: Channel<ActionResult> = _removeCompletedChannel

    val actions: List<RoadEventActionButtonModel>

    private val closeables = mutableListOf<AutoCloseable>()
    /**
     * Button actions and photo loading run in this scope, so cancelling it stops all of them.
     */
    private val coroutineScope = MainScope()

    private var photoLoadingJob: Job? = null

    init {
        name = event.name
        // Empty text becomes null so the card hides the description.
        description = event.description.ifEmpty { null }
        lanes = event.lanes.toUiString(context)
        schedule = event.schedule?.toUiString(context)
        creationTime = event.timestamp?.toUiString(context)
        author = event.author.toUiString().ifEmpty { null }

        // A removable event shows only the remove button; otherwise one button is built per
        // available action.
        actions = event.remover?.let { removable ->
            closeables.add(removable)
            listOf(
                RemoveRoadEventActionButtonModel(
                    context = context,
                    removable = removable,
                    scope = coroutineScope,
                    removeCompleteChannel = _removeCompletedChannel,
                ),
            )
        } ?: event.availableActions.map { action ->
            closeables.add(action)
            RoadEventActionButtonModelImpl(
                action = action,
                scope = coroutineScope,
                actionCompleteChannel = _actionCompletedChannel,
            )
        }
        // A new photo load starts each time the reported size changes.
        closeables.add(
            photoSize.connect { sz: ScreenSize ->
                loadPhoto(event, sz)
            },
        )
    }

    override fun close() {
        // Running work is cancelled before the actions and subscriptions it uses are closed.
        coroutineScope.cancel()

        closeables.forEach { it.close() }
        closeables.clear()
    }

    private fun loadPhoto(event: RoadEvent, size: ScreenSize) {
        // Only the load for the latest size may publish its bitmap.
        photoLoadingJob?.cancel()
        photoLoadingJob = coroutineScope.launch {
            try {
                val url = event.getPreviewUrl(size)
                // With no preview URL the last bitmap is left as it is.
                if (url != null) {
                    val photo = loadBitmap(url)
                    _photoChannel.value = photo
                }
            } catch (ex: Throwable) {
                Logger.w("Failed to load RoadEvent photo:", ex)
            }
        }
    }
}
