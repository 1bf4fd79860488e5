package ru.jalsania.stolichki.ui.order.details;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.BuildersKt;

import ru.jalsania.stolichki.utils.AndroidUtils;

/**
 * Maps actionType values 0, 1 and 2 to view model calls; any other value shows a confirmation
 * dialog.
 */
public final class OrderDetailsActionClickListener
        implements View.OnClickListener {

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
                FragmentManager fragmentManager = ((OrderDetailsFragment) fragment).W0().G();
                OrderDetailsViewModel viewModel = ((OrderDetailsFragment) fragment).getViewModel();
                // The value is read at click time, so it reflects the fragment manager's state
                // when the user taps.
                int backStackEntryCount = fragmentManager.G();
                viewModel.getClass();
                BuildersKt.c(viewModel, null, null, new OrderDetailsViewModel$checkCartProductsCountAndCreateCartIfNeed$1(viewModel, backStackEntryCount, null), 3);
                return;
            }
            case 1: {
                OrderDetailsFragment.Companion companion2 = OrderDetailsFragment.Companion;
                OrderDetailsViewModel viewModel2 = ((OrderDetailsFragment) fragment).getViewModel();
                viewModel2.getClass();
                BuildersKt.c(viewModel2, null, null, new OrderDetailsViewModel$backClicked$1(viewModel2, null), 3);
                // Runs once BuildersKt.c has returned.
                viewModel2.mainTabsRouter().b();
                return;
            }
            case 2: {
                OrderDetailsFragment.Companion companion3 = OrderDetailsFragment.Companion;
                OrderDetailsViewModel viewModel3 = ((OrderDetailsFragment) fragment).getViewModel();
                viewModel3.getClass();
                BuildersKt.c(viewModel3, null, null, new OrderDetailsViewModel$addProductsToCart$1(viewModel3, null), 3);
                return;
            }
        }
        // Every actionType other than 0, 1 or 2 ends here.
        OrderDetailsFragment.Companion companion4 = OrderDetailsFragment.Companion;
        AtomicInteger atomicInteger = AndroidUtils.idCounter;
        dialog = AndroidUtils.createTwoButtonDialog(
                ((OrderDetailsFragment) fragment).Y0(),
                ((OrderDetailsFragment) fragment).m0(2132018388),
                ((OrderDetailsFragment) fragment).m0(2132018389),
                ((OrderDetailsFragment) fragment).m0(2132018390),
                new OrderDetailsDialogClickListener(((OrderDetailsFragment) fragment), 0));
        // AlertDialog creates its buttons only once shown, so getButton before show() would return
        // null.
        dialog.show();
        Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // Only the negative button gets a custom text color; the positive one keeps the theme
        // color.
        button.setTextColor(ContextCompat.c(((OrderDetailsFragment) fragment).Y0(), 2131099829));
    }
}
