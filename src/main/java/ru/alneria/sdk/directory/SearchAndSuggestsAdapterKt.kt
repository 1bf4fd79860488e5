/*
 * True when a string has at least one character from the Unicode Arabic block.
 */
@file:JvmName("SearchAndSuggestsAdapterKt")

package ru.alneria.sdk.directory

internal val String.containsArabic: Boolean
    get() {
        val arabic = asSequence().filter { Character.UnicodeBlock.of(it) == Character.UnicodeBlock.ARABIC }.toList()
        return arabic.isNotEmpty()
    }
