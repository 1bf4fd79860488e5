/*
 * Routes clicks on the cards screen by a numeric id: id 0 saves the list scroll state and makes
 * the selected card the default, id 1 navigates back, and any other id opens card registration.
 */
package ru.jalsania.stolichki.ui.card.mycards

import android.view.View
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.common.navigator.fragment.Router

class MyCardClickListener(
    private val fragment: MyCardsFragment,
    clickId: Int = 0
) : View.OnClickListener {

    private val clickId: Int

    init {
        this.clickId = clickId
    }

    override fun onClick(view: View) {
        when (clickId) {
            0 -> with(fragment) {
                layoutState = vb.rvCards.layoutManager!!.onSaveInstanceState()
                with(viewModel) {
                    setLoading(false)
                    // Runs only when a card is selected and its code differs from defaultCardId,
                    // ignoring case.
                    selectedCard?.takeUnless { it.code.equals(defaultCardId, true) }?.let {
                        launch {
                            setDefaultCard(it)
                        }
                    }
                }
            }
            // The fragment passes 1 from the top bar back button and 2 from the load-from-file
            // text.
            1 -> {
                (fragment.viewModel.mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router).back()
            }
            else -> (fragment.viewModel.mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router).forward("card_registration_fragment_screen", null)
        }
    }

}
