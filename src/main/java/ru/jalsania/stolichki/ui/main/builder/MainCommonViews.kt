/*
 * Declares an empty class with no members, state or behaviour.
 */
package ru.jalsania.stolichki.ui.main.builder

class MainCommonViews
