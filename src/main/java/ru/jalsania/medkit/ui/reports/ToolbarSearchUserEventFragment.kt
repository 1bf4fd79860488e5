/*
 * Sets up the shared search toolbar for searching events: it hides the right button, shows an
 * event hint and answers false to the focus check. showSearchIcon and showVoiceInput each show one
 * of the left and voice buttons and hide the other.
 */
package ru.jalsania.medkit.ui.reports

import android.view.View
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.ui.search.BaseToolbarSearchFragment

class ToolbarSearchUserEventFragment : BaseToolbarSearchFragment() {

    override fun setupViews() {
        with(getBinding().toolbar) {
            // Base setup runs first, so the hidden right button and the hint set below are applied
            // after it.
            super.setupViews()
            rightButton.visibility = View.GONE
            searchEditText.setHint(R.string.search_event_hint)
        }
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectToolbarSearchUserEventFragment(this)
    }

    override fun shouldRequestFocus() = false

    override fun showSearchIcon() {
        with(getBinding().toolbar) {
            leftButton.visibility = View.VISIBLE
            voiceButton.visibility = View.GONE
        }
    }

    override fun showVoiceInput() {
        with(getBinding().toolbar) {
            leftButton.visibility = View.GONE
            voiceButton.visibility = View.VISIBLE
        }
    }
}
