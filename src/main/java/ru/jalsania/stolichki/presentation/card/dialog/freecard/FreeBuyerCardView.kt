package ru.jalsania.stolichki.presentation.card.dialog.freecard

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.jalsania.stolichki.presentation.LoadingIndicatorView
import ru.jalsania.stolichki.presentation.card.dialog.freecard.error.BindVirtualCardErrorView

/**
 * Methods default to AddToEndSingleStrategy, so the latest call of each kind is kept and replayed
 * to a view that attaches.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface FreeBuyerCardView : MvpView, LoadingIndicatorView, BindVirtualCardErrorView {

    fun updateGetCardButtonEnabled(value: Boolean)

    fun setAllControlsEnabled(value: Boolean)

    /**
     * Kept until a view receives it once, so a view attached later still closes.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun closeDialog()

    fun setPersonalData(value: Boolean)

    fun setRulesProgram(value: Boolean)

    /** Opens a page of the rules; skipped, so a later view does not open it again. */
    @StateStrategyType(value = SkipStrategy::class)
    fun openUrl(url: String)
}
