package ru.alneria.sdk.platform

/**
 * Severity threshold used by SDK loggers
 *
 */
public enum class LogLevel(public val value: Int) {

  /**
   * Verbose diagnostic messages (finest grain)
   *
   */
  VERBOSE(0),

  /**
   * Informational messages
   *
   */
  INFO(1),

  /**
   * Non critical problems or possible misuse
   *
   */
  WARNING(2),

  /**
   * Runtime failures that affect functionality
   *
   */
  ERROR(3),

  /**
   * Unrecoverable errors leading to termination
   *
   */
  FATAL(4),

  /**
   * Disable all log output
   *
   */
  OFF(5),
  /**
   * Values rise with severity, from VERBOSE 0 to FATAL 4; OFF is 5, above every real level.
   */
  ;

  public companion object
}
