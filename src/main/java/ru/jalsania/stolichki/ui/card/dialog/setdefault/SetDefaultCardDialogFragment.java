/*
 * Shows a yes/cancel confirmation for making a card the default. Yes posts an empty result under
 * SET_DEFAULT_CARD_CONFIRMED to the parent fragment's own parent fragment manager, and cancel only
 * closes the dialog.
 */
package ru.jalsania.stolichki.ui.card.dialog.setdefault;

import android.content.DialogInterface;
import android.os.Bundle;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.ui.dialog.DefaultDialogFragment;

public class SetDefaultCardDialogFragment extends DefaultDialogFragment {

    /**
     * Result key; only a listener registered under this exact string on that same manager receives
     * the confirmation.
     */
    public static final String SET_DEFAULT_CARD_CONFIRMED = "SET_DEFAULT_CARD_CONFIRMED";

    @Override
    public final String getMessage() {
        return requireContext().getString(R.string.set_default_card_alert_message);
    }

    @Override
    public final int getNegativeButtonText() {
        return R.string.cancel;
    }

    @Override
    public final int getPositiveButtonText() {
        return R.string.yes;
    }

    @Override
    public final DialogInterface.OnClickListener getPositiveClickListener() {
        return (dialog, which) -> {
            // requireParentFragment throws unless this dialog is shown as a child of another
            // fragment.
            requireParentFragment().getParentFragmentManager().setFragmentResult(SET_DEFAULT_CARD_CONFIRMED, Bundle.EMPTY);
            dialog.dismiss();
        };
    }

    @Override
    public final DialogInterface.OnClickListener getNegativeClickListener() {
        return (dialog, which) -> dialog.dismiss();
    }
}
