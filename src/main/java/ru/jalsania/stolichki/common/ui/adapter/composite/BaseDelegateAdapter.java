/*
 * Abstract delegate adapter that uses its own type as the self type of BaseInnerDelegateAdapter
 * and takes on the RxJava Disposable contract.
 */
package ru.jalsania.stolichki.common.ui.adapter.composite;

import io.reactivex.disposables.Disposable;

public abstract class BaseDelegateAdapter<VH extends BaseViewHolder, T>
        extends BaseInnerDelegateAdapter<T, VH, BaseDelegateAdapter<VH, T>>
        implements IDelegateAdapter<VH, T>, Disposable {
    @Override
    public final boolean isDisposed() {
        throw null;
    }

    @Override
    public final void dispose() {
        throw null;
    }
}
