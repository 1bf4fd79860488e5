/*
 * Annotation kept only in source, with an empty companion object.
 */
package ru.jalsania.model.domain.cart.vo

@Retention(AnnotationRetention.SOURCE)
annotation class CartHeaderType {
    companion object
}
