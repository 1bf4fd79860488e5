package ru.jalsania.stolichki.ui.card.dialog.proposecard;

import android.content.DialogInterface;

import javax.inject.Inject;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.ui.dialog.DefaultDialogFragment;
import ru.jalsania.stolichki.ui.card.builder.CardViewBuilder;

public class ProposeFreeCardDialogFragment extends DefaultDialogFragment {
    @Inject
    public CardViewBuilder cardViewBuilder;

    @Override
    public final String getMessage() {
        // getString resolves this resource id against the attached context. requireContext()
        // throws IllegalStateException if the fragment is not attached.
        return requireContext().getString(R.string.propose_free_card_message);
    }

    @Override
    public final int getPositiveButtonText() {
        return R.string.propose_free_card_positive;
    }

    @Override
    public final int getNegativeButtonText() {
        return R.string.propose_free_card_negative;
    }

    @Override
    public final DialogInterface.OnClickListener getPositiveClickListener() {
        // cardViewBuilder is read when the button is clicked, not when the listener is created. It
        // must have been injected by then; the free card dialog opens under its CardViewFactory name.
        return (dialog, which) -> cardViewBuilder.show(requireActivity(), "FreeBuyerCard.Dialog");
    }
}
