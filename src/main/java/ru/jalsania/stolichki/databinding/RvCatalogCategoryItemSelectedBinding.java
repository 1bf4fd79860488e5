/*
 * Binds the selected variant of a catalog category row: a LinearLayout container with a name text
 * and a count text, all found as children of the root. inflate inflates without attaching, adds to
 * the parent if asked and delegates to bind. bind looks the three ids up in order and builds the
 * binding. It then records the root in a field that getRoot returns, because the constructor does
 * not take it.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;


@SuppressWarnings("all")
public final class RvCatalogCategoryItemSelectedBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * The first text view becomes nameText and the second countText. bind passes
     * app_compat_text_view and app_compat_text_view2 in that order.
     */
    public RvCatalogCategoryItemSelectedBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2) {
        this.container = linearLayout;
        this.nameText = appCompatTextView;
        this.countText = appCompatTextView2;
    }

    /**
     * Only bind fills this, after the constructor has run.
     */
    private View rootView;


    @Override
    public View getRoot() {
        return rootView;
    }


    public static RvCatalogCategoryItemSelectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_catalog_category_item_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static RvCatalogCategoryItemSelectedBinding bind(View rootView) {
        int id;
        // Lookups run in the order linear_layout, app_compat_text_view, app_compat_text_view2. If,
        // say, the second is absent, the exception names app_compat_text_view and the third is
        // never searched.
        missingId: {
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.app_compat_text_view;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }
            id = R.id.app_compat_text_view2;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView2 == null) {
                break missingId;
            }
            RvCatalogCategoryItemSelectedBinding binding = new RvCatalogCategoryItemSelectedBinding(linearLayout, appCompatTextView, appCompatTextView2);
            binding.rootView = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
