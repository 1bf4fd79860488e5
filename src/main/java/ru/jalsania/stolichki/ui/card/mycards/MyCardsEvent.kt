/*
 * One-shot view model events; NotifyData makes the fragment redraw the first list item.
 */
package ru.jalsania.stolichki.ui.card.mycards

sealed class MyCardsEvent {

    class NotifyData : MyCardsEvent()

}
