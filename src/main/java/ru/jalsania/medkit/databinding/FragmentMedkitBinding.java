/*
 * Wraps the medkit fragment layout, a LinearLayout root holding a TabLayout and a
 * NonSwipableViewPager. inflate passes the fresh root to bind. bind looks up the tab layout and
 * then the pager, and throws naming the first one absent.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import ru.jalsania.core.widget.NonSwipableViewPager;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_medkit.xml}.
 */
public final class FragmentMedkitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as NonSwipableViewPager, so the view with id view_pager must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NonSwipableViewPager viewPager;

  private FragmentMedkitBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull NonSwipableViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedkitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation yields this layout's own root. A given parent only supplies layout
    // parameters, unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.fragment_medkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedkitBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the shared throw below reports the exact view that
    // was absent.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.view_pager;
      NonSwipableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new FragmentMedkitBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
