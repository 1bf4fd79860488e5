package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.medkit.R;

/**
 * The class has base implementation for connecting all component from {@code rv_user_event_notification.xml}
 */
public final class RvUserEventNotificationBinding implements ViewBinding {
  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final RvUserEventPropertieItemBinding propertie;

  public RvUserEventNotificationBinding(
      @NonNull RvUserEventPropertieItemBinding propertie,
      @NonNull Switch notificationSwitch
  ) {
    this.propertie = propertie;
    this.notificationSwitch = notificationSwitch;
  }


  /**
   * The propertie child is bound through its own bind. That call throws with its own missing ID
   * before notification_switch is checked.
   */
  @NonNull
  public static RvUserEventNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the propertie view's presence is checked here. The nested bind checks its children.
      id = R.id.propertie;
      View propertie = ViewBindings.findChildViewById(rootView, id);
      if (propertie == null) {
        break missingId;
      }
      RvUserEventPropertieItemBinding binding_propertie = RvUserEventPropertieItemBinding.bind(propertie);

      id = R.id.notification_switch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      return new RvUserEventNotificationBinding(binding_propertie, notificationSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
