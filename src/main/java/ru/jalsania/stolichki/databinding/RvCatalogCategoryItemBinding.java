/*
 * Binds a catalog category row made of a ConstraintLayout and a name text view, both looked up as
 * children of the inflated root. inflate inflates detached, attaches when asked and passes the
 * root to bind. bind finds constraint_layout, then app_compat_text_view, builds the binding, and
 * then stores the root in a separate field that getRoot returns.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

@SuppressWarnings("all")
public final class RvCatalogCategoryItemBinding implements ViewBinding {
    /**
     * A child found by id, not the root; getRoot returns rootView instead.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView nameText;

    public RvCatalogCategoryItemBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatTextView appCompatTextView) {
        this.container = constraintLayout;
        this.nameText = appCompatTextView;
    }

    /**
     * Not set by the constructor. bind assigns it right after building the binding, and getRoot
     * returns whatever was stored here.
     */
    private View rootView;


    @Override
    public View getRoot() {
        return rootView;
    }


    public static RvCatalogCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_catalog_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static RvCatalogCategoryItemBinding bind(View rootView) {
        int id;
        // On a failed lookup, break leaves the block with id still set to the view just searched
        // for, and the code after the block reports that id.
        missingId: {
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.app_compat_text_view;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }
            RvCatalogCategoryItemBinding binding = new RvCatalogCategoryItemBinding(constraintLayout, appCompatTextView);
            binding.rootView = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
