package ru.jalsania.stolichki.utils;

/**
 * Declares a final class in the utils package with no members.
 */
public final class Preconditions {
}
