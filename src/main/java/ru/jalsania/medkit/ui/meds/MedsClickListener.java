/*
 * Routes a view click by kind. Kind 0 launches a coroutine on the clicked view's lifecycle scope
 * that emits true through the ArchiveAdapterDelegate's getEvents(). Any other kind posts a
 * navigation event for the add-event dialog, with an empty Bundle, to the MedsFragment view
 * model's event LiveData.
 */
package ru.jalsania.medkit.ui.meds;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ru.jalsania.core.ui.navigation.NavigationEvent;
import ru.jalsania.core.viewmodel.BaseViewModel;
import ru.jalsania.medkit.R;

public final class MedsClickListener implements View.OnClickListener {
    // 0: target is an ArchiveAdapterDelegate, otherwise a MedsFragment
    public final int kind;

    public final Object target;

    public MedsClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if target does not match kind, so callers
                // must pair them correctly.
                ArchiveAdapterDelegate delegate = (ArchiveAdapterDelegate) this.target;
                LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
                // ViewTreeLifecycleOwner.get returns null when no lifecycle owner is attached to
                // the view tree; the click is then silently dropped.
                if (owner != null) {
                    // emit is a suspend call, so it needs a coroutine; the lifecycle scope cancels
                    // it when the owner is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> delegate.getEvents().emit(true, continuation));
                }
                break;
            }
            default: {
                BaseViewModel.Companion.postEvent(((MedsFragment) this.target).getViewModel().getEventLiveData(),
                        new NavigationEvent(R.id.action_global_addEventDialog, new Bundle()));
                break;
            }
        }
    }
}
