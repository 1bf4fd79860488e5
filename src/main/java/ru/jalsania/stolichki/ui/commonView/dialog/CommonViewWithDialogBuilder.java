/*
 * Shows a dialog obtained from the factory's createDialog, using one tag both as the factory's key
 * and as the fragment tag. The show methods differ only in which FragmentManager they use: a
 * fragment's parent manager or an activity's support manager. Before creating anything, each looks
 * up the tag and creates the dialog only if no fragment is registered under it. This makes a
 * repeated show with the same tag a no-op while the first dialog is still attached.
 */
package ru.jalsania.stolichki.ui.commonView.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.jalsania.stolichki.ui.commonView.CommonViewBuilder;

public class CommonViewWithDialogBuilder<T extends CommonViewWithDialogFactory> extends CommonViewBuilder<T> {

    /**
     * Hands the factory to CommonViewBuilder, which stores it as the factory field read by every
     * show method here.
     */
    public CommonViewWithDialogBuilder(final @NonNull T factory) {
        super(factory);
    }

    /**
     * The dialog joins the host fragment's parent manager, so it sits beside that fragment rather
     * than among its children.
     */
    public final void showInFragment(@Nullable final Bundle args, final @NonNull Fragment fragment, final @NonNull String tag) {
        // Does nothing if the fragment has no manager or it already holds a fragment under this
        // tag, so repeated calls don't stack dialogs.
        if (fragment.isAdded() && fragment.getParentFragmentManager().findFragmentByTag(tag) == null) {
            // The dialog is built only after the duplicate check passes, so nothing is created for
            // a tag that is already showing.
            final DialogFragment dialog = this.factory.createDialog(tag);
            dialog.setArguments(args);
            dialog.show(fragment.getParentFragmentManager(), tag);
        }
    }

    /**
     * Passes an empty Bundle rather than null, so dialogs opened this way have non-null arguments.
     */
    public final void show(final @Nullable FragmentActivity activity, final @NonNull String tag) {
        this.showWithArgs(activity, tag, new Bundle());
    }

    /**
     * A null activity makes the call a silent no-op; a null args is passed straight to
     * setArguments.
     */
    public final void showWithArgs(final @Nullable FragmentActivity activity, final @NonNull String tag, final @Nullable Bundle args) {
        if (activity != null && activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
            final DialogFragment dialog = this.factory.createDialog(tag);
            dialog.setArguments(args);
            // The same manager is used for the lookup and for show, so the next call with this tag
            // finds this dialog and skips.
            dialog.show(activity.getSupportFragmentManager(), tag);
        }
    }
}
