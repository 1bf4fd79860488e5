/*
 * Declares an empty marker interface with no members to implement.
 */
package ru.jalsania.stolichki.ui.common

interface ConfirmDeleteListener
