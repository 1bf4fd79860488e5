package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.medkit.R;

/**
 * The class has base implementation for connecting all component from {@code rv_user_event_item.xml}
 */
public final class RvUserEventItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView value;

  public RvUserEventItemBinding(
      @NonNull ConstraintLayout container,
      @NonNull CardView card,
      @NonNull ImageView icon,
      @NonNull ImageView badge,
      @NonNull View divider,
      @NonNull TextView title,
      @NonNull TextView subtitle,
      @NonNull AppCompatTextView value
  ) {
    this.container = container;
    this.card = card;
    this.icon = icon;
    this.badge = badge;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.value = value;
  }


  /**
   * Looks up seven children in field order and stops at the first one missing. That child's
   * resource name goes into the NullPointerException message. The root itself becomes container
   * and must be a ConstraintLayout.
   */
  @NonNull
  public static RvUserEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The swipe item binding looks up the same card, icon, badge, divider, title, subtitle and
      // value IDs, but maps some of them to different fields.
      CardView card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        id = R.id.card;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      ImageView badge = ViewBindings.findChildViewById(rootView, R.id.badge);
      if (badge == null) {
        id = R.id.badge;
        break missingId;
      }
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }
      // value is the only child typed as AppCompatTextView. A plain TextView with this ID fails
      // with ClassCastException at run time.
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        id = R.id.value;
        break missingId;
      }
      return new RvUserEventItemBinding((ConstraintLayout) rootView, card, icon, badge, divider,
          title, subtitle, value);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
