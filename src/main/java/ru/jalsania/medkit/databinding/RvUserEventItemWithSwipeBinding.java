package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.zerobranch.layout.SwipeLayout;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_user_event_item_with_swipe.xml}.
 */
public final class RvUserEventItemWithSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final CardView actionCard;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final CardView dragCardViewItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView date;

  private RvUserEventItemWithSwipeBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull CardView actionCard, @NonNull AppCompatTextView actionText, @NonNull CardView dragCardViewItem, @NonNull ImageView icon, @NonNull ImageView badge, @NonNull View divider, @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle, @NonNull TextView time, @NonNull TextView date) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.actionCard = actionCard;
    this.actionText = actionText;
    this.dragCardViewItem = dragCardViewItem;
    this.icon = icon;
    this.badge = badge;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.time = time;
    this.date = date;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvUserEventItemWithSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvUserEventItemWithSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_user_event_item_with_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvUserEventItemWithSwipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_card;
      CardView actionCard = ViewBindings.findChildViewById(rootView, id);
      if (actionCard == null) {
        break missingId;
      }
      id = R.id.action_text;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      id = R.id.card;
      CardView dragCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (dragCardViewItem == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.swipe_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.swipe_subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.title;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      return new RvUserEventItemWithSwipeBinding((SwipeLayout) rootView, (SwipeLayout) rootView, actionCard, actionText, dragCardViewItem, icon, badge, divider, title, subtitle, time, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
