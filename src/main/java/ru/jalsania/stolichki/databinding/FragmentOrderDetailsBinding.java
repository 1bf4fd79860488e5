/*
 * Collects the views of the order details screen, whose root is a ConstraintLayout: a close
 * button, a title, a status list, three MaterialButtons and a LoadingView. inflate builds the tree
 * from R.layout.fragment_order_details and hands the root to bind. bind looks each child up in a
 * fixed order and throws NullPointerException naming the first id it cannot find. The object holds
 * only these references and sets no listeners or content itself.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

/**
 * Holds the views of the order details screen (fragment_order_details).
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView orderProfileDetailsStatusRecyclerView;

  @NonNull
  public final MaterialButton orderProfileDetailsRetryButton;

  @NonNull
  public final MaterialButton orderProfileDetailsAddProductsButton;

  @NonNull
  public final MaterialButton orderProfileDetailsCancelButton;

  @NonNull
  public final LoadingView loadingView;

  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView titleText, @NonNull RecyclerView orderProfileDetailsStatusRecyclerView, @NonNull MaterialButton orderProfileDetailsRetryButton, @NonNull MaterialButton orderProfileDetailsAddProductsButton, @NonNull MaterialButton orderProfileDetailsCancelButton, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.orderProfileDetailsStatusRecyclerView = orderProfileDetailsStatusRecyclerView;
    this.orderProfileDetailsRetryButton = orderProfileDetailsRetryButton;
    this.orderProfileDetailsAddProductsButton = orderProfileDetailsAddProductsButton;
    this.orderProfileDetailsCancelButton = orderProfileDetailsCancelButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used only to derive layout params for the root. The returned binding's root is the
   * layout root in both branches, never parent, because attachToRoot is passed as false and the
   * add is done by hand.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the id that failed. For
    // example, a missing loading_view leaves id = R.id.loading_view even though six views were
    // already found, and those six are dropped.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.order_profile_details_status_recycler_view;
      RecyclerView orderProfileDetailsStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderProfileDetailsStatusRecyclerView == null) {
        break missingId;
      }
      id = R.id.order_profile_details_retry_button;
      MaterialButton orderProfileDetailsRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (orderProfileDetailsRetryButton == null) {
        break missingId;
      }
      id = R.id.order_profile_details_add_products_button;
      MaterialButton orderProfileDetailsAddProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderProfileDetailsAddProductsButton == null) {
        break missingId;
      }
      id = R.id.order_profile_details_cancel_button;
      MaterialButton orderProfileDetailsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (orderProfileDetailsCancelButton == null) {
        break missingId;
      }
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeed. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, closeButton, titleText, orderProfileDetailsStatusRecyclerView, orderProfileDetailsRetryButton, orderProfileDetailsAddProductsButton, orderProfileDetailsCancelButton, loadingView);
    }
    // Resolves the numeric id to its package:type/entry name so the message is readable, and this
    // path always ends in the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
