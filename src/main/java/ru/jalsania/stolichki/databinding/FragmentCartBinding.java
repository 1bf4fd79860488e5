/*
 * Inflates or wraps the cart screen layout and exposes typed references to its views, including
 * three included sub-layouts that are wrapped in their own binding classes. inflate(inflater)
 * delegates to the three-argument inflate with no parent. That form inflates the layout detached,
 * adds the root to the parent only when asked, and then hands the root to bind. bind resolves
 * twelve ids in a fixed order, binding each included layout as soon as its view is found. It
 * throws, naming the first id that is absent.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout authorizedBlock;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView compilationRecycler;

  @NonNull
  public final AppCompatButton pharmacyButton;

  @NonNull
  public final AppCompatButton deliveryButton;

  @NonNull
  public final AppCompatButton couponButton;

  @NonNull
  public final AppCompatTextView oldPriceView;

  @NonNull
  public final AppCompatButton checkoutButton;

  /**
   * Unlike the fields above it, addProduct, promoBlock and bottomBar hold bindings rather than
   * views; the included layouts' children are reached through them.
   */
  @NonNull
  public final RvCartAddProductBinding addProduct;

  @NonNull
  public final LayoutCartPromoBlockBinding promoBlock;

  @NonNull
  public final LayoutCartBottomBarBinding bottomBar;

  private FragmentCartBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout authorizedBlock, @NonNull RecyclerView recyclerView, @NonNull RecyclerView compilationRecycler, @NonNull AppCompatButton pharmacyButton, @NonNull AppCompatButton deliveryButton, @NonNull AppCompatButton couponButton, @NonNull AppCompatTextView oldPriceView, @NonNull AppCompatButton checkoutButton, @NonNull RvCartAddProductBinding addProduct, @NonNull LayoutCartPromoBlockBinding promoBlock, @NonNull LayoutCartBottomBarBinding bottomBar) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.authorizedBlock = authorizedBlock;
    this.recyclerView = recyclerView;
    this.compilationRecycler = compilationRecycler;
    this.pharmacyButton = pharmacyButton;
    this.deliveryButton = deliveryButton;
    this.couponButton = couponButton;
    this.oldPriceView = oldPriceView;
    this.checkoutButton = checkoutButton;
    this.addProduct = addProduct;
    this.promoBlock = promoBlock;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container, because
    // LayoutInflater builds those only from the parent it is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent.
    // The parent still lets LayoutInflater build matching LayoutParams. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is declared outside the labelled block so the failing id survives the break. The label
    // and the later String missingId live in separate Java namespaces.
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.authorized_block;
      LinearLayout authorizedBlock = ViewBindings.findChildViewById(rootView, id);
      if (authorizedBlock == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.compilation_recycler;
      RecyclerView compilationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (compilationRecycler == null) {
        break missingId;
      }

      id = R.id.pharmacy_button;
      AppCompatButton pharmacyButton = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyButton == null) {
        break missingId;
      }

      id = R.id.delivery_button;
      AppCompatButton deliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryButton == null) {
        break missingId;
      }

      id = R.id.coupon_button;
      AppCompatButton couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.old_price_view;
      AppCompatTextView oldPriceView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      id = R.id.checkout_button;
      AppCompatButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.add_product;
      // Found as a plain View because the included layout's root type is left to
      // RvCartAddProductBinding.bind, which resolves that layout's own children.
      View addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }
      // The nested bind runs before promo_block is looked up. Anything it throws leaves this
      // method directly, bypassing the missing-id report below, and the ids after it are not
      // checked.
      RvCartAddProductBinding binding_addProduct = RvCartAddProductBinding.bind(addProduct);

      id = R.id.promo_block;
      View promoBlock = ViewBindings.findChildViewById(rootView, id);
      if (promoBlock == null) {
        break missingId;
      }
      LayoutCartPromoBlockBinding binding_promoBlock = LayoutCartPromoBlockBinding.bind(promoBlock);

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      LayoutCartBottomBarBinding binding_bottomBar = LayoutCartBottomBarBinding.bind(bottomBar);

      // The FrameLayout cast comes after every lookup, so a root of another type shows up as
      // ClassCastException only once all twelve ids are present.
      return new FragmentCartBinding((FrameLayout) rootView, swipeRefresh, authorizedBlock, recyclerView, compilationRecycler, pharmacyButton, deliveryButton, couponButton, oldPriceView, checkoutButton, binding_addProduct, binding_promoBlock, binding_bottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
