/*
 * Adapts a (Long, Int) callback to the bound ArticleDetailsListener, calling onProductClick with
 * the arguments swapped: the Int first, then the Long.
 */
package ru.jalsania.clubs.feature.article_details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ArticleDetailsProductClickReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Long, Int) -> Unit {
    override fun invoke(p1: Long, p2: Int) {
        (boundReceiver as ArticleDetailsListener)
            .onProductClick(p2, p1)
    }
}
