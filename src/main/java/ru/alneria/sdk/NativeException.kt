package ru.alneria.sdk

/**
 * Exception thrown when native code has an error.
 */
public class NativeException(message: String?) : RuntimeException(message)
