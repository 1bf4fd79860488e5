/*
 * Function object over a Boolean that throws NullPointerException for either value, so it never
 * returns normally.
 */
package ru.jalsania.stolichki.domain.product.datasource

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ProductsDataSourceGetItems2 : Lambda<Any>(0), Function1<Boolean, Any> {
    override fun invoke(it: Boolean): Any {
        if (it) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
