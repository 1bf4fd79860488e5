/*
 * Single-method comparison of two values that can be written as a lambda.
 */
package ru.jalsania.core.ui.difflist.internal

fun interface EqualityFunction<T> {
    fun equal(first: T, second: T): Boolean
}
