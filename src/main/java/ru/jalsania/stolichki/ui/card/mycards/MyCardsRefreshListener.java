/*
 * Swipe-to-refresh handler for MyCardsFragment: on each refresh it cancels the card-loading job
 * stored in the view model, if there is one, then launches loadCards as a new coroutine and stores
 * that job back.
 */
package ru.jalsania.stolichki.ui.card.mycards;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MyCardsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyCardsFragment fragment;

    public MyCardsRefreshListener(MyCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MyCardsViewModel model = fragment.getViewModel();
        // Cancel a running load before starting a new one
        Job job = model.getLoadCardsJob();
        // The stored job is null when none has been set yet, and cancelling is skipped then.
        if (job != null) {
            job.cancel(null);
        }
        // Storing the new job lets the next refresh find and cancel it; launch runs in the view
        // model itself as the CoroutineScope.
        model.setLoadCardsJob(BuildersKt.launch(model, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> model.loadCards(continuation)));
    }
}
