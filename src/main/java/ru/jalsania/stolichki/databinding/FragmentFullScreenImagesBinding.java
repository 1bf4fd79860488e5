/*
 * Binds a ConstraintLayout root with a ViewPager2 pager and a RecyclerView thumbnail list.
 * inflate, the only inflate overload, creates fragment_full_screen_images and calls bind. bind
 * finds pager and thumbnailList and passes the root twice, as rootView and as container, so both
 * fields hold the same object.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_full_screen_images, the media preview sheet.
 */
public final class FragmentFullScreenImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up; bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView thumbnailList;

  private FragmentFullScreenImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ViewPager2 pager, @NonNull RecyclerView thumbnailList) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
    this.thumbnailList = thumbnailList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachToParent true, addView needs a non-null parent or
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_full_screen_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and fails with the id of the first one that is missing.
   */
  @NonNull
  public static FragmentFullScreenImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Example: with pager present but thumbnailList missing, id is left on thumbnailList when
      // the block is exited.
      id = R.id.thumbnailList;
      RecyclerView thumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      // Both casts are of the same root, so a root that is not a ConstraintLayout throws
      // ClassCastException at the first one.
      return new FragmentFullScreenImagesBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, pager, thumbnailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
