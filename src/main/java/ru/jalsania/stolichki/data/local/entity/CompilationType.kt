/*
 * Source-only set of nine compilation kind strings, listed in @StringDef so lint flags annotated
 * String values outside the set. The annotation is marked deprecated with an empty message.
 */
package ru.jalsania.stolichki.data.local.entity

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@Deprecated("")
@StringDef(
    value = [
        CompilationType.CONSTANT_BUYING,
        CompilationType.PARTICIPATING_IN_SALE,
        CompilationType.RELATED_DRUGS,
        CompilationType.SIMILAR_DRUGS,
        CompilationType.ALWAYS_HEALTHY,
        CompilationType.NEW_PRODUCTS,
        CompilationType.PARTICIPATING_IN_SALE_ADV,
        CompilationType.USERS_CHOICE,
        CompilationType.NONE
    ]
)
annotation class CompilationType {
    companion object {
        const val CONSTANT_BUYING = "constant_buying" // Постоянно покупают
        const val PARTICIPATING_IN_SALE = "participating_in_sale" // Выгодное предложение
        const val RELATED_DRUGS = "related_drugs"
        const val SIMILAR_DRUGS = "similar_drugs"
        const val ALWAYS_HEALTHY = "always_healthy" // Всегда в форме
        const val NEW_PRODUCTS = "new_products" // Новинки
        const val PARTICIPATING_IN_SALE_ADV = "participating_in_sale_adv" // Акции
        const val USERS_CHOICE = "users_choice"
        const val NONE = "none"
    }
}
