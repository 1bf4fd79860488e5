/*
 * Keeps the state of a form for reporting a road event and sends it. The event type, chosen lanes,
 * description and on-screen marker position each live in a stateful channel, and
 * canSelectLanesChannel and canSendChannel are derived from them. The init block follows the map
 * camera so the marker stays at the camera's position point inside the padded viewport.
 * onSendClicked reads the current values, awaits sendEvent and emits the result on resultChannel.
 * close cancels pending sends and releases the camera and its subscriptions.
 */
package ru.alneria.sdk.road_events

import java.util.EnumSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.alneria.sdk.Channel
import ru.alneria.sdk.MutableChannel
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.await
import ru.alneria.sdk.map
import ru.alneria.sdk.mapChannels
import ru.alneria.sdk.map.CameraPositionPoint
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.Padding
import ru.alneria.sdk.map.ScreenPoint
import ru.alneria.sdk.platform.DirectUiThreadExecutor

/**
 * ## Модель фрейма отправки события о расположении на карте
 *
 * Позволяет создавать события о расположении на дороге, такие как:
 * дорожно-ведения, дорожно-транспортные происшествия, камеры и другие.
 */
public class AddRoadEventCardModel(
    private val roadEventManager: RoadEventManager,
    private val map: Map
) : AutoCloseable {

    /**
     * The form starts at ACCIDENT, which needs no description, so it can be sent at once.
     */
    private val _eventTypeChannel = MutableStatefulChannel(RoadEventType.ACCIDENT)
    public val eventTypeChannel: StatefulChannel<RoadEventType> = _eventTypeChannel

    private val _lanesChannel = MutableStatefulChannel(EnumSet.noneOf(Lane::class.java))
    public val lanesChannel: StatefulChannel<EnumSet<Lane>> = _lanesChannel

    /**
     * Lanes apply to ACCIDENT, ROAD_WORKS and OTHER. lanesChannel is not cleared when the type
     * changes, and onSendClicked sends it for every type.
     */
    public val canSelectLanesChannel: StatefulChannel<Boolean> =
        eventTypeChannel.map {
            it == RoadEventType.ACCIDENT ||
                    it == RoadEventType.ROAD_WORKS ||
                    it == RoadEventType.OTHER
        }

    private val _descriptionChannel = MutableStatefulChannel("")
    public val descriptionChannel: StatefulChannel<String> = _descriptionChannel

    private val _markerPositionChannel = MutableStatefulChannel(ScreenPoint(0f, 0f))
    public val markerPositionChannel: StatefulChannel<ScreenPoint> = _markerPositionChannel

    public val canSendChannel: StatefulChannel<Boolean> =
        mapChannels(eventTypeChannel, descriptionChannel) { type, description ->

            val requiresDescription = when (type) {
                RoadEventType.COMMENT -> true
                RoadEventType.OTHER -> true
                RoadEventType.ROAD_RESTRICTION -> true
                else -> false
            }

            if (!requiresDescription) return@mapChannels true
            return@mapChannels description.isNotEmpty()
        }

    private val _resultChannel = MutableChannel<AddEventResult>()
    public val resultChannel: Channel<AddEventResult> = _resultChannel

    private val coroutineScope: CoroutineScope = MainScope()

    private val closeables = mutableListOf<AutoCloseable>()

    init {
        val camera = map.camera
        // The camera goes into closeables, so close releases it together with the three
        // subscriptions.
        closeables.add(camera)
        closeables.add(
            camera.sizeChannel.connect(DirectUiThreadExecutor) {
                // Each callback takes the changed value from its argument and reads the other two
                // from the camera. Any single change therefore recomputes the whole marker
                // position.
                updateMarkerPosition(it!!, camera.positionPoint, camera.padding)
            }
        )
        closeables.add(
            camera.paddingChannel.connect(DirectUiThreadExecutor) {
                updateMarkerPosition(camera.size, camera.positionPoint, it!!)
            }
        )
        closeables.add(
            camera.positionPointChannel.connect(DirectUiThreadExecutor) {
                updateMarkerPosition(camera.size, it!!, camera.padding)
            }
        )
    }

    /**
     * Uses the relative point as interpolation weights across the area inside the padding. For
     * example, width 1000, left padding 100, right padding 300 and x 0.5 give lerp(100, 700, 0.5)
     * = 400.
     */
    private fun updateMarkerPosition(size: ScreenSize, relativePoint: CameraPositionPoint, padding: Padding) {
        fun lerp(from: Float, to: Float, alpha: Float): Float {
            return from + (to - from) * alpha
        }

        val fromX = padding.left.toFloat()
        val toX = (size.width - padding.right).toFloat()
        val x = lerp(fromX, toX, relativePoint.x.toFloat())

        val fromY = padding.top.toFloat()
        val toY = (size.height - padding.bottom).toFloat()
        val y = lerp(fromY, toY, relativePoint.y.toFloat())

        _markerPositionChannel.value = ScreenPoint(x, y)
    }

    /**
     * Задает описание для события о дороге.
     * @param description Описание события о дороге.
     */
    public fun onDescriptionEntered(description: String) {
        _descriptionChannel.value = description
    }

    /**
     * Задает тип события о дороге.
     * @param type Тип события.
     */
    public fun onEventTypeClicked(type: RoadEventType) {
        _eventTypeChannel.value = type
    }

    /**
     * Добавляет или удаляет [lane] из списка выбранных полос.
     * @param lane Полоса дороги.
     */
    public fun onLaneClicked(lane: Lane) {
        // The set is cloned so the EnumSet already held by the channel is never changed in place;
        // a new instance is assigned instead.
        val currentLanes = _lanesChannel.value.clone()

        when (currentLanes.contains(lane)) {
            true -> currentLanes.remove(lane)
            false -> currentLanes.add(lane)
        }

        _lanesChannel.value = currentLanes
    }

    /**
     * Делает запрос на отправку события о дороге.
     */
    public fun onSendClicked() {
        // The form values are read when this coroutine runs on MainScope. close cancels the scope,
        // so a send still in progress may never reach resultChannel.
        coroutineScope.launch {
            // use closes the camera obtained here as soon as its point is read.
            val point = map.camera.use { it.position.point }
            val result = sendEvent(
                roadEventManager,
                eventTypeChannel.value,
                point,
                lanesChannel.value,
                descriptionChannel.value,
            ).await()
            _resultChannel.send(result)
        }
    }

    override fun close() {
        coroutineScope.cancel()
        // Closes every stored closeable, then clears the list so a second close does not close
        // them again.
        closeables.forEach { it.close() }
        closeables.clear()
    }
}
