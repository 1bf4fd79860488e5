/*
 * Binds fragment_compilation_vertical_v2 to typed fields for a screen with search, filter previews
 * and a refreshable product list. inflate creates the tree and passes it to bind. bind looks up
 * nine child IDs in order and builds the binding only if all are found; otherwise it throws
 * NullPointerException naming the first missing ID. Every field is public, the root included, and
 * none carries a nullness annotation.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

public final class FragmentCompilationVerticalV2Binding implements ViewBinding {
    /**
     * The root is public as well, so reading rootView and calling getRoot give the same
     * FrameLayout.
     */
    public final FrameLayout rootView;
    public final AppCompatImageButton backButton;
    public final AppCompatTextView textVerticalCompilationName;
    public final FrameLayout searchContainer;
    public final AppCompatEditText searchEditText;
    public final RecyclerView rvFilterPreview;
    public final AppCompatTextView emptyResult;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerProducts;
    public final LoadingView loadingView;

    /**
     * The constructor checks nothing. Values from bind are all non-null, but a direct call can
     * store nulls that fail only on later use. Several parameters share types (two RecyclerView,
     * two AppCompatTextView, two FrameLayout), so a swapped argument still compiles.
     */
    public FragmentCompilationVerticalV2Binding(FrameLayout rootView, AppCompatImageButton backButton, AppCompatTextView textVerticalCompilationName, FrameLayout searchContainer, AppCompatEditText searchEditText, RecyclerView rvFilterPreview, AppCompatTextView emptyResult, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerProducts, LoadingView loadingView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.textVerticalCompilationName = textVerticalCompilationName;
        this.searchContainer = searchContainer;
        this.searchEditText = searchEditText;
        this.rvFilterPreview = rvFilterPreview;
        this.emptyResult = emptyResult;
        this.swipeRefresh = swipeRefresh;
        this.recyclerProducts = recyclerProducts;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists here; callers wanting no parent pass null and false.
     * With a parent, LayoutInflater uses it for layout params only, and addView attaches the root
     * when asked. A null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static FragmentCompilationVerticalV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_compilation_vertical_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompilationVerticalV2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id, so a break leaves id on the view that was not
        // found.
        missingId:
        {
            id = R.id.backButton;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = R.id.textVerticalCompilationName;
            AppCompatTextView textVerticalCompilationName = ViewBindings.findChildViewById(rootView, id);
            if (textVerticalCompilationName == null) break missingId;
            // searchContainer and searchEditText are each searched from the root rather than one
            // from the other, so the edit text is found wherever it sits under the root.
            id = R.id.searchContainer;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) break missingId;
            id = R.id.searchEditText;
            AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) break missingId;
            id = R.id.rvFilterPreview;
            RecyclerView rvFilterPreview = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterPreview == null) break missingId;
            id = R.id.emptyResult;
            AppCompatTextView emptyResult = ViewBindings.findChildViewById(rootView, id);
            if (emptyResult == null) break missingId;
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break missingId;
            id = R.id.recyclerProducts;
            RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerProducts == null) break missingId;
            // Worked case: if only loadingView is missing, eight lookups succeed, id is
            // R.id.loadingView at the break, and the exception names that ID. If emptyResult is
            // also missing, emptyResult is reported instead, since it comes first.
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            // The root given to bind must be a FrameLayout, or this cast throws
            // ClassCastException.
            return new FragmentCompilationVerticalV2Binding((FrameLayout) rootView, backButton, textVerticalCompilationName, searchContainer, searchEditText, rvFilterPreview, emptyResult, swipeRefresh, recyclerProducts, loadingView);
        }
        // getResourceName returns the full name of the ID left in id, which makes the message
        // point at the right entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
