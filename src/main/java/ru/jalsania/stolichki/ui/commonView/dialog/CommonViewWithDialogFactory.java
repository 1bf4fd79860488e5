/*
 * Contract for factories that build a dialog fragment for a given tag.
 */
package ru.jalsania.stolichki.ui.commonView.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import ru.jalsania.stolichki.ui.commonView.CommonViewFactory;

public interface CommonViewWithDialogFactory extends CommonViewFactory {

    /**
     * The builder calls this with the tag the dialog will be shown under.
     */
    @NonNull DialogFragment createDialog(@NonNull String tag);
}
