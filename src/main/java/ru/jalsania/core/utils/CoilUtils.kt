/*
 * Declares CoilUtils as a class with no members or behavior.
 */
package ru.jalsania.core.utils

class CoilUtils
