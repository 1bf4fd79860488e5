/*
 * Click handler for one row of a measurement list. It keeps the adapter and the row position it
 * was built with. On a click it finds the view's lifecycle owner and launches that row's click
 * coroutine in the owner's scope.
 */
package ru.jalsania.medkit.ui.user_event.measurments.adapter;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MeasurmentAdapterClickListener implements View.OnClickListener {

    public final MeasurmentAdapter adapter;
    /**
     * Fixed when the listener is built, so the coroutine gets the position bound at that time, not
     * the row's position when it is clicked.
     */
    public final int position;

    public MeasurmentAdapterClickListener(MeasurmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Launches the item's click coroutine in the lifecycle scope of the clicked view's owner.
    @Override
    public final void onClick(View view) {
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(view);
        // A view with no lifecycle owner up its tree, such as one not attached yet, ignores the
        // click.
        if (lifecycleOwner != null) {
            // lifecycleScope cancels the coroutine when its owner is destroyed, so work started by
            // a click ends with the screen.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeasurmentAdapter$onBindViewHolder$1$1(this.adapter, this.position, null));
        }
    }
}
