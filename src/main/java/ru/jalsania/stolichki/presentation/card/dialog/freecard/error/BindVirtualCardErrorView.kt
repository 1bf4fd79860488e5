/*
 * Declares a view type that adds nothing to NetworkErrorView's members.
 */
package ru.jalsania.stolichki.presentation.card.dialog.freecard.error

import ru.jalsania.stolichki.presentation.NetworkErrorView

interface BindVirtualCardErrorView : NetworkErrorView
