/*
 * Returns the string unchanged and ignores the second argument.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

internal suspend fun passThrough(value: String, ignored: Any?): String = value
