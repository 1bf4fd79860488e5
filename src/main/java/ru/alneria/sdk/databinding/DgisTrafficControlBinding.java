/*
 * Holds typed references to the views of the dgis_traffic_control layout. Both inflate overloads
 * build the view tree from that layout and then hand its root to bind, which finds each required
 * child by id and wraps them all in one immutable instance. Because inflate always ends in bind, a
 * layout that lacks any of the four child ids fails in the same way whether the views were
 * inflated here or elsewhere. The root is cast to FrameLayout and also exposed as
 * dgisTrafficControl, so that field and getRoot return the same view.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisTrafficControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dgisTrafficControl;

  @NonNull
  public final ImageButton dgisTrafficControlButton;

  @NonNull
  public final View dgisTrafficControlCircle;

  @NonNull
  public final ProgressBar dgisTrafficControlLoadingIndicator;

  @NonNull
  public final TextView dgisTrafficControlText;

  private DgisTrafficControlBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dgisTrafficControl, @NonNull ImageButton dgisTrafficControlButton,
      @NonNull View dgisTrafficControlCircle,
      @NonNull ProgressBar dgisTrafficControlLoadingIndicator,
      @NonNull TextView dgisTrafficControlText) {
    this.rootView = rootView;
    this.dgisTrafficControl = dgisTrafficControl;
    this.dgisTrafficControlButton = dgisTrafficControlButton;
    this.dgisTrafficControlCircle = dgisTrafficControlCircle;
    this.dgisTrafficControlLoadingIndicator = dgisTrafficControlLoadingIndicator;
    this.dgisTrafficControlText = dgisTrafficControlText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisTrafficControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisTrafficControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, so root is always the inflated view itself
    // rather than the parent; parent still shapes the layout parameters. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dgis_traffic_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisTrafficControlBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    // The labeled block works as an early exit: a failed lookup breaks out while id still holds
    // that view's id, and the code after the block turns the id into a message. For example, if
    // only the text view is absent, id equals R.id.dgisTrafficControlText and the exception names
    // that resource.
    missingId: {
      // The root itself is the container; a root of another type throws ClassCastException before
      // any child lookup.
      FrameLayout dgisTrafficControl = (FrameLayout) rootView;

      id = R.id.dgisTrafficControlButton;
      ImageButton dgisTrafficControlButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisTrafficControlButton == null) {
        break missingId;
      }

      id = R.id.dgisTrafficControlCircle;
      View dgisTrafficControlCircle = ViewBindings.findChildViewById(rootView, id);
      if (dgisTrafficControlCircle == null) {
        break missingId;
      }

      id = R.id.dgisTrafficControlLoadingIndicator;
      ProgressBar dgisTrafficControlLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dgisTrafficControlLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.dgisTrafficControlText;
      TextView dgisTrafficControlText = ViewBindings.findChildViewById(rootView, id);
      if (dgisTrafficControlText == null) {
        break missingId;
      }

      return new DgisTrafficControlBinding((FrameLayout) rootView, dgisTrafficControl,
          dgisTrafficControlButton, dgisTrafficControlCircle, dgisTrafficControlLoadingIndicator,
          dgisTrafficControlText);
    }
    // Reached only through a break; getResourceName throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
