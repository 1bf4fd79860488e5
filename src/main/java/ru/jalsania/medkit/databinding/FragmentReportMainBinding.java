/*
 * Wraps the main report fragment layout: a LinearLayout root with two ConstraintLayout children.
 * bind looks up the two children and returns a binding in which both rootView and linearLayout
 * refer to the same root object.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_report_main.xml}.
 */
public final class FragmentReportMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind passes the root twice and runs no lookup for this field, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  private FragmentReportMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root that bind casts. When attachToParent is true the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_report_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the two ConstraintLayout children are looked up; if first_layout is absent,
      // second_layout is never searched.
      id = R.id.first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }
      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }
      // The root is cast twice to LinearLayout; a failing cast throws ClassCastException before
      // the binding exists.
      return new FragmentReportMainBinding((LinearLayout) rootView, (LinearLayout) rootView, firstLayout, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
