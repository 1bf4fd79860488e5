package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zerobranch.layout.SwipeLayout;

import ru.jalsania.medkit.R;

/**
 * The class has base implementation for connecting all component from {@code rv_user_event_item_with_swipe.xml}
 */
public final class RvUserEventItemWithSwipeBinding implements ViewBinding {
  @NonNull
  public final CardView actionCard;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final MaterialTextView title;

  /**
   * Argument order follows the lookup order in bind, not the field order. Several arguments share
   * a type, so swapping them still compiles.
   */
  public RvUserEventItemWithSwipeBinding(
      @NonNull MaterialTextView title,
      @NonNull MaterialTextView subtitle,
      @NonNull CardView card,
      @NonNull ImageView icon,
      @NonNull ImageView badge,
      @NonNull View divider,
      @NonNull TextView time,
      @NonNull TextView date,
      @NonNull CardView actionCard,
      @NonNull AppCompatTextView actionText,
      @NonNull SwipeLayout swipeLayout
  ) {
    this.title = title;
    this.subtitle = subtitle;
    this.card = card;
    this.icon = icon;
    this.badge = badge;
    this.divider = divider;
    this.time = time;
    this.date = date;
    this.actionCard = actionCard;
    this.actionText = actionText;
    this.swipeLayout = swipeLayout;
  }


  /**
   * The root is the SwipeLayout itself and is cast last, after all ten children are found. A root
   * of another type throws ClassCastException.
   */
  @NonNull
  public static RvUserEventItemWithSwipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title and subtitle come from swipe_title and swipe_subtitle, not from the title and
      // subtitle IDs.
      MaterialTextView title = ViewBindings.findChildViewById(rootView, R.id.swipe_title);
      if (title == null) {
        id = R.id.swipe_title;
        break missingId;
      }
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.swipe_subtitle);
      if (subtitle == null) {
        id = R.id.swipe_subtitle;
        break missingId;
      }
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
      // time is read from R.id.title and date from R.id.subtitle. Here those IDs fill differently
      // named fields than in RvUserEventItemBinding.
      TextView time = ViewBindings.findChildViewById(rootView, R.id.title);
      if (time == null) {
        id = R.id.title;
        break missingId;
      }
      TextView date = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (date == null) {
        id = R.id.subtitle;
        break missingId;
      }
      CardView actionCard = ViewBindings.findChildViewById(rootView, R.id.action_card);
      if (actionCard == null) {
        id = R.id.action_card;
        break missingId;
      }
      // actionText is read from R.id.value.
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, R.id.value);
      if (actionText == null) {
        id = R.id.value;
        break missingId;
      }
      return new RvUserEventItemWithSwipeBinding(title, subtitle, card,
          icon, badge, divider, time, date, actionCard, actionText, (SwipeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
