/*
 * Binds the pharmacy search list layout. bind requires a no-connection view and the list
 * RecyclerView under the root, keeps only the list, and returns it with the root ConstraintLayout.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;


public final class FragmentSearchPharmaciesListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView listView;

    public FragmentSearchPharmaciesListBinding(ConstraintLayout rootView,
            RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchPharmaciesListBinding bind(View rootView) {
        // the no-connection view is required to be present but is not kept
        int id = R.id.pharmacies_list_no_internet;
        // Nothing typed is stored from this lookup, so a view of any class with this id passes the
        // check.
        if (ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.pharmacies_list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                return new FragmentSearchPharmaciesListBinding(rootLayout, listView);
            }
        }
        // When the no-connection view is absent, id was never advanced. The message then names
        // pharmacies_list_no_internet even if the list is missing too.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
