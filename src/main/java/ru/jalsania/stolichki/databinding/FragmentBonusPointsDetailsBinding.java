/*
 * Binds fragment_bonus_points_details, either by inflating it (inflate) or by wrapping a root the
 * caller already has (bind). Both inflate overloads go through bind. bind looks up eight required
 * children in a fixed order and throws a NullPointerException naming the first absent one, so a
 * returned binding always has every field set. The binding holds the LinearLayout root, the seven
 * text views and the action button, and getRoot gives the root to hand to the fragment.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * One accrual or write-off of points: its operation, amount, comment and dates.
 */
public final class FragmentBonusPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView operationView;

  @NonNull
  public final AppCompatTextView amountView;

  @NonNull
  public final AppCompatTextView commentView;

  @NonNull
  public final AppCompatTextView createDateView;

  @NonNull
  public final AppCompatTextView startDateView;

  @NonNull
  public final AppCompatTextView debitMark;

  @NonNull
  public final AppCompatTextView endDateView;

  @NonNull
  public final AppCompatButton actionButton;

  private FragmentBonusPointsDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView operationView, @NonNull AppCompatTextView amountView, @NonNull AppCompatTextView commentView, @NonNull AppCompatTextView createDateView, @NonNull AppCompatTextView startDateView, @NonNull AppCompatTextView debitMark, @NonNull AppCompatTextView endDateView, @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.operationView = operationView;
    this.amountView = amountView;
    this.commentView = commentView;
    this.createDateView = createDateView;
    this.startDateView = startDateView;
    this.debitMark = debitMark;
    this.endDateView = endDateView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusPointsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view, so bind gets that root even when it
    // is about to be added to parent.
    View root = inflater.inflate(R.layout.fragment_bonus_points_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusPointsDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a failed lookup can be named after the labeled block.
    int id;
    // Any null lookup leaves this block at once; only when all eight views are found does control
    // reach the return.
    missingId: {
      id = R.id.operation_view;
      AppCompatTextView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.amount_view;
      AppCompatTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.comment_view;
      AppCompatTextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.create_date_view;
      AppCompatTextView createDateView = ViewBindings.findChildViewById(rootView, id);
      if (createDateView == null) {
        break missingId;
      }

      id = R.id.start_date_view;
      AppCompatTextView startDateView = ViewBindings.findChildViewById(rootView, id);
      if (startDateView == null) {
        break missingId;
      }

      id = R.id.debit_mark;
      AppCompatTextView debitMark = ViewBindings.findChildViewById(rootView, id);
      if (debitMark == null) {
        break missingId;
      }

      id = R.id.end_date_view;
      AppCompatTextView endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new FragmentBonusPointsDetailsBinding((LinearLayout) rootView, operationView, amountView, commentView, createDateView, startDateView, debitMark, endDateView, actionButton);
    }
    // Names the first missing ID in lookup order: with operation_view through debit_mark present
    // and end_date_view missing, the message names end_date_view and action_button is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
