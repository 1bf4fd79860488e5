/*
 * Wraps the meds layout in typed references: an included toolbar with its own nested binding, a
 * subtitle text, a swipe-to-refresh container, a RecyclerView and a LinearLayout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up the children in declaration
 * order and throws on the first one that is absent. Otherwise the private constructor stores all
 * five as final fields next to the root.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_meds.xml}.
 */
public final class FragmentMedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding for the included toolbar layout, not a raw View, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final LayoutBaseSearchToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  private FragmentMedsBinding(@NonNull LinearLayout rootView, @NonNull LayoutBaseSearchToolbarBinding toolbar, @NonNull AppCompatTextView textSubtitle, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textSubtitle = textSubtitle;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually keeps the returned view as the layout root,
    // which is what bind expects. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_meds, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the first child that was not
    // found.
    missingId: {
      id = R.id.toolbar;
      // The included layout is found as a plain View under its include ID. It is then handed to
      // LayoutBaseSearchToolbarBinding.bind before the next lookup starts.
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      LayoutBaseSearchToolbarBinding toolbar = LayoutBaseSearchToolbarBinding.bind(toolbar_);
      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // This line runs only when all five lookups succeeded. The root must be a LinearLayout, or
      // the cast throws.
      return new FragmentMedsBinding((LinearLayout) rootView, toolbar, textSubtitle, swipeRefresh, recyclerView, emptyLayout);
    }
    // For example, if recyclerView is absent, the three earlier lookups pass, id is left at
    // R.id.recyclerView, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
