/*
 * One click listener serves the order details screen's action buttons, choosing its behaviour from
 * the actionType fixed at construction. Types 0 to 2 forward straight to the fragment's view
 * model; any other value opens a two-button cancel confirmation dialog whose confirm action is an
 * OrderDetailsDialogClickListener of type 0.
 */
package ru.jalsania.stolichki.ui.order.details;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.utils.AndroidUtils;

public final class OrderDetailsActionClickListener
        implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0, 1 and 2 have their own cases, and every other value
     * falls through to the cancel dialog.
     */
    public final int actionType;
    public final OrderDetailsFragment fragment;

    public OrderDetailsActionClickListener(OrderDetailsFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AlertDialog dialog;
        int actionType = this.actionType;
        Object fragment = this.fragment;
        switch (actionType) {
            case 0: {
                OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
                FragmentManager fragmentManager = ((OrderDetailsFragment) fragment).requireActivity().getSupportFragmentManager();
                OrderDetailsViewModel viewModel = ((OrderDetailsFragment) fragment).getViewModel();
                // Back stack depth is read at tap time from the activity's support fragment
                // manager, so it reflects the stack at the moment of the click.
                int backStackEntryCount = fragmentManager.getBackStackEntryCount();
                viewModel.getClass();
                viewModel.checkCartProductsCountAndCreateCartIfNeed(backStackEntryCount);
                return;
            }
            case 1: {
                OrderDetailsFragment.Companion companion2 = OrderDetailsFragment.Companion;
                OrderDetailsViewModel viewModel2 = ((OrderDetailsFragment) fragment).getViewModel();
                viewModel2.getClass();
                // The view model is notified with backClicked first, and only then does navigation
                // go back through its main tabs router.
                viewModel2.backClicked();
                viewModel2.getMainTabsRouter().back();
                return;
            }
            case 2: {
                OrderDetailsFragment.Companion companion3 = OrderDetailsFragment.Companion;
                OrderDetailsViewModel viewModel3 = ((OrderDetailsFragment) fragment).getViewModel();
                viewModel3.getClass();
                viewModel3.addProductsToCart(false);
                return;
            }
        }
        OrderDetailsFragment.Companion companion4 = OrderDetailsFragment.Companion;
        // Title, message and confirm text come from the fragment's string resources;
        // requireContext throws if the fragment is no longer attached.
        dialog = AndroidUtils.createTwoButtonDialog(
                ((OrderDetailsFragment) fragment).requireContext(),
                ((OrderDetailsFragment) fragment).getString(R.string.order_details_cancel_title),
                ((OrderDetailsFragment) fragment).getString(R.string.order_details_cancel_message),
                ((OrderDetailsFragment) fragment).getString(R.string.order_details_cancel_confirm),
                new OrderDetailsDialogClickListener(((OrderDetailsFragment) fragment), 0));
        dialog.show();
        // The negative button exists only once the dialog is shown, so its colour is set after
        // show; fetching it earlier would return null.
        Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        button.setTextColor(ContextCompat.getColor(((OrderDetailsFragment) fragment).requireContext(), R.color.cart_count_highlight));
    }
}
