/*
 * Gives the purchases screen typed access to its views: the balance texts, a bonus button, an
 * included card-info block, a tab strip, a pager, a progress bar and an empty-result panel with
 * its button. Both inflate overloads produce a view tree and pass it to bind. bind resolves every
 * id in the same order the fields are declared, then either returns a complete binding or throws,
 * naming the first id it could not find. Every field is final, so a change to the layout has to be
 * mirrored in the fields, the constructor and bind together.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import ru.jalsania.core.widget.NonSwipableViewPager;
import ru.jalsania.stolichki.R;

/**
 * The purchases tab: balances, the card number, the tabs of purchases and burning points, and the empty state.
 */
public final class FragmentPurchaseTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton bonusBtn;

  @NonNull
  public final LinearLayout pointsDescriptionCard;

  @NonNull
  public final AppCompatTextView textOtherBalance;

  @NonNull
  public final AppCompatTextView textOtherAvaliableBalance;

  @NonNull
  public final AppCompatTextView descPurchaseTabs;

  /**
   * A nested binding for the included card-info layout rather than a plain view, built in bind
   * from the view with id bonus_purchase_card_info.
   */
  @NonNull
  public final LayoutPurchaseCardInfoBinding bonusPurchaseCardInfo;

  @NonNull
  public final TabLayout purchaseTabs;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This class does not connect purchaseTabs to this pager; that wiring, if any, is up to the
   * caller.
   */
  @NonNull
  public final NonSwipableViewPager purchaseViewPager;

  @NonNull
  public final LinearLayout purchaseEmptyResult;

  @NonNull
  public final AppCompatButton emptyTabsButton;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup has returned non-null.
   */
  private FragmentPurchaseTabBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton bonusBtn, @NonNull LinearLayout pointsDescriptionCard, @NonNull AppCompatTextView textOtherBalance, @NonNull AppCompatTextView textOtherAvaliableBalance, @NonNull AppCompatTextView descPurchaseTabs, @NonNull LayoutPurchaseCardInfoBinding bonusPurchaseCardInfo, @NonNull TabLayout purchaseTabs, @NonNull ProgressBar progressBar, @NonNull NonSwipableViewPager purchaseViewPager, @NonNull LinearLayout purchaseEmptyResult, @NonNull AppCompatButton emptyTabsButton) {
    this.rootView = rootView;
    this.bonusBtn = bonusBtn;
    this.pointsDescriptionCard = pointsDescriptionCard;
    this.textOtherBalance = textOtherBalance;
    this.textOtherAvaliableBalance = textOtherAvaliableBalance;
    this.descPurchaseTabs = descPurchaseTabs;
    this.bonusPurchaseCardInfo = bonusPurchaseCardInfo;
    this.purchaseTabs = purchaseTabs;
    this.progressBar = progressBar;
    this.purchaseViewPager = purchaseViewPager;
    this.purchaseEmptyResult = purchaseEmptyResult;
    this.emptyTabsButton = emptyTabsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With no container, the root's layout attributes
    // have nothing to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the check below, which dereferences parent. A null
    // parent is therefore only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_purchase_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseTabBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the failing id. For example,
    // if the progress bar is absent, every earlier view has been found and the message names
    // progress_bar.
    missingId: {
      id = R.id.bonus_btn;
      AppCompatImageButton bonusBtn = ViewBindings.findChildViewById(rootView, id);
      if (bonusBtn == null) {
        break missingId;
      }

      id = R.id.points_description_card;
      LinearLayout pointsDescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (pointsDescriptionCard == null) {
        break missingId;
      }

      id = R.id.text_other_balance;
      AppCompatTextView textOtherBalance = ViewBindings.findChildViewById(rootView, id);
      if (textOtherBalance == null) {
        break missingId;
      }

      id = R.id.text_other_avaliable_balance;
      AppCompatTextView textOtherAvaliableBalance = ViewBindings.findChildViewById(rootView, id);
      if (textOtherAvaliableBalance == null) {
        break missingId;
      }

      id = R.id.desc_purchase_tabs;
      AppCompatTextView descPurchaseTabs = ViewBindings.findChildViewById(rootView, id);
      if (descPurchaseTabs == null) {
        break missingId;
      }

      id = R.id.bonus_purchase_card_info;
      View bonusPurchaseCardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bonusPurchaseCardInfoView == null) {
        break missingId;
      }
      // The card-info view is wrapped in its own binding as soon as it is found, before the tabs
      // and pager are looked up.
      LayoutPurchaseCardInfoBinding bonusPurchaseCardInfo = LayoutPurchaseCardInfoBinding.bind(bonusPurchaseCardInfoView);

      id = R.id.purchase_tabs;
      TabLayout purchaseTabs = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTabs == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase_view_pager;
      NonSwipableViewPager purchaseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (purchaseViewPager == null) {
        break missingId;
      }

      id = R.id.purchase_empty_result;
      LinearLayout purchaseEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEmptyResult == null) {
        break missingId;
      }

      id = R.id.empty_tabs_button;
      AppCompatButton emptyTabsButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyTabsButton == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentPurchaseTabBinding((LinearLayout) rootView, bonusBtn, pointsDescriptionCard, textOtherBalance, textOtherAvaliableBalance, descPurchaseTabs, bonusPurchaseCardInfo, purchaseTabs, progressBar, purchaseViewPager, purchaseEmptyResult, emptyTabsButton);
    }
    // Reached only from a break. It converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
