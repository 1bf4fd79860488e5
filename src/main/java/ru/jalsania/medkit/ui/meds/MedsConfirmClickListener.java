/*
 * Dialog button handler that applies a chosen product count: a click passes the pair's MedsVO and
 * its integer count to updateProductCount on the fragment's MedsViewModel.
 */
package ru.jalsania.medkit.ui.meds;

import android.content.DialogInterface;

import kotlin.Pair;

import ru.jalsania.medkit.model.meds.vo.MedsVO;
import ru.jalsania.medkit.viewmodel.meds.MedsViewModel;

public final class MedsConfirmClickListener implements DialogInterface.OnClickListener {
    public final Pair selection;

    public final MedsFragment fragment;

    public MedsConfirmClickListener(final MedsFragment fragment, final Pair selection) {
        this.fragment = fragment;
        this.selection = selection;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int event) {
        MedsViewModel model = this.fragment.getViewModel();
        Pair selection = this.selection;
        // The casts assume the pair holds a MedsVO first and a Number second; the pressed button
        // id in event is ignored.
        model.updateProductCount((MedsVO) selection.getFirst(), ((Number) selection.getSecond()).intValue());
    }
}
