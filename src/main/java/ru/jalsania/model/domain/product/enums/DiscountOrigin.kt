/*
 * Annotation with no parameters that is kept at runtime, so reflection can read it.
 */
package ru.jalsania.model.domain.product.enums

@Retention(AnnotationRetention.RUNTIME)
annotation class DiscountOrigin {
    companion object
}
