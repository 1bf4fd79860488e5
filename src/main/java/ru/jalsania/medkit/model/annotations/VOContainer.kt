/*
 * Marker annotation that takes no arguments and may be placed only on fields.
 */
package ru.jalsania.medkit.model.annotations

@Target(AnnotationTarget.FIELD)
annotation class VOContainer
