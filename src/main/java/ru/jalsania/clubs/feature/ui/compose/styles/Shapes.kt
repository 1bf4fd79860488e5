/*
 * Material shape set that Theme passes to MaterialTheme. Small and medium components get 4dp
 * rounded corners, and large components get square corners.
 */
package ru.jalsania.clubs.feature.ui.compose.styles

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
