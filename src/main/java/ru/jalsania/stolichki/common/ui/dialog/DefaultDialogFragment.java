/*
 * Base class for simple alert dialogs. Subclasses supply the message text and may override the
 * button labels and click listeners. onCreateDialog builds an AlertDialog styled with
 * DefaultDialogTheme, adds a positive button and an optional negative button, and sets the fixed
 * dialog_fragment_default layout, whose message TextView receives getMessage().
 */
package ru.jalsania.stolichki.common.ui.dialog;

import listeners.IdentifiedConsumer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.mvp.BaseMvpDialogFragment;

public abstract class DefaultDialogFragment extends BaseMvpDialogFragment {

    public abstract String getMessage();

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_default;
    }

    public int getPositiveButtonText() {
        return android.R.string.ok;
    }

    public DialogInterface.OnClickListener getPositiveClickListener() {
        return new IdentifiedConsumer(0);
    }

    /**
     * The default of zero makes onCreateDialog skip the negative button entirely; a subclass
     * returns a string resource id to add one.
     */
    public int getNegativeButtonText() {
        return 0;
    }

    public DialogInterface.OnClickListener getNegativeClickListener() {
        return new IdentifiedConsumer(1);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.DefaultDialogTheme);

        builder.setPositiveButton(getPositiveButtonText(), getPositiveClickListener());

        // Only a positive resource id adds the button, so its listener is never requested when the
        // label is zero.
        if (getNegativeButtonText() > 0) {
            builder.setNegativeButton(getNegativeButtonText(), getNegativeClickListener());
        }

        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // Inflated with no parent, because the AlertDialog becomes its host through setView.
        View activityFragmentView = inflater.inflate(getLayoutId(), null, false);
        ((AppCompatTextView) activityFragmentView.findViewById(R.id.defaultDialogMessageTextView)).setText(getMessage());

        builder.setView(activityFragmentView);

        return builder.create();
    }

}
