/*
 * Declares a sealed cart type with a nested, source-level Type annotation.
 */
package ru.jalsania.model.domain.cart

sealed interface CartAny {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object
    }
}
