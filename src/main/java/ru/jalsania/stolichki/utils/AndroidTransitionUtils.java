/*
 * Declares a final class in the utils package with no members.
 */
package ru.jalsania.stolichki.utils;

public final class AndroidTransitionUtils {
}
