/*
 * Declares ProfileListScreens as an object with no members of its own.
 */
package ru.jalsania.stolichki.navigation.main_tabs

object ProfileListScreens
