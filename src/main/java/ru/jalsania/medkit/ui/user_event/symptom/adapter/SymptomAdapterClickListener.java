/*
 * Click handler for one row of a symptom list. It stores the adapter and the row position given at
 * construction. A click resolves the clicked view's lifecycle owner and starts the row's click
 * coroutine in that owner's scope.
 */
package ru.jalsania.medkit.ui.user_event.symptom.adapter;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SymptomAdapterClickListener implements View.OnClickListener {

    public final SymptomAdapter adapter;
    /**
     * Captured at construction; later shifts in the adapter's items do not change which position
     * the coroutine receives.
     */
    public final int position;

    public SymptomAdapterClickListener(SymptomAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Launches the item's click coroutine in the lifecycle scope of the clicked view's owner.
    @Override
    public final void onClick(View view) {
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(view);
        // Without a lifecycle owner in the view tree, for example when the view is detached,
        // nothing is launched.
        if (lifecycleOwner != null) {
            // The lifecycle scope cancels this coroutine once the owner is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SymptomAdapter$onBindViewHolder$1$1(this.adapter, this.position, null));
        }
    }
}
