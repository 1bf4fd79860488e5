/*
 * Forwards a click on any view to the view model of a CitySelectableV2Fragment as a Dismiss event.
 */
package ru.jalsania.stolichki.ui.city.city_selectable;

import android.view.View;

/**
 * Click listener that sends the dismiss event to the fragment's view model.
 */
public final class DismissClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any int is accepted, and both 0 and every other value send
     * the same Dismiss event.
     */
    public final int variant;

    public final CitySelectableV2Fragment fragment;

    public DismissClickListener(CitySelectableV2Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (variant) {
            case 0: {
                CitySelectableV2Fragment.Companion companion = CitySelectableV2Fragment.Companion;
                // The view model is fetched at click time rather than at construction, so the
                // listener uses whatever getViewModel returns then.
                this.fragment.getViewModel().onEvent(CitySelectableEvent.Dismiss.INSTANCE);
                break;
            }
            default: {
                CitySelectableV2Fragment.Companion companion = CitySelectableV2Fragment.Companion;
                this.fragment.getViewModel().onEvent(CitySelectableEvent.Dismiss.INSTANCE);
                break;
            }
        }
    }
}
