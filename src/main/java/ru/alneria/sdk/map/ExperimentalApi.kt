package ru.alneria.sdk.map

/**
 * API, которое может измениться; требует явного согласия (OptIn).
 */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalApi
