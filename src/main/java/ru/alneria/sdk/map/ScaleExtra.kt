/*
 * Wraps numbers as ModelScale; 3.msc converts 3 to 3f first, giving ModelScale(3f).
 */
package ru.alneria.sdk.map

val Float.msc: ModelScale
    get() = ModelScale(this)

val Int.msc: ModelScale
    get() = ModelScale(this.toFloat())
