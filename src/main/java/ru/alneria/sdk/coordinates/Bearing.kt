package ru.alneria.sdk.coordinates

/**
 * Направление в градусах по часовой стрелке от севера.
 */
data class Bearing (val value: Double = 0.0) {
  companion object;
}
