/*
 * Binds a product-details layout rooted in a LinearLayout. bind walks the tree for forty-eight
 * required views, wraps the parts-buttons include and seven detail-row includes in their own
 * bindings, and hands everything to the private constructor. bind, called directly or through
 * inflate, is therefore the only source of instances. The first absent id stops the walk and
 * raises a NullPointerException naming that id, while a view of the wrong class fails on
 * assignment with ClassCastException. An instance keeps only final references, read through the
 * public fields and getRoot.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.DynamicFlexboxLayout;

/**
 * View binding of layout_product_details, the card's prices, count types, rows, description and product lists.
 */
public final class LayoutProductDetailsBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout, so a layout with any other
   * root class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First id bind checks, so a tree lacking every view reports this one.
   */
  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView oldPriceText;

  @NonNull
  public final AppCompatTextView priceDisclaimerText;

  /**
   * Held as a nested binding rather than a View; its root view is reached through
   * partButtons.getRoot().
   */
  @NonNull
  public final LayoutProductPartsButtonsBinding partButtons;

  @NonNull
  public final LinearLayout hintContainer;

  @NonNull
  public final AppCompatTextView findInPharmacyView;

  @NonNull
  public final AppCompatTextView addToMedkitView;

  @NonNull
  public final LinearLayout deliveryBlock;

  @NonNull
  public final AppCompatTextView deliveryCountView;

  @NonNull
  public final LinearLayout badPriceBlock;

  @NonNull
  public final AppCompatTextView badPriceText;

  @NonNull
  public final AppCompatTextView pkuView;

  @NonNull
  public final LinearLayout notAvailableBlock;

  @NonNull
  public final LinearLayout legacyBlock;

  @NonNull
  public final LinearLayout stockBlock;

  @NonNull
  public final LinearLayout oldPriceBlock;

  @NonNull
  public final LinearLayout brandBlock;

  @NonNull
  public final LinearLayout variantBlock;

  @NonNull
  public final LinearLayout discountsBlock;

  /**
   * discountsTabs and discountsPager are stored side by side, but this class does not connect
   * them; any link between tabs and pages is made by the code using the binding.
   */
  @NonNull
  public final TabLayout discountsTabs;

  @NonNull
  public final ViewPager2 discountsPager;

  @NonNull
  public final AppCompatTextView promotionsView;

  /**
   * Typed as RecyclerView, unlike discountsPager, so only RecyclerView methods are available on it
   * without a cast.
   */
  @NonNull
  public final RecyclerView promotionsPager;

  /**
   * All seven rows from articleRow to quantityRow share one binding type. Each is a separate
   * instance over its own include root, so every include needs its own id, or two rows would wrap
   * the same view.
   */
  @NonNull
  public final LayoutProductDetailsWithValueBinding articleRow;

  @NonNull
  public final LayoutProductDetailsWithValueBinding brandRow;

  @NonNull
  public final LayoutProductDetailsWithValueBinding producersRow;

  @NonNull
  public final LayoutProductDetailsWithValueBinding substanceRow;

  @NonNull
  public final LayoutProductDetailsWithValueBinding formRow;

  @NonNull
  public final LayoutProductDetailsWithValueBinding dosageRow;

  @NonNull
  public final LayoutProductDetailsWithValueBinding quantityRow;

  @NonNull
  public final LinearLayout descriptionBlock;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView productDescription;

  @NonNull
  public final AppCompatTextView productDescriptionButton;

  /**
   * Typed as plain View, like productDescriptionExpandedCollapsed and the four Dw views. bind
   * therefore accepts any view class under these ids, and callers get only View methods.
   */
  @NonNull
  public final View productDescriptionExpandedFull;

  @NonNull
  public final View productDescriptionExpandedCollapsed;

  @NonNull
  public final AppCompatTextView categoriesTitle;

  /**
   * Must be a DynamicFlexboxLayout or a subclass; any other view under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final DynamicFlexboxLayout categoriesFlex;

  @NonNull
  public final AppCompatTextView similarCompilationTitle;

  @NonNull
  public final AppCompatTextView similarCompilationAll;

  @NonNull
  public final View similarCompilationDwTitle;

  @NonNull
  public final View similarCompilationDwAll;

  /**
   * similarList and buyWithList get no adapter or layout manager from the binding; without a
   * layout manager a RecyclerView lays out no items, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView similarList;

  @NonNull
  public final AppCompatTextView buyWithCompilationTitle;

  @NonNull
  public final AppCompatTextView buyWithCompilationAll;

  @NonNull
  public final View buyWithCompilationDwTitle;

  @NonNull
  public final View buyWithCompilationDwAll;

  @NonNull
  public final RecyclerView buyWithList;

  /**
   * Private, so every instance comes from bind. Parameters mirror field order, and many share a
   * type, so swapping two text views in the call from bind would compile and cross-wire the
   * fields.
   */
  private LayoutProductDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView oldPriceText, @NonNull AppCompatTextView priceDisclaimerText, @NonNull LayoutProductPartsButtonsBinding partButtons, @NonNull LinearLayout hintContainer, @NonNull AppCompatTextView findInPharmacyView, @NonNull AppCompatTextView addToMedkitView, @NonNull LinearLayout deliveryBlock, @NonNull AppCompatTextView deliveryCountView, @NonNull LinearLayout badPriceBlock, @NonNull AppCompatTextView badPriceText, @NonNull AppCompatTextView pkuView, @NonNull LinearLayout notAvailableBlock, @NonNull LinearLayout legacyBlock, @NonNull LinearLayout stockBlock, @NonNull LinearLayout oldPriceBlock, @NonNull LinearLayout brandBlock, @NonNull LinearLayout variantBlock, @NonNull LinearLayout discountsBlock, @NonNull TabLayout discountsTabs, @NonNull ViewPager2 discountsPager, @NonNull AppCompatTextView promotionsView, @NonNull RecyclerView promotionsPager, @NonNull LayoutProductDetailsWithValueBinding articleRow, @NonNull LayoutProductDetailsWithValueBinding brandRow, @NonNull LayoutProductDetailsWithValueBinding producersRow, @NonNull LayoutProductDetailsWithValueBinding substanceRow, @NonNull LayoutProductDetailsWithValueBinding formRow, @NonNull LayoutProductDetailsWithValueBinding dosageRow, @NonNull LayoutProductDetailsWithValueBinding quantityRow, @NonNull LinearLayout descriptionBlock, @NonNull AppCompatTextView descriptionView, @NonNull AppCompatTextView productDescription, @NonNull AppCompatTextView productDescriptionButton, @NonNull View productDescriptionExpandedFull, @NonNull View productDescriptionExpandedCollapsed, @NonNull AppCompatTextView categoriesTitle, @NonNull DynamicFlexboxLayout categoriesFlex, @NonNull AppCompatTextView similarCompilationTitle, @NonNull AppCompatTextView similarCompilationAll, @NonNull View similarCompilationDwTitle, @NonNull View similarCompilationDwAll, @NonNull RecyclerView similarList, @NonNull AppCompatTextView buyWithCompilationTitle, @NonNull AppCompatTextView buyWithCompilationAll, @NonNull View buyWithCompilationDwTitle, @NonNull View buyWithCompilationDwAll, @NonNull RecyclerView buyWithList) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.priceDisclaimerText = priceDisclaimerText;
    this.partButtons = partButtons;
    this.hintContainer = hintContainer;
    this.findInPharmacyView = findInPharmacyView;
    this.addToMedkitView = addToMedkitView;
    this.deliveryBlock = deliveryBlock;
    this.deliveryCountView = deliveryCountView;
    this.badPriceBlock = badPriceBlock;
    this.badPriceText = badPriceText;
    this.pkuView = pkuView;
    this.notAvailableBlock = notAvailableBlock;
    this.legacyBlock = legacyBlock;
    this.stockBlock = stockBlock;
    this.oldPriceBlock = oldPriceBlock;
    this.brandBlock = brandBlock;
    this.variantBlock = variantBlock;
    this.discountsBlock = discountsBlock;
    this.discountsTabs = discountsTabs;
    this.discountsPager = discountsPager;
    this.promotionsView = promotionsView;
    this.promotionsPager = promotionsPager;
    this.articleRow = articleRow;
    this.brandRow = brandRow;
    this.producersRow = producersRow;
    this.substanceRow = substanceRow;
    this.formRow = formRow;
    this.dosageRow = dosageRow;
    this.quantityRow = quantityRow;
    this.descriptionBlock = descriptionBlock;
    this.descriptionView = descriptionView;
    this.productDescription = productDescription;
    this.productDescriptionButton = productDescriptionButton;
    this.productDescriptionExpandedFull = productDescriptionExpandedFull;
    this.productDescriptionExpandedCollapsed = productDescriptionExpandedCollapsed;
    this.categoriesTitle = categoriesTitle;
    this.categoriesFlex = categoriesFlex;
    this.similarCompilationTitle = similarCompilationTitle;
    this.similarCompilationAll = similarCompilationAll;
    this.similarCompilationDwTitle = similarCompilationDwTitle;
    this.similarCompilationDwAll = similarCompilationDwAll;
    this.similarList = similarList;
    this.buyWithCompilationTitle = buyWithCompilationTitle;
    this.buyWithCompilationAll = buyWithCompilationAll;
    this.buyWithCompilationDwTitle = buyWithCompilationDwTitle;
    this.buyWithCompilationDwAll = buyWithCompilationDwAll;
    this.buyWithList = buyWithList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while leaving the attachment to the next step.
    View root = inflater.inflate(R.layout.layout_product_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so a bind
    // failure leaves it attached with no binding returned.
    return bind(root);
  }

  /**
   * Looks the views up in layout order and fails with the id of the first one that is missing.
   */
  @NonNull
  public static LayoutProductDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failing lookup can still be read after
    // break.
    int id;
    // Each lookup sets id first and breaks on null. A break skips the return and falls through to
    // the throw after the block, while a full pass returns from inside it.
    missingId: {
      id = R.id.priceText;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of taking the null path.
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      AppCompatTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      // For example, if priceText and oldPriceText are found but this view is not, id holds
      // R.id.priceDisclaimerText when the break happens, and the message names that resource.
      id = R.id.priceDisclaimerText;
      AppCompatTextView priceDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (priceDisclaimerText == null) {
        break missingId;
      }

      id = R.id.partButtons;
      // Looked up as a plain View and passed to the nested binding's bind below; only the wrapper
      // it returns is kept.
      View partButtons = ViewBindings.findChildViewById(rootView, id);
      if (partButtons == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here; the labelled block only handles
      // break, not exceptions.
      LayoutProductPartsButtonsBinding partButtonsBinding = LayoutProductPartsButtonsBinding.bind(partButtons);

      id = R.id.hintContainer;
      LinearLayout hintContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintContainer == null) {
        break missingId;
      }

      id = R.id.findInPharmacyView;
      AppCompatTextView findInPharmacyView = ViewBindings.findChildViewById(rootView, id);
      if (findInPharmacyView == null) {
        break missingId;
      }

      id = R.id.addToMedkitView;
      AppCompatTextView addToMedkitView = ViewBindings.findChildViewById(rootView, id);
      if (addToMedkitView == null) {
        break missingId;
      }

      id = R.id.deliveryBlock;
      LinearLayout deliveryBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBlock == null) {
        break missingId;
      }

      id = R.id.deliveryCountView;
      AppCompatTextView deliveryCountView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCountView == null) {
        break missingId;
      }

      id = R.id.badPriceBlock;
      LinearLayout badPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (badPriceBlock == null) {
        break missingId;
      }

      id = R.id.badPriceText;
      AppCompatTextView badPriceText = ViewBindings.findChildViewById(rootView, id);
      if (badPriceText == null) {
        break missingId;
      }

      id = R.id.pkuView;
      AppCompatTextView pkuView = ViewBindings.findChildViewById(rootView, id);
      if (pkuView == null) {
        break missingId;
      }

      id = R.id.notAvailableBlock;
      LinearLayout notAvailableBlock = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableBlock == null) {
        break missingId;
      }

      id = R.id.legacyBlock;
      LinearLayout legacyBlock = ViewBindings.findChildViewById(rootView, id);
      if (legacyBlock == null) {
        break missingId;
      }

      id = R.id.stockBlock;
      LinearLayout stockBlock = ViewBindings.findChildViewById(rootView, id);
      if (stockBlock == null) {
        break missingId;
      }

      id = R.id.oldPriceBlock;
      LinearLayout oldPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceBlock == null) {
        break missingId;
      }

      id = R.id.brandBlock;
      LinearLayout brandBlock = ViewBindings.findChildViewById(rootView, id);
      if (brandBlock == null) {
        break missingId;
      }

      id = R.id.variantBlock;
      LinearLayout variantBlock = ViewBindings.findChildViewById(rootView, id);
      if (variantBlock == null) {
        break missingId;
      }

      id = R.id.discountsBlock;
      LinearLayout discountsBlock = ViewBindings.findChildViewById(rootView, id);
      if (discountsBlock == null) {
        break missingId;
      }

      id = R.id.discountsTabs;
      TabLayout discountsTabs = ViewBindings.findChildViewById(rootView, id);
      if (discountsTabs == null) {
        break missingId;
      }

      id = R.id.discountsPager;
      ViewPager2 discountsPager = ViewBindings.findChildViewById(rootView, id);
      if (discountsPager == null) {
        break missingId;
      }

      id = R.id.promotionsView;
      AppCompatTextView promotionsView = ViewBindings.findChildViewById(rootView, id);
      if (promotionsView == null) {
        break missingId;
      }

      id = R.id.promotionsPager;
      RecyclerView promotionsPager = ViewBindings.findChildViewById(rootView, id);
      if (promotionsPager == null) {
        break missingId;
      }

      id = R.id.articleRow;
      // Same include pattern as partButtons, repeated for the seven rows. Each wrapper is built
      // right after its null check, so nested failures surface in layout order.
      View articleRow = ViewBindings.findChildViewById(rootView, id);
      if (articleRow == null) {
        break missingId;
      }
      LayoutProductDetailsWithValueBinding articleRowBinding = LayoutProductDetailsWithValueBinding.bind(articleRow);

      id = R.id.brandRow;
      View brandRow = ViewBindings.findChildViewById(rootView, id);
      if (brandRow == null) {
        break missingId;
      }
      LayoutProductDetailsWithValueBinding brandRowBinding = LayoutProductDetailsWithValueBinding.bind(brandRow);

      id = R.id.producersRow;
      View producersRow = ViewBindings.findChildViewById(rootView, id);
      if (producersRow == null) {
        break missingId;
      }
      LayoutProductDetailsWithValueBinding producersRowBinding = LayoutProductDetailsWithValueBinding.bind(producersRow);

      id = R.id.substanceRow;
      View substanceRow = ViewBindings.findChildViewById(rootView, id);
      if (substanceRow == null) {
        break missingId;
      }
      LayoutProductDetailsWithValueBinding substanceRowBinding = LayoutProductDetailsWithValueBinding.bind(substanceRow);

      id = R.id.formRow;
      View formRow = ViewBindings.findChildViewById(rootView, id);
      if (formRow == null) {
        break missingId;
      }
      LayoutProductDetailsWithValueBinding formRowBinding = LayoutProductDetailsWithValueBinding.bind(formRow);

      id = R.id.dosageRow;
      View dosageRow = ViewBindings.findChildViewById(rootView, id);
      if (dosageRow == null) {
        break missingId;
      }
      LayoutProductDetailsWithValueBinding dosageRowBinding = LayoutProductDetailsWithValueBinding.bind(dosageRow);

      id = R.id.quantityRow;
      View quantityRow = ViewBindings.findChildViewById(rootView, id);
      if (quantityRow == null) {
        break missingId;
      }
      LayoutProductDetailsWithValueBinding quantityRowBinding = LayoutProductDetailsWithValueBinding.bind(quantityRow);

      id = R.id.descriptionBlock;
      LinearLayout descriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlock == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.productDescription;
      AppCompatTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productDescriptionButton;
      AppCompatTextView productDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionButton == null) {
        break missingId;
      }

      id = R.id.productDescriptionExpandedFull;
      // This view, its collapsed counterpart and the four Dw views are fetched as View, so bind
      // checks only that something exists under the id, never its class.
      View productDescriptionExpandedFull = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionExpandedFull == null) {
        break missingId;
      }

      id = R.id.productDescriptionExpandedCollapsed;
      View productDescriptionExpandedCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionExpandedCollapsed == null) {
        break missingId;
      }

      id = R.id.categoriesTitle;
      AppCompatTextView categoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitle == null) {
        break missingId;
      }

      id = R.id.categoriesFlex;
      // The generic cast requires the found view to be a DynamicFlexboxLayout.
      DynamicFlexboxLayout categoriesFlex = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFlex == null) {
        break missingId;
      }

      id = R.id.similarCompilationTitle;
      AppCompatTextView similarCompilationTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarCompilationTitle == null) {
        break missingId;
      }

      id = R.id.similarCompilationAll;
      AppCompatTextView similarCompilationAll = ViewBindings.findChildViewById(rootView, id);
      if (similarCompilationAll == null) {
        break missingId;
      }

      id = R.id.similarCompilationDwTitle;
      View similarCompilationDwTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarCompilationDwTitle == null) {
        break missingId;
      }

      id = R.id.similarCompilationDwAll;
      View similarCompilationDwAll = ViewBindings.findChildViewById(rootView, id);
      if (similarCompilationDwAll == null) {
        break missingId;
      }

      id = R.id.similarList;
      RecyclerView similarList = ViewBindings.findChildViewById(rootView, id);
      if (similarList == null) {
        break missingId;
      }

      id = R.id.buyWithCompilationTitle;
      AppCompatTextView buyWithCompilationTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyWithCompilationTitle == null) {
        break missingId;
      }

      id = R.id.buyWithCompilationAll;
      AppCompatTextView buyWithCompilationAll = ViewBindings.findChildViewById(rootView, id);
      if (buyWithCompilationAll == null) {
        break missingId;
      }

      id = R.id.buyWithCompilationDwTitle;
      View buyWithCompilationDwTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyWithCompilationDwTitle == null) {
        break missingId;
      }

      id = R.id.buyWithCompilationDwAll;
      View buyWithCompilationDwAll = ViewBindings.findChildViewById(rootView, id);
      if (buyWithCompilationDwAll == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all forty-eight views were present with
      // matching classes.
      id = R.id.buyWithList;
      RecyclerView buyWithList = ViewBindings.findChildViewById(rootView, id);
      if (buyWithList == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. The root cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new LayoutProductDetailsBinding((LinearLayout) rootView, priceText, oldPriceText, priceDisclaimerText, partButtonsBinding, hintContainer, findInPharmacyView, addToMedkitView, deliveryBlock, deliveryCountView, badPriceBlock, badPriceText, pkuView, notAvailableBlock, legacyBlock, stockBlock, oldPriceBlock, brandBlock, variantBlock, discountsBlock, discountsTabs, discountsPager, promotionsView, promotionsPager, articleRowBinding, brandRowBinding, producersRowBinding, substanceRowBinding, formRowBinding, dosageRowBinding, quantityRowBinding, descriptionBlock, descriptionView, productDescription, productDescriptionButton, productDescriptionExpandedFull, productDescriptionExpandedCollapsed, categoriesTitle, categoriesFlex, similarCompilationTitle, similarCompilationAll, similarCompilationDwTitle, similarCompilationDwAll, similarList, buyWithCompilationTitle, buyWithCompilationAll, buyWithCompilationDwTitle, buyWithCompilationDwAll, buyWithList);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name, and concat builds the message from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
