/*
 * String constants naming promotion kinds, grouped on an annotation kept only in source.
 */
package ru.jalsania.model.data.local.entity

@Retention(AnnotationRetention.SOURCE)
annotation class PromotionType {

    companion object {

        const val NONE = "none"
        const val LOYALTY_CARD = "loyalty_card"
        const val MORE_POINTS = "more_points"

    }

}
