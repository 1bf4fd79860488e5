package ru.jalsania.core.ui.difflist.adapter.composite;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Every click launches a fresh block in GlobalScope, as the delegate's own click listener does,
 * tied to no view or screen lifecycle.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final FailureIndicatorAdapterDelegate delegate;

    public RetryClickListener(FailureIndicatorAdapterDelegate failureIndicatorAdapterDelegate) {
        this.delegate = failureIndicatorAdapterDelegate;
    }

    @Override
    public final void onClick(View view) {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            throw new NullPointerException();
        });
    }
}
