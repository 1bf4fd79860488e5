/*
 * Routes a click on a buyer card screen control by the index given at construction. Index 0 goes
 * back, index 1 opens the card demonstration, and any other index opens card registration or the
 * card list.
 */
package ru.jalsania.stolichki.ui.card

import android.view.View
import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionScreen

class BuyerCardClickListener(
    private val fragment: BuyerCardFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 ->
                fragment.viewModel.getMainTabsRouter().back()
            1 -> {
                // A saved preference skips the question screen; otherwise that screen gets a
                // request key inside its params bundle.
                if (fragment.viewModel.mPreferences.skipCardDemonstrationQuestion) {
                    fragment.viewModel.postEvent(BuyerCardEvent.ShowCardDemonstration)
                } else {
                    val params = CardDemonstrationQuestionScreen.Params(
                        "card_fragment_card_demonstration_question_request_key"
                    )
                    fragment.viewModel.postEvent(
                        BuyerCardEvent.ShowCardDemonstrationQuestion(
                            bundleOf("card_demonstration_question_arg_params" to params)
                        )
                    )
                }
            }
            else -> {
                with(fragment.viewModel) {
                    // The flag is true when at most one card is known and counts as true before it
                    // is set, so 0 or 1 cards lead to registration.
                    if (state.flag.valueOrDefault(true)) {
                        mAnalytic.logButtonClick("Register_another_card")
                        getMainTabsRouter().forward("card_registration_fragment_screen", null)
                    } else {
                        mAnalytic.logButtonClick("My_cards")
                        getMainTabsRouter().forward("my_cards_fragment_screen", null)
                    }
                }
            }
        }
    }
}
