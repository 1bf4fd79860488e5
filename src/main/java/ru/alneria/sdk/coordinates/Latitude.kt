package ru.alneria.sdk.coordinates

/**
 * Широта в градусах.
 */
data class Latitude (val value: Double = 0.0) {
  companion object;
}
