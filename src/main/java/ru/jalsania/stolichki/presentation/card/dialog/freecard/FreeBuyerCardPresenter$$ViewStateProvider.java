/*
 * Gives Moxy the view state for FreeBuyerCardPresenter; each call builds a new
 * FreeBuyerCardView$$State.
 */
package ru.jalsania.stolichki.presentation.card.dialog.freecard;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Сгенерированный класс
 */
public class FreeBuyerCardPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new FreeBuyerCardView$$State();
    }
}
