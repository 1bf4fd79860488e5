/*
 * On a tap, starts a coroutine in the fragment's lifecycle scope that hands the fragment and the
 * toolbar binding to emitSearchQuery. The coroutine is cancelled when the fragment's lifecycle
 * reaches destroyed.
 */
package ru.jalsania.medkit.ui.search;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ru.jalsania.medkit.databinding.LayoutBaseSearchToolbarBinding;

public final class ToolbarSearchClickListener implements View.OnClickListener {
    public final BaseToolbarSearchFragment fragment;
    public final LayoutBaseSearchToolbarBinding binding;

    public ToolbarSearchClickListener(LayoutBaseSearchToolbarBinding layoutBaseSearchToolbarBinding, BaseToolbarSearchFragment baseToolbarSearchFragment) {
        this.fragment = baseToolbarSearchFragment;
        this.binding = layoutBaseSearchToolbarBinding;
    }

    @Override
    public final void onClick(View view) {
        // Each tap launches its own coroutine, and earlier ones keep running.
        // EmptyCoroutineContext adds nothing to the scope's own context.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SearchQueryEmitterKt.emitSearchQuery(this.fragment, this.binding, continuation));
    }
}
