/*
 * Binds an active-orders block: a FrameLayout root with an orders container, an all-orders text
 * view, a RecyclerView and a load-more text view. inflate creates the tree and passes it to bind,
 * which fetches the four views in that order. On the first absent id, bind throws a
 * NullPointerException carrying that id's resource name instead of building a binding. Instances
 * come only from bind, through the private constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class LayoutProfileOrderActiveBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout ordersContainer;

    @NonNull
    public final AppCompatTextView allOrdersButton;

    /**
     * The binding sets no adapter or layout manager; without a layout manager a RecyclerView lays
     * out no items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView loadMoreButton;

    private LayoutProfileOrderActiveBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ordersContainer, @NonNull AppCompatTextView allOrdersButton, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView loadMoreButton) {
        this.rootView = rootView;
        this.ordersContainer = ordersContainer;
        this.allOrdersButton = allOrdersButton;
        this.recyclerView = recyclerView;
        this.loadMoreButton = loadMoreButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProfileOrderActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false gives the root parent-based layout params
        // without attaching it; attachment happens below when requested, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.layout_profile_order_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProfileOrderActiveBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the failing id survives the break and can be
        // named in the message.
        int id;
        missingId: {
            id = R.id.orders_container;
            // The generic result is cast on assignment, so a view of another class under this id
            // throws ClassCastException rather than breaking.
            LinearLayout ordersContainer = ViewBindings.findChildViewById(rootView, id);
            if (ordersContainer == null) {
                break missingId;
            }

            id = R.id.all_orders_button;
            AppCompatTextView allOrdersButton = ViewBindings.findChildViewById(rootView, id);
            if (allOrdersButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.load_more_button;
            AppCompatTextView loadMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreButton == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires the root to be a
            // FrameLayout.
            return new LayoutProfileOrderActiveBinding((FrameLayout) rootView, ordersContainer, allOrdersButton, recyclerView, loadMoreButton);
        }
        // Reached only by a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
