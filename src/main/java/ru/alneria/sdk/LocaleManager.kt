package ru.alneria.sdk

/**
 * Interface for managing the user-defined locale of UI elements
 *
 */
@Suppress("MemberVisibilityCanBePrivate")
public class LocaleManager(handle: Long) : NativeObject(handle) {

  /**
   * Locale tags are passed as plain strings, and their format is not checked here.
   */
  public companion object

  /**
   * Override the locale for all UI elements
   *
   * @param locales list of locale tags
   *
   */
  public external fun overrideLocales(locales: List<String>)
}
