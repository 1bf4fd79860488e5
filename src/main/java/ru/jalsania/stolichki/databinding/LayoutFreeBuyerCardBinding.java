/*
 * Binds the free buyer card layout. bind finds eight child views under the FrameLayout root by id,
 * in a fixed order, and throws an exception naming the first one that is absent. The last of these
 * views is the root of an included layout, which is wrapped in its own binding before the
 * constructor stores everything in final fields. No state is shared, and nothing changes after
 * construction.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of layout_free_buyer_card: the free card's paragraph, the two consents with their
 * rules links, the get-card and close buttons and the progress bar (an included layout).
 */
public final class LayoutFreeBuyerCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatTextView tvParagraph;

  @NonNull
  public final AppCompatTextView cbPersonalData;

  @NonNull
  public final AppCompatTextView tvRules;

  @NonNull
  public final AppCompatTextView cbRulesProgram;

  @NonNull
  public final AppCompatTextView tvRulesProgram;

  @NonNull
  public final AppCompatButton btnGetCard;

  /**
   * A nested binding built from the view found under progress_bar_view. Its views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutProgressbarBinding progressBarView;

  private LayoutFreeBuyerCardBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton btnClose,
      @NonNull AppCompatTextView tvParagraph, @NonNull AppCompatTextView cbPersonalData,
      @NonNull AppCompatTextView tvRules, @NonNull AppCompatTextView cbRulesProgram,
      @NonNull AppCompatTextView tvRulesProgram, @NonNull AppCompatButton btnGetCard,
      @NonNull LayoutProgressbarBinding progressBarView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvParagraph = tvParagraph;
    this.cbPersonalData = cbPersonalData;
    this.tvRules = tvRules;
    this.cbRulesProgram = cbRulesProgram;
    this.tvRulesProgram = tvRulesProgram;
    this.btnGetCard = btnGetCard;
    this.progressBarView = progressBarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeBuyerCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing view.
    // Example: if btn_close is found but tv_paragraph is not, the message names tv_paragraph and
    // the remaining six ids are not searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_paragraph;
      AppCompatTextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.cb_personal_data;
      AppCompatTextView cbPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalData == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      AppCompatTextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.cb_rules_program;
      AppCompatTextView cbRulesProgram = ViewBindings.findChildViewById(rootView, id);
      if (cbRulesProgram == null) {
        break missingId;
      }

      id = R.id.tv_rules_program;
      AppCompatTextView tvRulesProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesProgram == null) {
        break missingId;
      }

      id = R.id.btn_get_card;
      AppCompatButton btnGetCard = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCard == null) {
        break missingId;
      }

      id = R.id.progress_bar_view;
      // Looked up as a plain View because only the presence of its id is checked here; the typed
      // wrapping happens in the constructor call below.
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // LayoutProgressbarBinding.bind runs only after all eight lookups succeed. Any exception it
      // throws passes straight out of this method, bypassing the missing-id message below.
      return new LayoutFreeBuyerCardBinding((FrameLayout) rootView, btnClose, tvParagraph, cbPersonalData,
          tvRules, cbRulesProgram, tvRulesProgram, btnGetCard, LayoutProgressbarBinding.bind(progressBarView));
    }
    // This is reached only through a break, and it reports the root-level id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
