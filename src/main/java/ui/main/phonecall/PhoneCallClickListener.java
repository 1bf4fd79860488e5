/*
 * Click handler for the phone-call dialog that opens a tel: URI chosen by its option index, then
 * dismisses the dialog.
 */
package ui.main.phonecall;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ru.jalsania.stolichki.ui.main.phonecall.PhoneCallSelectableDialogFragment;

public final class PhoneCallClickListener implements View.OnClickListener {
    public final int option;
    public final PhoneCallSelectableDialogFragment fragment;

    public PhoneCallClickListener(PhoneCallSelectableDialogFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Option 0 uses the first number; any other value, negative included, falls to the default
        // branch and uses the second.
        switch (this.option) {
            case 0:
                PhoneCallSelectableDialogFragment.Companion companion = PhoneCallSelectableDialogFragment.Companion;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW",
                        Uri.fromParts("tel", "+70000000000", null)));
                // Dismissed after startActivity so the dialog closes once the dialer has been
                // launched.
                fragment.dismiss();
                return;
            default:
                PhoneCallSelectableDialogFragment.Companion companion2 = PhoneCallSelectableDialogFragment.Companion;
                fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW",
                        Uri.fromParts("tel", "*000", null)));
                fragment.dismiss();
                return;
        }
    }
}
