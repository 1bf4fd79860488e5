/*
 * Resolves nineteen child views under a ConstraintLayout root: a MotionLayout, the tab bar
 * FrameLayout, five tabs, a cart count TextView and the content FrameLayout. Each tab is a
 * LinearLayout item with an icon and a label. No inflate helper exists, so bind takes an already
 * inflated root. bind checks each ID in the order the fields are declared and passes the results
 * to the public constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_main_tabs: the child screens' container and the bottom tab bar.
 */
public final class FragmentMainTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FrameLayout tabBar;

  /**
   * Each tab is a triple of container, icon and label. The five tabs follow the order home,
   * catalog, basket, profile, more, which is also the lookup order in bind.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final LinearLayout catalogItem;

  @NonNull
  public final ImageView catalogIcon;

  @NonNull
  public final TextView catalogText;

  /**
   * The basket triple holds no count view; the count is the separate cartCountIcon field.
   */
  @NonNull
  public final LinearLayout basketItem;

  @NonNull
  public final ImageView basketIcon;

  @NonNull
  public final TextView basketText;

  @NonNull
  public final LinearLayout profileItem;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final LinearLayout moreItem;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreText;

  /**
   * Typed as a TextView. If the view with ID cart_count_icon were an ImageView, the assignment in
   * bind would throw a ClassCastException.
   */
  @NonNull
  public final TextView cartCountIcon;

  /**
   * Looked up last. A layout lacking it fails only after all eighteen earlier lookups have
   * succeeded.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * Public, so a binding can be built directly from views the caller already holds. That path
   * skips the ID checks performed by bind.
   */
  public FragmentMainTabsBinding(@NonNull ConstraintLayout rootView, @NonNull MotionLayout motionLayout, @NonNull FrameLayout tabBar, @NonNull LinearLayout homeItem, @NonNull ImageView homeIcon, @NonNull TextView homeText, @NonNull LinearLayout catalogItem, @NonNull ImageView catalogIcon, @NonNull TextView catalogText, @NonNull LinearLayout basketItem, @NonNull ImageView basketIcon, @NonNull TextView basketText, @NonNull LinearLayout profileItem, @NonNull ImageView profileIcon, @NonNull TextView profileText, @NonNull LinearLayout moreItem, @NonNull ImageView moreIcon, @NonNull TextView moreText, @NonNull TextView cartCountIcon, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.tabBar = tabBar;
    this.homeItem = homeItem;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.catalogItem = catalogItem;
    this.catalogIcon = catalogIcon;
    this.catalogText = catalogText;
    this.basketItem = basketItem;
    this.basketIcon = basketIcon;
    this.basketText = basketText;
    this.profileItem = profileItem;
    this.profileIcon = profileIcon;
    this.profileText = profileText;
    this.moreItem = moreItem;
    this.moreIcon = moreIcon;
    this.moreText = moreText;
    this.cartCountIcon = cartCountIcon;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break out of this block leaves it naming the first
    // view not found. Lookups after that point are skipped.
    missingId: {
      id = R.id.motion_layout;
      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself.
      // Its generic result is cast to the variable's type, so a view of the wrong class fails with
      // a ClassCastException rather than reaching the break.
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      FrameLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.home_item;
      LinearLayout homeItem = ViewBindings.findChildViewById(rootView, id);
      if (homeItem == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.catalog_item;
      LinearLayout catalogItem = ViewBindings.findChildViewById(rootView, id);
      if (catalogItem == null) {
        break missingId;
      }

      id = R.id.catalog_icon;
      ImageView catalogIcon = ViewBindings.findChildViewById(rootView, id);
      if (catalogIcon == null) {
        break missingId;
      }

      id = R.id.catalog_text;
      TextView catalogText = ViewBindings.findChildViewById(rootView, id);
      if (catalogText == null) {
        break missingId;
      }

      id = R.id.basket_item;
      LinearLayout basketItem = ViewBindings.findChildViewById(rootView, id);
      if (basketItem == null) {
        break missingId;
      }

      id = R.id.basket_icon;
      ImageView basketIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketIcon == null) {
        break missingId;
      }

      id = R.id.basket_text;
      TextView basketText = ViewBindings.findChildViewById(rootView, id);
      if (basketText == null) {
        break missingId;
      }

      id = R.id.profile_item;
      LinearLayout profileItem = ViewBindings.findChildViewById(rootView, id);
      if (profileItem == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_text;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.more_item;
      LinearLayout moreItem = ViewBindings.findChildViewById(rootView, id);
      if (moreItem == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.cart_count_icon;
      TextView cartCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartCountIcon == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. Any other root class fails here with a
      // ClassCastException.
      return new FragmentMainTabsBinding((ConstraintLayout) rootView, motionLayout, tabBar, homeItem, homeIcon, homeText, catalogItem, catalogIcon, catalogText, basketItem, basketIcon, basketText, profileItem, profileIcon, profileText, moreItem, moreIcon, moreText, cartCountIcon, content);
    }
    // Resolves the stored ID to its resource name, for example one ending in more_text, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
