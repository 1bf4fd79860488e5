/*
 * An empty class with no members, state or behavior.
 */
package ru.jalsania.stolichki.ui.auth.tutorial

class TutorialScreen
