package ru.jalsania.core.ui.difflist.adapter.composite;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

/**
 * Every click passes a fresh block for the held delegate to BuildersKt.c in GlobalScope, tied to
 * no view or screen lifecycle.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final FailureIndicatorAdapterDelegate delegate;

    public RetryClickListener(FailureIndicatorAdapterDelegate failureIndicatorAdapterDelegate) {
        this.delegate = failureIndicatorAdapterDelegate;
    }

    @Override
    public final void onClick(View view) {
        BuildersKt.c(GlobalScope.INSTANCE, null, null, new FailureIndicatorAdapterDelegate$onBindViewHolder$1$1(this.delegate, null), 3);
    }
}
