package ru.jalsania.medkit.ui.reports

import android.view.View
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.ui.search.BaseToolbarSearchFragment

class ToolbarSearchUserEventFragment : BaseToolbarSearchFragment(0) {

    override fun setupViews() {
        with(binding.register) {
            // Base setup runs first; the barcode button is then hidden and the hint replaced for
            // event search.
            super.setupViews()
            searchBarcodeButton.visibility = View.GONE
            searchEditText.setHint(R.string.search_event_hint)
        }
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectToolbarSearchUserEventFragment(this)
    }

    override fun shouldRequestFocus() = false

    /**
     * The clear and voice buttons are kept mutually exclusive, so one is visible at a time.
     */
    override fun showSearchIcon() {
        with(binding.register) {
            clearButton.visibility = View.VISIBLE
            searchVoiceButton.visibility = View.GONE
        }
    }

    override fun showVoiceInput() {
        with(binding.register) {
            clearButton.visibility = View.GONE
            searchVoiceButton.visibility = View.VISIBLE
        }
    }
}
