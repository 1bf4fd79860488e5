/*
 * A FrameLayout that shows one road event. It inflates a fixed layout and rebuilds its content
 * from a RoadEventCardModel whenever the card is attached to a window or is given a different
 * event. Text fields are set once per event, while the photo arrives later through the model's
 * photo channel and action buttons are built from the model's action list. The card writes the
 * photo view's laid-out size into the shared photoSize channel, which the model watches so it can
 * request a preview of matching size. Every model, subscription and listener for the current event
 * goes into closeables, which are closed on the next rebind or on detach.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.R
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.platform.DirectUiThreadExecutor
import ru.alneria.sdk.ui.setTextAndVisibility

/**
 * Card components for displaying an RoadEvent.
 */
public class RoadEventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * RoadEvent that will be displayed on card.
     */
    public var event: RoadEvent? = null
        set(value) {
            // An equal event causes no rebind. While the card is detached only the field is
            // stored, and onAttachedToWindow does the binding later.
            if (field != value) {
                field = value
                if (isAttachedToWindow) {
                    attachToEvent(value)
                }
            }
        }

    /**
     * Listener that called when user clicked action button and action completed.
     */
    public var onActionCompleted: ((action: RoadEventAction, result: ActionResult) -> Unit)? = null

    /**
     * Listener that called when user completed action to remove road event.
     */
    public var onRemoveCompleted: ((result: ActionResult) -> Unit)? = null

    /**
     * Shared with each model this card creates and fed from photo view layout changes, so the
     * model reloads the photo whenever the view's size changes.
     */
    private val photoSize = MutableStatefulChannel(ScreenSize())

    private val nameView: TextView
    private val descriptionView: TextView
    private val lanesView: TextView
    private val scheduleView: TextView
    private val timestampAndUserView: TextView
    private val photoView: ImageView
    private val actionsView: ViewGroup
    /**
     * Everything tied to the current event: the model, its channel connections and the layout
     * listener.
     */
    private val closeables = mutableListOf<AutoCloseable>()

    init {
        inflate(context, R.layout.dgis_road_event_card, this)
        nameView = findViewById<TextView>(R.id.dgisRoadEventCardName)!!
        descriptionView = findViewById<TextView>(R.id.dgisRoadEventCardDescription)!!
        lanesView = findViewById<TextView>(R.id.dgisRoadEventCardLanes)!!
        scheduleView = findViewById<TextView>(R.id.dgisRoadEventCardSchedule)!!
        timestampAndUserView = findViewById<TextView>(R.id.dgisRoadEventCardTimestampAndUser)!!
        photoView = findViewById<ImageView>(R.id.dgisRoadEventPhoto)!!
        actionsView = findViewById<ViewGroup>(R.id.dgisRoadEventCardActions)!!
    }

    /**
     * Closes the previous binding first so that channels of an old event can no longer update
     * these views. A null event only clears the texts and the photo.
     */
    private fun attachToEvent(event: RoadEvent?) {
        closeables.forEach { it.close() }
        closeables.clear()

        actionsView.removeAllViews()
        actionsView.visibility = View.GONE

        if (event == null) {
            nameView.setTextAndVisibility(null)
            descriptionView.setTextAndVisibility(null)
            lanesView.setTextAndVisibility(null)
            scheduleView.setTextAndVisibility(null)
            timestampAndUserView.setTextAndVisibility(null)
            photoView.setImageBitmap(null)
        } else {
            val model = RoadEventCardModel(event, photoSize, context)
            closeables.add(model)

            nameView.setTextAndVisibility(model.name)
            descriptionView.setTextAndVisibility(model.description)
            lanesView.setTextAndVisibility(model.lanes)
            scheduleView.setTextAndVisibility(model.schedule)
            // Joins only the non-null parts with the default ", " separator. For example, a time
            // and an author give "time, author", either one alone gives just that part, and
            // neither gives an empty string.
            timestampAndUserView.setTextAndVisibility(listOf(model.creationTime, model.author).filterNotNull().joinToString())

            // Photo callbacks run through DirectUiThreadExecutor because they set the ImageView
            // bitmap.
            closeables.add(
                model.photoChannel.connect(DirectUiThreadExecutor) { photo ->
                    photoView.setImageBitmap(photo)
                },
            )
            // The listener is read at emission time, so replacing onActionCompleted later takes
            // effect without a rebind.
            closeables.add(
                model.actionCompletedChannel.connect { (action, result) ->
                    onActionCompleted?.invoke(action, result)
                },
            )
            closeables.add(
                model.removeCompletedChannel.connect { result ->
                    onRemoveCompleted?.invoke(result)
                },
            )

            if (model.actions.isNotEmpty()) {
                for (action in model.actions) {
                    val btn = RoadEventActionButton(action, context)
                    // Every button gets weight 1, so the buttons split the container's space
                    // equally.
                    actionsView.addView(
                        btn,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1.0f,
                        ),
                    )
                }
                actionsView.visibility = View.VISIBLE
            }

            // Sends the photo view's laid-out size to the model. Sizes with zero width or height
            // produce no preview URL, so nothing is loaded before the view has been laid out.
            val layoutListener = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
                photoSize.value = ScreenSize(right - left, bottom - top)
            }
            photoView.addOnLayoutChangeListener(layoutListener)
            // Removing the listener on rebind or detach stops a stale listener from writing sizes
            // for a closed model.
            closeables.add(AutoCloseable { photoView.removeOnLayoutChangeListener(layoutListener) })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Detach closed all subscriptions, so every attach has to bind the event again.
        attachToEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The event field stays set, so the next attach binds it again.
        closeables.forEach { it.close() }
        closeables.clear()
    }
}
