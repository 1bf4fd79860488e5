@file:JvmName("MeterExtraKt")

package ru.alneria.sdk

/**
 * Конструирует объект длины из числа с плавающей точкой.
 */
public inline val Float.meter: Meter
    get() = Meter(value = this)

/**
 * Конструирует объект длины из целого числа.
 */
public inline val Int.meter: Meter
    get() = Meter(value = this.toFloat())
