package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_user_event_list.xml}.
 */
public final class FragmentUserEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showFiltersTextView;

  @NonNull
  public final TextView firstFilterTextView;

  @NonNull
  public final TextView secondFilterTextView;

  @NonNull
  public final TextView thirdFilterTextView;

  @NonNull
  public final TextView fourthFilterTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageValue;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final LinearLayout emptySearchLayout;

  private FragmentUserEventListBinding(@NonNull LinearLayout rootView, @NonNull TextView showFiltersTextView, @NonNull TextView firstFilterTextView, @NonNull TextView secondFilterTextView, @NonNull TextView thirdFilterTextView, @NonNull TextView fourthFilterTextView, @NonNull ImageView imageView, @NonNull ImageView imageValue, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView eventsRecyclerView, @NonNull LinearLayout errorLinearLayout, @NonNull LinearLayout emptySearchLayout) {
    this.rootView = rootView;
    this.showFiltersTextView = showFiltersTextView;
    this.firstFilterTextView = firstFilterTextView;
    this.secondFilterTextView = secondFilterTextView;
    this.thirdFilterTextView = thirdFilterTextView;
    this.fourthFilterTextView = fourthFilterTextView;
    this.imageView = imageView;
    this.imageValue = imageValue;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.eventsRecyclerView = eventsRecyclerView;
    this.errorLinearLayout = errorLinearLayout;
    this.emptySearchLayout = emptySearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserEventListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.show_filters_text_view;
      TextView showFiltersTextView = ViewBindings.findChildViewById(rootView, id);
      if (showFiltersTextView == null) {
        break missingId;
      }
      id = R.id.first_filter_text_view;
      TextView firstFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstFilterTextView == null) {
        break missingId;
      }
      id = R.id.second_filter_text_view;
      TextView secondFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondFilterTextView == null) {
        break missingId;
      }
      id = R.id.third_filter_text_view;
      TextView thirdFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdFilterTextView == null) {
        break missingId;
      }
      id = R.id.fourth_filter_text_view;
      TextView fourthFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthFilterTextView == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.image_value;
      ImageView imageValue = ViewBindings.findChildViewById(rootView, id);
      if (imageValue == null) {
        break missingId;
      }
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.events_recycler_view;
      RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }
      id = R.id.error_linear_layout;
      LinearLayout errorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearLayout == null) {
        break missingId;
      }
      id = R.id.empty_search_layout;
      LinearLayout emptySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchLayout == null) {
        break missingId;
      }
      return new FragmentUserEventListBinding((LinearLayout) rootView, showFiltersTextView, firstFilterTextView, secondFilterTextView, thirdFilterTextView, fourthFilterTextView, imageView, imageValue, swipeRefreshLayout, eventsRecyclerView, errorLinearLayout, emptySearchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
