/*
 * Returns null for every index, so no item gets an explicit key.
 */
package ru.jalsania.clubs.feature.article_details

internal class ItemKeyLambda : Function1<Int, Any?> {
    override fun invoke(index: Int) = null
}
