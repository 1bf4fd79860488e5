package ru.alneria.sdk.map

/**
 * Marks code that coverage reports leave out.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ExcludedFromCodeCoverage
