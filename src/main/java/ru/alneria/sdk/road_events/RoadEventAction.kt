package ru.alneria.sdk.road_events

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * One of the possible actions for road event.
 *
 */
public class RoadEventAction internal constructor(handle: Long) : NativeObject(handle) {
    /**
     * Action name.
     *
     * @return Action name.
     */
    public val name: String
        get() = _name()
    @JvmName("_name")
    private external fun _name(): String

            /**
     * Action type.
     *
     * @return Action type.
     */
    public val type: RoadEventActionType
        get() = _type()
    @JvmName("_type")
    private external fun _type(): RoadEventActionType

        /**
     * Action info.
     *
     * @return Action info.
     */
    public val info: RoadEventActionInfo
        get() = _info()
    @JvmName("_info")
    private external fun _info(): RoadEventActionInfo

        /**
     * [ru.alneria.sdk.Channel] of action [ru.alneria.sdk.road_events.RoadEventActionInfo].
     *
     * @return Channel of [ru.alneria.sdk.road_events.RoadEventActionInfo].
     */
    public val infoChannel: StatefulChannel<RoadEventActionInfo>
        get() = _infoChannel()
    /**
     * infoChannel delivers info as it changes, while info reads it once. Use the channel to react
     * to set and reset results.
     */
    @JvmName("_infoChannel")
    private external fun _infoChannel(): StatefulChannel<RoadEventActionInfo>

        /**
     * Marks action as applied for the current road event.
     *
     * @return Operation result.
     */
    public external fun set(): Future<ActionResult>

    /**
     * Removes the mark of the current action from the road event.
     *
     * @return Operation result.
     */
    public external fun reset(): Future<ActionResult>

    /**
     * Empty companion, so extensions can be declared on RoadEventAction.Companion.
     */
    companion object
}
