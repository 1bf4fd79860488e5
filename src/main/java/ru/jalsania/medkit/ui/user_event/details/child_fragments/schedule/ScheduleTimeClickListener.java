/*
 * Handles taps on a schedule time row. The type picks one of three coroutine bodies, each built
 * from the adapter and the row position, and launches it in the lifecycle scope found on the
 * clicked view's tree. When no lifecycle owner is attached to that tree, the click is ignored.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScheduleTimeClickListener implements View.OnClickListener {
    public final int type;
    public final ScheduleTimeAdapter adapter;
    /**
     * Fixed at construction, so the coroutine gets the position as it was when this listener was
     * created.
     */
    public final int position;

    /**
     * Arguments come as adapter, position, type, which differs from the field order.
     */
    public ScheduleTimeClickListener(ScheduleTimeAdapter scheduleTimeAdapter, int position, int type) {
        this.type = type;
        this.adapter = scheduleTimeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // ViewTreeLifecycleOwner.get searches the view and its ancestors, and it returns
                // null when none has an owner set.
                LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
                if (owner != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleTimeAdapter$onBindViewHolder$1$1(this.adapter, this.position, null));
                    return;
                }
                return;
            case 1:
                LifecycleOwner owner2 = ViewTreeLifecycleOwner.get(view);
                if (owner2 != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleTimeAdapter$onBindViewHolder$2$1(this.adapter, this.position, null));
                    return;
                }
                return;
            // Any type other than 0 or 1 launches the third coroutine body.
            default:
                LifecycleOwner owner3 = ViewTreeLifecycleOwner.get(view);
                if (owner3 != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleTimeAdapter$onBindViewHolder$3$1(this.adapter, this.position, null));
                    return;
                }
                return;
        }
    }
}
