package ru.alneria.sdk

/**
 * Управление кэшем HTTP-запросов.
 *
 */
@Suppress("MemberVisibilityCanBePrivate")
public class HttpCacheManager(handle: Long) : NativeObject(handle) {

  public companion object

  /**
   * Текущий размер HTTP-кэш.
   *
   */
  public val currentSize: Long
    get() = this._getCurrentSize()

  /**
   * Ограничение (квота) на размер HTTP-кэша.
   *
   */
  public var maxSize: Long
    get() = this._getMaxSize()
    set(value) { this._setMaxSize(value) }

  /**
   * Очистить HTTP кэш.
   *
   */
  public external fun clear()

  /**
   * These natives back the public properties, so currentSize and maxSize query native state on
   * every read instead of caching a value.
   */
  private external fun _getCurrentSize(): Long

  private external fun _getMaxSize(): Long

  private external fun _setMaxSize(maxSize: Long)
}
