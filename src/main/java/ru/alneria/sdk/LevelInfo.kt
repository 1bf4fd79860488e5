package ru.alneria.sdk

/** Level of object */
/**
 * Initialization of LevelInfo.
 * @param id Level identifier.
 * @param name Level name.
 */
public data class LevelInfo(val id: LevelId, val name: String) {
  /**
   * An empty companion so that extensions can be declared on LevelInfo.Companion.
   */
  public companion object
}
