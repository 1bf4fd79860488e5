/*
 * Reacts to clicks on the not-registered card screen, with the action number given at construction
 * picking one response: requesting a virtual card, going back or forward on the main tabs router,
 * or opening a web page in a custom tab.
 */
package ru.jalsania.stolichki.ui.card.not_registered

import android.view.View
import ru.jalsania.stolichki.common.customTab.openCustomTab

class BuyerCardNotRegisteredClickListener(
    private val fragment: BuyerCardNotRegisteredFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.viewModel.getVirtualCard()
            }
            1 -> {
                fragment.viewModel.mainTabsRouter.back()
            }
            2 -> {
                fragment.viewModel.mainTabsRouter.forward("card_registration_fragment_screen", null)
            }
            3 -> {
                fragment.openCustomTab("https://pharmacy-chain.example/privacy")
            }
            else -> {
                // Every action value outside 0 to 3, negatives included, opens this page.
                fragment.openCustomTab("https://pharmacy-chain.example/constant-buying-order/")
            }
        }
    }
}
