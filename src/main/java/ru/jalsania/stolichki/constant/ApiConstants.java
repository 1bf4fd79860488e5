/*
 * Declares a final class with no members, so it cannot be extended.
 */
package ru.jalsania.stolichki.constant;

public final class ApiConstants {
}
