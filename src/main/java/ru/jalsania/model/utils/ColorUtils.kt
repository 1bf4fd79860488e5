/*
 * Declares a utility class that has no members.
 */
package ru.jalsania.model.utils

class ColorUtils {
}
