package ru.alneria.sdk.directory

import ru.alneria.sdk.Meter

/** Расстояние в километрах с одним знаком после запятой */
fun Meter.getFormattedKm() =
    (value / 1000.0).toString().split('.').let { "${it[0]},${it[1].take(1)}" }
