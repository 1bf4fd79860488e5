/*
 * Shows the send button of the road event card. The constructor inflates the layout and keeps its
 * TextView. attachToModel forwards clicks to the model's onSendClicked and makes the text color
 * follow canSendChannel. Each binding is stored in closeables, inherited from AddRoadEventControl,
 * so closing them removes the click listener and ends the channel subscription.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.alneria.sdk.R
import ru.alneria.sdk.platform.DirectUiThreadExecutor

/**
 * # Кнопка отправки события на дороге
 * Интегрирует системную кнопку отправки события на дороге в ваше приложение.
 *
 * Для активации кнопки, вам необходимо передать настроенную модель [AddRoadEventCardModel].
 */
public class AddRoadEventButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AddRoadEventControl(context, attrs, defStyleAttr) {
    private val view: TextView

    init {
        View.inflate(context, R.layout.dgis_add_road_event_button, this)
        // The !! makes a layout that lacks the dgisAddRoadEventButton id fail when the view is
        // built.
        view = findViewById<TextView>(R.id.dgisAddRoadEventButton)!!
    }

    override fun attachToModel(model: AddRoadEventCardModel) {
        view.setOnClickListener { model.onSendClicked() }
        closeables.add(AutoCloseable { view.setOnClickListener(null) })
        closeables.add(
            model.canSendChannel.connect(DirectUiThreadExecutor) {
                // The color is the only change here: the click listener stays set, so a press
                // while canSend is false still reaches onSendClicked.
                val colorId = when (it) {
                    true -> R.color.dgis_on_secondary
                    false -> R.color.dgis_on_secondary_dimmed
                }
                view.setTextColor(ContextCompat.getColor(context, colorId))
            }
        )
    }
}
