package ru.jalsania.stolichki.ui.banner

import android.view.View

class JetBannerClickListener(
    private val fragment: JetBannerFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Actions 0 and 1 both go to clickOnTheBanner. Every other value dismisses the banner.
        when (action) {
            0 -> {
                fragment.viewModel.clickOnTheBanner()
            }
            1 -> {
                fragment.viewModel.clickOnTheBanner()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
