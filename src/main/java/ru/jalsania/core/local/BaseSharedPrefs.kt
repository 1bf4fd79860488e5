/*
 * Declares an abstract base class with no members or constructor parameters.
 */
package ru.jalsania.core.local

abstract class BaseSharedPrefs
