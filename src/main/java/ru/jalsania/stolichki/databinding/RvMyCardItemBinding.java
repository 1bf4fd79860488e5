/*
 * Binds the seven child views of the rv_my_card_item layout to final fields under a LinearLayout
 * root. The single inflate overload builds the layout and passes its root to bind. bind looks up
 * the radio button, the five text views and the chevron image in a fixed order. The private
 * constructor runs only once all seven are found; otherwise bind throws a NullPointerException
 * carrying the first missing id's resource name.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of rv_my_card_item: one card row with its selector, number, status, date and balance.
 */
public final class RvMyCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A framework RadioButton rather than an AppCompat widget, so in bind the view with this id must
   * be an instance of that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final RadioButton rbItemCard;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardStatus;

  @NonNull
  public final AppCompatTextView tvCardStatusDate;

  @NonNull
  public final AppCompatTextView tvCardSum;

  @NonNull
  public final AppCompatImageView ivChevronRight;

  /**
   * Called only from bind, after every one of the seven lookups has returned a non-null view.
   */
  private RvMyCardItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbItemCard, @NonNull AppCompatTextView tvCardNumber, @NonNull AppCompatTextView tvCardName, @NonNull AppCompatTextView tvCardStatus, @NonNull AppCompatTextView tvCardStatusDate, @NonNull AppCompatTextView tvCardSum, @NonNull AppCompatImageView ivChevronRight) {
    this.rootView = rootView;
    this.rbItemCard = rbItemCard;
    this.tvCardNumber = tvCardNumber;
    this.tvCardName = tvCardName;
    this.tvCardStatus = tvCardStatus;
    this.tvCardStatusDate = tvCardStatusDate;
    this.tvCardSum = tvCardSum;
    this.ivChevronRight = ivChevronRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, so callers always supply a parent argument. It may be null only if
   * attachToParent is false.
   */
  @NonNull
  public static RvMyCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attachment stays false here, so inflate
    // returns the layout's LinearLayout root instead of the parent, and bind searches under the
    // right view.
    View root = inflater.inflate(R.layout.rv_my_card_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMyCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after the block. For example, if tv_card_status_date
    // is absent, rb_item_card, tv_card_number, tv_card_name and tv_card_status succeed first, and
    // the message then names tv_card_status_date.
    missingId: {
      id = R.id.rb_item_card;
      RadioButton rbItemCard = ViewBindings.findChildViewById(rootView, id);
      if (rbItemCard == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      AppCompatTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      AppCompatTextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_card_status_date;
      AppCompatTextView tvCardStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatusDate == null) {
        break missingId;
      }

      id = R.id.tv_card_sum;
      AppCompatTextView tvCardSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSum == null) {
        break missingId;
      }

      id = R.id.iv_chevron_right;
      AppCompatImageView ivChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRight == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other class throws ClassCastException even
      // when all seven children exist.
      return new RvMyCardItemBinding((LinearLayout) rootView, rbItemCard, tvCardNumber, tvCardName, tvCardStatus, tvCardStatusDate, tvCardSum, ivChevronRight);
    }
    // getResourceName maps the id to its package:type/entry name, so the message shows the view's
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
