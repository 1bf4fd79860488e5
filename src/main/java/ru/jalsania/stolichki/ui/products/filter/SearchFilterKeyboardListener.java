package ru.jalsania.stolichki.ui.products.filter;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * Commits the typed price bounds to the view model once the soft keyboard is hidden.
 */
public final class SearchFilterKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SearchProductFilterFragment fragment;

    public SearchFilterKeyboardListener(SearchProductFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        Rect activityRect = new Rect();
        // Example: a root 2000 px tall with a visible frame of 1650 px gives 350, which is below
        // 500, so the keyboard counts as closed.
        fragment.getVb().getRoot().getWindowVisibleDisplayFrame(activityRect);

        // A small difference between root height and visible frame means the keyboard is closed
        if (fragment.getVb().getRoot().getRootView().getHeight()
        - (activityRect.bottom - activityRect.top) < 500) {
            // wasKeyboardVisible is cleared after use but isMinPriceFocused is not, so a restored fragment
            // recommits the minimum price on every layout pass.
            if (fragment.isMinPriceFocused || fragment.wasKeyboardVisible) {
                fragment.wasKeyboardVisible = false;
                fragment.getViewModel().setMinPrice(String.valueOf(fragment.getVb().minPriceFilter.priceInput.getText()));
            }

            if (fragment.isMaxPriceFocused || fragment.isKeyboardVisible) {
                fragment.isKeyboardVisible = false;
                fragment.getViewModel().setMaxPrice(String.valueOf(fragment.getVb().maxPriceFilter.priceInput.getText()));
            }
        }
    }
}
