/*
 * Marker interface typing validators by the kind of value checked.
 */
package ru.jalsania.core.model.validators

interface Validator<T : Any?>
