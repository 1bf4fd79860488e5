/*
 * Throws NullPointerException for every index and never returns a value.
 */
package ru.jalsania.clubs.feature.article_details

internal class ThrowingLambda : Function1<Int, Nothing> {
    override fun invoke(index: Int): Nothing {
        throw NullPointerException()
    }
}
