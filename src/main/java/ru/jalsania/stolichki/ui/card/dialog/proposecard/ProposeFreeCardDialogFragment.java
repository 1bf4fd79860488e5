package ru.jalsania.stolichki.ui.card.dialog.proposecard;

import android.content.DialogInterface;

import javax.inject.Inject;

import ru.jalsania.stolichki.common.ui.dialog.DefaultDialogFragment;
import ru.jalsania.stolichki.ui.card.builder.CardViewBuilder;

public class ProposeFreeCardDialogFragment extends DefaultDialogFragment {
    @Inject
    public CardViewBuilder cardViewBuilder;

    @Override
    public final String getMessage() {
        // getString resolves this resource id against the attached context. requireContext()
        // throws IllegalStateException if the fragment is not attached.
        return requireContext().getString(2132018622);
    }

    @Override
    public final int getPositiveButtonText() {
        return 2132018624;
    }

    @Override
    public final int getNegativeButtonText() {
        return 2132018623;
    }

    @Override
    public final DialogInterface.OnClickListener getPositiveClickListener() {
        // cardViewBuilder is read when the button is clicked, not when the listener is created. It
        // must have been injected by then; the free card dialog opens under its CardViewFactory name.
        return (dialog, which) -> cardViewBuilder.show(requireActivity(), "FreeBuyerCard.Dialog");
    }
}
