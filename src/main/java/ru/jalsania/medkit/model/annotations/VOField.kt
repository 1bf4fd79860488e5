/*
 * Field-only annotation that attaches a single name string to the annotated field.
 */
package ru.jalsania.medkit.model.annotations

@Target(AnnotationTarget.FIELD)
annotation class VOField(val name: String)
