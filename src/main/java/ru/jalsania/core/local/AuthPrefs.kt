/*
 * Declares a concrete subclass of BaseSharedPrefs with no members.
 */
package ru.jalsania.core.local

class AuthPrefs : BaseSharedPrefs()
