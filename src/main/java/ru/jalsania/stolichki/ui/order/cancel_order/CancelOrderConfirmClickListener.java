/*
 * Handles the confirm tap on the cancel-order screen: it looks up the reason whose code matches
 * the view model's selected index, checks the comment for some reasons, and then has the view
 * model cancel the order with that reason.
 */
package ru.jalsania.stolichki.ui.order.cancel_order;

import android.view.View;

import java.util.Iterator;
import java.util.List;


import ru.jalsania.model.domain.order.vo.OrderCancelReasonVO;
import ru.jalsania.stolichki.R;

public final class CancelOrderConfirmClickListener implements View.OnClickListener {

    public final CancelOrderFragment fragment;

    public CancelOrderConfirmClickListener(CancelOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CancelOrderViewModel viewModel = this.fragment.getViewModel();
        CancelOrderState state = viewModel.getState();
        List list = (List) state.getReasons().getValue();
        if (list != null) {
            Iterator iterator = list.iterator();
            Object next;
            // Stops at the first reason whose code equals getSelectedReasonIndex, e.g. codes [3,
            // 7, 0] with selection 7 picks the second; with no match, next ends as null and the
            // tap does nothing.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (((OrderCancelReasonVO) next).getCode() != viewModel.getSelectedReasonIndex());
            OrderCancelReasonVO reason = (OrderCancelReasonVO) next;
            if (reason == null) {
                return;
            }
            // Reasons with a non-positive code need a comment of at least 5 characters
            if (reason.getCode() <= 0 && viewModel.getComment().length() < 5) {
                // The error goes into the state's error message and no cancel request is made.
                state.getErrorMessage().setValue(viewModel.getResourcesManager().getString(R.string.cancel_order_comment_too_short));
                return;
            }
            viewModel.cancelOrder(reason);
        }
    }
}
