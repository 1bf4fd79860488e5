/*
 * Declares an empty class with no members or behavior.
 */
package ru.jalsania.core.ui.difflist

class Preconditions
