/*
 * Builds the dialog text by formatting a string resource with the user name read from the
 * fragment's arguments.
 */
package ru.jalsania.stolichki.ui.main.dialog;

import android.os.BaseBundle;

import java.util.Locale;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.ui.dialog.DefaultDialogFragment;

public class CardCostRefundDialogFragment extends DefaultDialogFragment {
    @Override
    public final String getMessage() {
        // A fixed English locale keeps the formatted text the same whatever the device language
        // is.
        Locale locale = Locale.ENGLISH;
        String template = requireContext().getString(R.string.card_cost_refund_dialog_text);
        Object[] formatArgs = new Object[1];
        BaseBundle args = getArguments();
        // Uses "Unknown" when there are no arguments at all and also when the "ExtraData.UserName"
        // key is absent.
        formatArgs[0] = args != null ? args.getString("ExtraData.UserName", "Unknown") : "Unknown";
        return String.format(locale, template, formatArgs);
    }
}
