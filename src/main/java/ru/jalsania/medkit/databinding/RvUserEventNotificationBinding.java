/*
 * Binds a notification setting row that pairs an embedded property item with a switch. bind wraps
 * the propertie child through RvUserEventPropertieItemBinding.bind, then looks up
 * notification_switch, and reuses the ConstraintLayout root as layout. A missing child at either
 * level ends in a NullPointerException naming that ID.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_user_event_notification.xml}.
 */
public final class RvUserEventNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, not a child found by a layout ID.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RvUserEventPropertieItemBinding propertie;

  /**
   * The generic lookup in bind is assigned to this Switch type, so the view with this ID must be a
   * Switch or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final Switch notificationSwitch;

  private RvUserEventNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull RvUserEventPropertieItemBinding propertie, @NonNull Switch notificationSwitch) {
    this.rootView = rootView;
    this.layout = layout;
    this.propertie = propertie;
    this.notificationSwitch = notificationSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvUserEventNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static RvUserEventNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_user_event_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvUserEventNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.propertie;
      View propertie_ = ViewBindings.findChildViewById(rootView, id);
      if (propertie_ == null) {
        break missingId;
      }
      // Runs before the switch lookup, so a broken propertie subtree is reported before a missing
      // switch.
      RvUserEventPropertieItemBinding propertie = RvUserEventPropertieItemBinding.bind(propertie_);
      id = R.id.notification_switch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }
      // rootView fills both the root and layout slots and must be a ConstraintLayout.
      return new RvUserEventNotificationBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, propertie, notificationSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
