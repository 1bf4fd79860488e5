/*
 * Wraps a two-argument Kotlin function as a BiConsumer that forwards both arguments.
 */
package ru.jalsania.stolichki.ui.products.filter

import java.util.function.BiConsumer

class BiConsumerLambdaAdapter(val function: (Any?, Any?) -> Unit) : BiConsumer<Any?, Any?> {
    override fun accept(v1: Any?, v2: Any?) {
        function.invoke(v1, v2)
    }
}
