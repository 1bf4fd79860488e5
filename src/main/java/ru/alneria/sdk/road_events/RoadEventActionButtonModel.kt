package ru.alneria.sdk.road_events

import ru.alneria.sdk.StatefulChannel

/**
 * Model of one action button of a road event card: icon or name, counter, highlight and click.
 */
internal interface RoadEventActionButtonModel {
    enum class Icon { Like, Dislike }

    enum class Highlight { Positive, Negative }

    val icon: Icon?
    val name: String?
    val countChannel: StatefulChannel<out Int?>
    val highlightChannel: StatefulChannel<out Highlight?>

    fun onClicked()
}
