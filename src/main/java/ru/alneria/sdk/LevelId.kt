package ru.alneria.sdk

/** Identifier level of building */
/**
 * Initialization LevelId.
 * @param value Level identifier.
 */
public data class LevelId(val value: Long = 0L) {
  /**
   * An empty companion so that extensions can be declared on LevelId.Companion.
   */
  public companion object
}
