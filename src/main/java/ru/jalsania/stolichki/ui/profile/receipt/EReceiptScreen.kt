/*
 * Declares an empty class with no members or behaviour.
 */
package ru.jalsania.stolichki.ui.profile.receipt

class EReceiptScreen {
}
