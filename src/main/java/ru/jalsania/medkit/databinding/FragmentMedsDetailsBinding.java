/*
 * Wraps the meds details fragment layout: a LinearLayout root holding an included meds item and
 * two MaterialButtons. bind finds the included view and hands it to
 * RvMedsItemWithoutSwipeBinding.bind, then finds the two buttons. One call thus yields both the
 * outer views and the nested item's views.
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
import com.google.android.material.button.MaterialButton;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_meds_details.xml}.
 */
public final class FragmentMedsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included item; its fields reach the item's icons and texts.
   */
  @NonNull
  public final RvMedsItemWithoutSwipeBinding medsItem;

  @NonNull
  public final MaterialButton showCartButton;

  @NonNull
  public final MaterialButton cartTabLayoutButton;

  private FragmentMedsDetailsBinding(@NonNull LinearLayout rootView, @NonNull RvMedsItemWithoutSwipeBinding medsItem, @NonNull MaterialButton showCartButton, @NonNull MaterialButton cartTabLayoutButton) {
    this.rootView = rootView;
    this.medsItem = medsItem;
    this.showCartButton = showCartButton;
    this.cartTabLayoutButton = cartTabLayoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meds_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.meds_item;
      // Fetched as a plain View because the nested binding resolves and types its children.
      View medsItem_ = ViewBindings.findChildViewById(rootView, id);
      if (medsItem_ == null) {
        break missingId;
      }
      // Runs before the button lookups. A missing child inside the item therefore throws from the
      // nested bind with that child's name, and the buttons are never checked.
      RvMedsItemWithoutSwipeBinding medsItem = RvMedsItemWithoutSwipeBinding.bind(medsItem_);
      id = R.id.show_cart_button;
      MaterialButton showCartButton = ViewBindings.findChildViewById(rootView, id);
      if (showCartButton == null) {
        break missingId;
      }
      // If show_cart_button is found but this id is not, the message names cart_tab_layout_button.
      id = R.id.cart_tab_layout_button;
      MaterialButton cartTabLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (cartTabLayoutButton == null) {
        break missingId;
      }
      return new FragmentMedsDetailsBinding((LinearLayout) rootView, medsItem, showCartButton, cartTabLayoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
