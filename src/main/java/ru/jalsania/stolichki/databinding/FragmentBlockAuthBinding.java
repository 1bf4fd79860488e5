/*
 * Holds typed references to the title text and TimerTextView of a LinearLayout-rooted layout. The
 * static bind fills them by looking each view up beneath a root view, and it fails on the first
 * view it cannot find.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.TimerTextView;

public final class FragmentBlockAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TimerTextView timer;

    public FragmentBlockAuthBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull TimerTextView timer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.timer = timer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlockAuthBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failed lookup one shared error path. id is set before
        // each lookup, so after a break it names the view that was missing.
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.timer;
            TimerTextView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            return new FragmentBlockAuthBinding((LinearLayout) rootView, titleText, timer);
        }
        // getResourceName yields the package:type/entry form, so a missing timer gives "Missing
        // required view with ID: <package>:id/timer".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
