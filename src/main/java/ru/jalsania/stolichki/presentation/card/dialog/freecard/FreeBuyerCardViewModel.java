package ru.jalsania.stolichki.presentation.card.dialog.freecard;

public class FreeBuyerCardViewModel {

    /** Привязана ли карта к аккаунту */
    public boolean cardLinked;

    /**
     * Defaults to false; the presenter reports true only when this and cardLinked are both set.
     */
    public boolean phoneConfirmed;

}
