/*
 * Binds the favourites sort layout. inflate builds it and bind finds three CheckedTextView options
 * under the root LinearLayout, each required. The private constructor means only bind makes
 * instances. The binding neither reads nor changes the options' checked state.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_sort_favorite.
 */
public final class FragmentSortFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView firstOption;

  @NonNull
  public final CheckedTextView secondOption;

  @NonNull
  public final CheckedTextView thirdOption;

  private FragmentSortFavoriteBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView firstOption, @NonNull CheckedTextView secondOption, @NonNull CheckedTextView thirdOption) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. Attachment then depends
    // only on attachToParent, and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_sort_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Options are looked up first to third. The first one missing stops the search, so a missing
    // second_option hides whether third_option exists.
    missingId: {
      id = R.id.first_option;
      CheckedTextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.second_option;
      CheckedTextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.third_option;
      CheckedTextView thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSortFavoriteBinding((LinearLayout) rootView, firstOption, secondOption, thirdOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
