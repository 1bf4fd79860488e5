/*
 * Binds the product card screen, whose root is a CoordinatorLayout. It holds a header with back,
 * share and favourite controls, a preview pager with placeholder and tabs, stickers, name and
 * prescription texts, a not-available block, a hint, a nested product-details binding, price
 * texts, two cart buttons and a loading view. inflate inflates the layout, adds it to the parent
 * if asked, and calls bind. bind resolves twenty-two children by id, throws on the first one
 * missing, and otherwise passes them to the private constructor together with the root, which
 * fills both rootView and rootLayout.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.AddValueButtonNew;
import ru.jalsania.stolichki.widget.LoadingView;
import ru.jalsania.stolichki.widget.StickerScrollView;

/**
 * View binding of fragment_product_details_info, the product card (ProductDetailsInfoFragment).
 */
public final class FragmentProductDetailsInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind passes the root itself here, so rootLayout == rootView always holds.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final ViewPager2 previewPager;

  @NonNull
  public final AppCompatImageView previewPlaceholder;

  @NonNull
  public final TabLayout previewTabs;

  /**
   * Typed as plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final StickerScrollView stickersView;

  /**
   * Also a plain View; only its presence is checked.
   */
  @NonNull
  public final View nameSpacer;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView prescriptionView;

  @NonNull
  public final LinearLayout notAvailableView;

  @NonNull
  public final AppCompatTextView notAvailableText;

  @NonNull
  public final AppCompatTextView hintView;

  /**
   * A nested binding, not a widget: bind builds it from the included view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutProductDetailsBinding layoutProductDetails;

  @NonNull
  public final AppCompatTextView totalPriceText;

  @NonNull
  public final AppCompatTextView totalOldPriceText;

  @NonNull
  public final AppCompatButton addToCartButton;

  @NonNull
  public final AddValueButtonNew addValueButton;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Private; the argument order must match the call in bind, where the root appears twice.
   */
  private FragmentProductDetailsInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout rootLayout, @NonNull LinearLayout headerLayout, @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView shareButton, @NonNull AppCompatImageView favoriteIcon, @NonNull ViewPager2 previewPager, @NonNull AppCompatImageView previewPlaceholder, @NonNull TabLayout previewTabs, @NonNull View placeholderView, @NonNull StickerScrollView stickersView, @NonNull View nameSpacer, @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView prescriptionView, @NonNull LinearLayout notAvailableView, @NonNull AppCompatTextView notAvailableText, @NonNull AppCompatTextView hintView, @NonNull LayoutProductDetailsBinding layoutProductDetails, @NonNull AppCompatTextView totalPriceText, @NonNull AppCompatTextView totalOldPriceText, @NonNull AppCompatButton addToCartButton, @NonNull AddValueButtonNew addValueButton, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.titleView = titleView;
    this.shareButton = shareButton;
    this.favoriteIcon = favoriteIcon;
    this.previewPager = previewPager;
    this.previewPlaceholder = previewPlaceholder;
    this.previewTabs = previewTabs;
    this.placeholderView = placeholderView;
    this.stickersView = stickersView;
    this.nameSpacer = nameSpacer;
    this.nameView = nameView;
    this.prescriptionView = prescriptionView;
    this.notAvailableView = notAvailableView;
    this.notAvailableText = notAvailableText;
    this.hintView = hintView;
    this.layoutProductDetails = layoutProductDetails;
    this.totalPriceText = totalPriceText;
    this.totalOldPriceText = totalOldPriceText;
    this.addToCartButton = addToCartButton;
    this.addValueButton = addValueButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_product_details_info, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and fails with the id of the first one that is missing.
   */
  @NonNull
  public static FragmentProductDetailsInfoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it is the id whose lookup returned null.
    int id;
    // Any null breaks out of this block past the return and on to the throw after it.
    missingId: {
      // These ids are camelCase, unlike the snake_case ids in the other bindings, and must match
      // the layout's ids exactly.
      id = R.id.headerLayout;
      // findChildViewById searches below rootView, not rootView itself, which is why the root is
      // never looked up here; a view of the wrong class fails the assignment's cast.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.previewPager;
      ViewPager2 previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.previewPlaceholder;
      AppCompatImageView previewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (previewPlaceholder == null) {
        break missingId;
      }

      id = R.id.previewTabs;
      TabLayout previewTabs = ViewBindings.findChildViewById(rootView, id);
      if (previewTabs == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.stickersView;
      StickerScrollView stickersView = ViewBindings.findChildViewById(rootView, id);
      if (stickersView == null) {
        break missingId;
      }

      id = R.id.nameSpacer;
      View nameSpacer = ViewBindings.findChildViewById(rootView, id);
      if (nameSpacer == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.prescriptionView;
      AppCompatTextView prescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionView == null) {
        break missingId;
      }

      id = R.id.notAvailableView;
      LinearLayout notAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableView == null) {
        break missingId;
      }

      id = R.id.notAvailableText;
      AppCompatTextView notAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableText == null) {
        break missingId;
      }

      id = R.id.hintView;
      AppCompatTextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.layoutProductDetails;
      // Fetched as a plain View because the included layout is described by its binding class
      // rather than by a widget type.
      View layoutProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductDetails == null) {
        break missingId;
      }
      // Runs the nested binding's own bind before the price and button lookups, so any error it
      // raises happens before those views are checked.
      LayoutProductDetailsBinding layoutProductDetailsBinding = LayoutProductDetailsBinding.bind(layoutProductDetails);

      id = R.id.totalPriceText;
      AppCompatTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.totalOldPriceText;
      AppCompatTextView totalOldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalOldPriceText == null) {
        break missingId;
      }

      id = R.id.addToCartButton;
      AppCompatButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.addValueButton;
      AddValueButtonNew addValueButton = ViewBindings.findChildViewById(rootView, id);
      if (addValueButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout twice, once for rootView and once for rootLayout; a
      // root of another class throws ClassCastException here.
      return new FragmentProductDetailsInfoBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, headerLayout, backButton, titleView, shareButton, favoriteIcon, previewPager, previewPlaceholder, previewTabs, placeholderView, stickersView, nameSpacer, nameView, prescriptionView, notAvailableView, notAvailableText, hintView, layoutProductDetailsBinding, totalPriceText, totalOldPriceText, addToCartButton, addValueButton, loadingView);
    }
    // Resolves the failing id to package:type/entry. If nameSpacer is the first missing view, the
    // message ends in id/nameSpacer and the twelve lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
