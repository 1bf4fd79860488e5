/*
 * Binds the points tab, whose root LinearLayout holds a back button, balance and description
 * texts, a description card, a nested card-info binding, a TabLayout, a progress bar, a pager, an
 * empty-result block and a catalog button. Two inflate overloads inflate the layout, optionally
 * add it to a parent, and then call bind. bind looks each child up by id in a fixed order and
 * throws with the name of the first id it cannot find; otherwise every field is set.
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
 * The points tab: the balance, the programme's description, the card, the tabs of burning points and accruals, and the empty state.
 */
public final class FragmentPointsTabBinding implements ViewBinding {
  /**
   * The root that bind received, also what inflate passes to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final LinearLayout pointsDescriptionCard;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final LayoutCardInfoWithEmptyResultBinding bonusPointsCardInfo;

  @NonNull
  public final TabLayout pointsTabs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NonSwipableViewPager pointsViewPager;

  @NonNull
  public final LinearLayout pointsEmptyResult;

  @NonNull
  public final AppCompatButton catalogButton;

  /**
   * Private; reached only from bind once every reference is known to be non-null.
   */
  private FragmentPointsTabBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton backButton, @NonNull AppCompatTextView balanceText, @NonNull LinearLayout pointsDescriptionCard, @NonNull AppCompatTextView descriptionText, @NonNull LayoutCardInfoWithEmptyResultBinding bonusPointsCardInfo, @NonNull TabLayout pointsTabs, @NonNull ProgressBar progressBar, @NonNull NonSwipableViewPager pointsViewPager, @NonNull LinearLayout pointsEmptyResult, @NonNull AppCompatButton catalogButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.balanceText = balanceText;
    this.pointsDescriptionCard = pointsDescriptionCard;
    this.descriptionText = descriptionText;
    this.bonusPointsCardInfo = bonusPointsCardInfo;
    this.pointsTabs = pointsTabs;
    this.progressBar = progressBar;
    this.pointsViewPager = pointsViewPager;
    this.pointsEmptyResult = pointsEmptyResult;
    this.catalogButton = catalogButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the parent, when given, only supplies layout params;
    // attaching is done by hand below so the returned root is always the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_points_tab, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.balance_text;
      AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.points_description_card;
      LinearLayout pointsDescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (pointsDescriptionCard == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.bonus_points_card_info;
      // The included card is fetched as a plain View, since its binding class, not a single widget
      // type, describes it.
      View bonusPointsCardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsCardInfoView == null) {
        break missingId;
      }
      // Builds the nested binding from that view with the nested class's own bind, before the
      // remaining lookups run.
      LayoutCardInfoWithEmptyResultBinding bonusPointsCardInfo = LayoutCardInfoWithEmptyResultBinding.bind(bonusPointsCardInfoView);

      id = R.id.points_tabs;
      TabLayout pointsTabs = ViewBindings.findChildViewById(rootView, id);
      if (pointsTabs == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.points_view_pager;
      // NonSwipableViewPager is looked up like any view; a different class under this id fails the
      // assignment's cast.
      NonSwipableViewPager pointsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pointsViewPager == null) {
        break missingId;
      }

      id = R.id.points_empty_result;
      LinearLayout pointsEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (pointsEmptyResult == null) {
        break missingId;
      }

      id = R.id.catalog_button;
      AppCompatButton catalogButton = ViewBindings.findChildViewById(rootView, id);
      if (catalogButton == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout or this cast throws.
      return new FragmentPointsTabBinding((LinearLayout) rootView, backButton, balanceText, pointsDescriptionCard, descriptionText, bonusPointsCardInfo, pointsTabs, progressBar, pointsViewPager, pointsEmptyResult, catalogButton);
    }
    // Names the first missing id in package:type/entry form. If points_tabs is missing, the
    // message ends in id/points_tabs and progress_bar, points_view_pager, points_empty_result and
    // catalog_button are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
