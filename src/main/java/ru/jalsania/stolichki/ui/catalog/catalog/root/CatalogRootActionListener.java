/*
 * Handles clicks on the catalog root screen, with one listener class serving several buttons that
 * differ only by the action code passed to the constructor. Every branch first hides the keyboard
 * from the fragment's activity. It then reads the Router from the fragment's view model before
 * passing on a screen key. The fragment must be attached when the click arrives, since
 * requireActivity throws otherwise.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.root;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.google.android.material.datepicker.d;

import java.util.Collections;

import kotlin.Pair;

import ru.jalsania.stolichki.common.navigator.TransitionData;
import ru.jalsania.stolichki.common.navigator.fragment.Router;
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen;
import ru.jalsania.stolichki.utils.AndroidUtils;

public final class CatalogRootActionListener implements View.OnClickListener {
    /**
     * Fixed at construction. Any value other than 0 or 1, negative ones included, takes the
     * default branch.
     */
    public final int action;
    public final CatalogRootFragment fragment;

    public CatalogRootActionListener(CatalogRootFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0 opens product search, 1 opens the product scanner, anything else opens search results
    @Override
    public final void onClick(View view) {
        CatalogRootFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                AndroidUtils.hideKeyboardFromFocus(fragment.requireActivity());
                CatalogRootViewModel viewModel = fragment.getViewModel();
                d.x(new Bundle(), viewModel.getRouter(), "product_search_fragment_screen");
                return;
            }
            case 1: {
                AndroidUtils.hideKeyboardFromFocus(fragment.requireActivity());
                Router router = fragment.getViewModel().getRouter();
                // Boxed as an Integer so that bundleOf stores it as an int extra under the
                // initiator key.
                Integer num = 4;
                router.navigateTo("scan_product_fragment_screen", new TransitionData(BundleKt.bundleOf(new Pair<>("ExtraData.Initiator.View", num))));
                return;
            }
            default: {
                AndroidUtils.hideKeyboardFromFocus(fragment.requireActivity());
                Router router = fragment.getViewModel().getRouter();
                // Every text, id and list field keeps its empty default, and only the final flag is set to true.
                SearchProductResultScreen.Params params = new SearchProductResultScreen.Params("", 0L, null, 0, 0,
                        Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                        Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                        Collections.emptyList(), 0L, false, true);
                // bundleOf accepts the params only if Bundle can hold their type, such as
                // Parcelable or Serializable, and throws otherwise. The results screen reads them
                // back under this same key.
                router.navigateTo("search_product_results_fragment_screen", new TransitionData(BundleKt.bundleOf(new Pair<>("search_product_result_params", params))));
                return;
            }
        }
    }
}
