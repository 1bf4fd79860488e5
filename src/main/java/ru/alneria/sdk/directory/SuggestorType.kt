/*
 * Declares one constant, so values() holds only OBJECT.
 */
package ru.alneria.sdk.directory

/**
 * Вид подсказок.
 */
enum class SuggestorType {
    OBJECT;

    companion object
}
