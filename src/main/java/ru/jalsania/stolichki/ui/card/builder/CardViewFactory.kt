/*
 * Supplies the card screens' dialogs by name: a demonstration question, the card demonstration
 * itself and the free buyer card dialog. Builders take it as their factory and ask it for a dialog
 * whenever a name has to be shown.
 */
package ru.jalsania.stolichki.ui.card.builder

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationFragment
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionFragment
import ru.jalsania.stolichki.ui.card.dialog.freecard.FreeBuyerCardDialogFragment
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory

/**
 * Holds no fields, so the one injected instance carries no state from one call to the next.
 */
@Singleton
class CardViewFactory @Inject constructor() : CommonViewTransitionWithDialogFactory {

    /**
     * Each call returns a new dialog. Any name other than the two demonstration names and the free card dialog's throws
     * RuntimeException.
     */
    override fun createDialog(viewName: String): DialogFragment {
        val args = Bundle()
        return when (viewName) {
            "CardDemonstration.Question" -> CardDemonstrationQuestionFragment()
            "CardDemonstration.Card" -> CardDemonstrationFragment()
            "FreeBuyerCard.Dialog" -> FreeBuyerCardDialogFragment.newInstance()
            else -> throw RuntimeException("view dialog name $viewName is unknown with transition data")
        }
    }
}
