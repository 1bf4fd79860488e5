package ru.alneria.sdk.road_events

import java.util.EnumSet

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Road event.
 *
 */
public class RoadEvent internal constructor(handle: Long) : NativeObject(handle) {
    /**
     * Event id.
     *
     * @return Id.
     */
    public val id: String
        get() = _id()
    @JvmName("_id")
    private external fun _id(): String

    /**
     * Name or title.
     *
     * @return Event name.
     */
    public val name: String
        get() = _name()
    @JvmName("_name")
    private external fun _name(): String

    /**
     * Description or text message.
     *
     * @return Event description.
     */
    public val description: String
        get() = _description()
    @JvmName("_description")
    private external fun _description(): String

    /**
     * Event type.
     *
     * @return Event type.
     */
    public val type: RoadEventType
        get() = _type()
    @JvmName("_type")
    private external fun _type(): RoadEventType

        /**
     * Location for event.
     *
     * @return Location for event.
     */
    public val location: GeoPoint
        get() = _location()
    @JvmName("_location")
    private external fun _location(): GeoPoint

        /**
     * Event's timestamp.
     *
     * @return Timestamp or `null`.
     */
    public val timestamp: TimePoint?
        get() = _timestamp()
    /**
     * An event may have no timestamp, so callers must handle null.
     */
    @JvmName("_timestamp")
    private external fun _timestamp(): TimePoint?

    /**
     * Camera info.
     *
     * @return Camera info or `null`.
     */
    public val cameraInfo: RoadCameraInfo?
        get() = _cameraInfo()
    @JvmName("_cameraInfo")
    private external fun _cameraInfo(): RoadCameraInfo?

    /**
     * Author info.
     *
     * @return Author info.
     */
    public val author: AuthorInfo
        get() = _author()
    @JvmName("_author")
    private external fun _author(): AuthorInfo

    /**
     * Interface for removing.
     *
     * @return Interface for removing or `null`.
     */
    public val remover: Remover?
        get() = _remover()
    /**
     * A null remover means the event cannot be removed through a Remover.
     * RemoveRoadEventActionButtonModel needs a non-null one.
     */
    @JvmName("_remover")
    private external fun _remover(): Remover?

    /**
     * Actions available to perform with the event.
     *
     * @return Actions.
     */
    public val availableActions: List<RoadEventAction>
        get() = _availableActions()
    @JvmName("_availableActions")
    private external fun _availableActions(): List<RoadEventAction>

    /**
     * Schedule of the event.
     *
     * @return Schedule or `null`.
     */
    public val schedule: Schedule?
        get() = _schedule()
    @JvmName("_schedule")
    private external fun _schedule(): Schedule?

    /**
     * Lanes of the event.
     *
     * @return Lanes.
     */
    public val lanes: EnumSet<Lane>
        get() = _lanes()
    /**
     * Lanes use the same EnumSet<Lane> type that sendEvent passes when creating events.
     */
    @JvmName("_lanes")
    private external fun _lanes(): EnumSet<Lane>

    /**
     * Event photos.
     *
     * @return Photos.
     */
    public external fun photos(): Future<List<RoadEventPhoto>>

    /**
     * Empty companion, so extensions can be declared on RoadEvent.Companion.
     */
    companion object
}
