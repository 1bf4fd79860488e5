package ru.alneria.sdk.directory

/**
 * Marks declarations exported to TypeScript bindings under the given name (empty: the same name).
 */
@Retention(AnnotationRetention.BINARY)
annotation class ExportForTypeScript(val name: String)
