/*
 * An empty abstract class with no members, so only subclasses can be instantiated.
 */
package ru.alneria.sdk.positioning.radar.internal;

public abstract class RadarInternalBase {
}
