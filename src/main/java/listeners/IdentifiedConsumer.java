package listeners;

import android.content.DialogInterface;

/**
 * The button callbacks of the app's default dialog (common/ui/dialog/DefaultDialogFragment), told
 * apart by id: 0 is the positive button, 1 the negative one. Either closes the dialog; a dialog
 * that acts on a button gives its own listener instead.
 */
public final class IdentifiedConsumer implements DialogInterface.OnClickListener {

    public final int id;

    public IdentifiedConsumer(int id) {
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
