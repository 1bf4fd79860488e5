/*
 * Wraps a longitude as a single Double value, defaulting to 0.0.
 */
package ru.alneria.sdk.coordinates

data class Longitude (val value: Double = 0.0) {
  companion object;
}
