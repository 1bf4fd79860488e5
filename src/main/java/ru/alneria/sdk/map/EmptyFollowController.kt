/*
 * Provides a follow controller that offers no values: it reports an empty set, ignores requests
 * and the notifier, and returns null for every position component.
 */
package ru.alneria.sdk.map

import java.util.EnumSet

/**
 * Empty follow controller implementation
 */
public open class EmptyFollowController : CustomFollowController {

    override fun availableValues(): EnumSet<ru.alneria.sdk.map.FollowValue> {
        return EnumSet.noneOf(ru.alneria.sdk.map.FollowValue::class.java)
    }

    override fun requestValues(values: EnumSet<ru.alneria.sdk.map.FollowValue>) {
    }

    /**
     * The handler is not stored, so this controller never sends a new-values notification.
     */
    override fun setNewValuesNotifier(handler: ru.alneria.sdk.map.NewValuesNotifier?) {
    }

    override fun coordinates(): ru.alneria.sdk.coordinates.GeoPoint? = null

    override fun bearing(): ru.alneria.sdk.coordinates.Bearing? = null

    override fun tilt(): ru.alneria.sdk.map.Tilt? = null

    override fun styleZoom(): ru.alneria.sdk.map.StyleZoom? = null
}
