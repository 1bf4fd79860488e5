package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.core.widget.AddValueButton;

/**
 * Binds the card item. getRoot returns the CardView root, and both FragmentMedsDetailsBinding and
 * RvNotificationMedicalLayoutBinding nest this binding.
 */
public final class RvMedsItemWithoutSwipeBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AddValueButton addValueButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text7;

    @NonNull
    public final TextView text8;

    /**
     * Parameters follow the field order. The icons and the eight text views are typed alike, so a
     * shifted argument still compiles and binds the wrong view.
     */
    public RvMedsItemWithoutSwipeBinding(@NonNull CardView rootView,
            @NonNull AddValueButton addValueButton,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull ImageView icon2,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull ImageView icon3,
            @NonNull TextView text3,
            @NonNull TextView text4,
            @NonNull TextView text5,
            @NonNull TextView text6,
            @NonNull TextView text7,
            @NonNull TextView text8) {
        this.rootView = rootView;
        this.addValueButton = addValueButton;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.icon2 = icon2;
        this.text1 = text1;
        this.text2 = text2;
        this.icon3 = icon3;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Requires all fourteen children. Lookups run in a fixed order, and the first one that returns
     * null ends the search.
     */
    @NonNull
    public static RvMedsItemWithoutSwipeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is written before each lookup, so after a break it still holds the failing id for
            // the message.
            id = 2131361927;
            // findChildViewById searches the children of rootView, not rootView itself. A root
            // that is not a ViewGroup fails here first.
            AddValueButton addValueButton = ViewBindings.findChildViewById(rootView, id);
            if (addValueButton == null) {
                break missingId;
            }

            id = 2131363215;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131363216;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131363217;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = 2131363223;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = 2131363224;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = 2131363225;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = 2131363228;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = 2131363229;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = 2131363230;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = 2131363232;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = 2131363234;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = 2131363235;
            TextView text7 = ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }

            id = 2131363236;
            TextView text8 = ViewBindings.findChildViewById(rootView, id);
            if (text8 == null) {
                break missingId;
            }

            // The CardView cast comes last, so a wrong root type throws a ClassCastException only
            // once every child has been found.
            return new RvMedsItemWithoutSwipeBinding((CardView) rootView, addValueButton, icon, title,
                    subtitle, icon2, text1, text2, icon3, text3, text4, text5, text6, text7, text8);
        }
        // getResourceName throws Resources.NotFoundException if the id is not in the app's
        // resources, and that exception would replace this NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
