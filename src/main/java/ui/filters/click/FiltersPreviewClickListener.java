/*
 * Click listener that runs one of the delegate's two no-argument callbacks, chosen only by the
 * index fixed at construction. Indices 0, 1 and 2 all run onClearClick, and any other value,
 * including negatives, runs onSearchClick; for example 3 or -1 both start search. The listener
 * keeps no state of its own beyond the index and the delegate whose callbacks it runs.
 */
package ui.filters.click;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.jalsania.stolichki.ui.filter_preview.adapter.FiltersPreviewAdapterDelegate;

public final class FiltersPreviewClickListener implements View.OnClickListener {

    /** 0, 1, 2 - clear. <br>
     * Other - search. <br> */
    public final int index;

    /**
     * Holds the callbacks invoked on click; the listener does not replace them.
     */
    public final FiltersPreviewAdapterDelegate delegate;

    public FiltersPreviewClickListener(FiltersPreviewAdapterDelegate delegate, int index) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        final int index = this.index;
        final FiltersPreviewAdapterDelegate delegate = this.delegate;
        // Cases 0, 1 and 2 do the same thing, so merging them changes nothing.
        switch (index) {
            case 0: {
                final int viewType = FiltersPreviewAdapterDelegate.FiltersPreviewViewHolder.viewType;
                ((Function0) delegate.onClearClick).invoke();
                break;
            }
            case 1: {
                final int viewType = FiltersPreviewAdapterDelegate.FiltersPreviewViewHolder.viewType;
                ((Function0) delegate.onClearClick).invoke();
                break;
            }
            case 2: {
                final int viewType = FiltersPreviewAdapterDelegate.FiltersPreviewViewHolder.viewType;
                ((Function0) delegate.onClearClick).invoke();
                break;
            }
            // Any index outside 0 to 2 triggers search.
            default: {
                final int viewType = FiltersPreviewAdapterDelegate.FiltersPreviewViewHolder.viewType;
                ((Function0) delegate.onSearchClick).invoke();
                break;
            }
        }
    }
}
