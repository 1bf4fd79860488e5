/*
 * Binds the set-delay-time layout, whose three children are separate includes of one row layout,
 * into three RvUserDelayTimeBinding objects. bind finds each include by its own ID in first,
 * second, third order and wraps it at once. The three nested bindings share a type but point at
 * distinct view subtrees. inflate only creates the tree and then calls bind.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_set_delay_time.xml}.
 */
public final class FragmentSetDelayTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three delay-time fields share one binding type and are held in no array or list. Code that
   * handles them alike must still reach each one by name.
   */
  @NonNull
  public final RvUserDelayTimeBinding firstDelayTime;

  @NonNull
  public final RvUserDelayTimeBinding secondDelayTime;

  @NonNull
  public final RvUserDelayTimeBinding thirdDelayTime;

  private FragmentSetDelayTimeBinding(@NonNull LinearLayout rootView, @NonNull RvUserDelayTimeBinding firstDelayTime, @NonNull RvUserDelayTimeBinding secondDelayTime, @NonNull RvUserDelayTimeBinding thirdDelayTime) {
    this.rootView = rootView;
    this.firstDelayTime = firstDelayTime;
    this.secondDelayTime = secondDelayTime;
    this.thirdDelayTime = thirdDelayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetDelayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetDelayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, because with true the inflater would hand
    // back the parent.
    View root = inflater.inflate(R.layout.fragment_set_delay_time, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetDelayTimeBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the include ID that was not found, and the code after the block
    // turns it into the error message.
    missingId: {
      id = R.id.first_delay_time;
      View firstDelayTime_ = ViewBindings.findChildViewById(rootView, id);
      if (firstDelayTime_ == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found, so any earlier nested bindings already
      // exist when a later ID turns out to be missing.
      RvUserDelayTimeBinding firstDelayTime = RvUserDelayTimeBinding.bind(firstDelayTime_);
      id = R.id.second_delay_time;
      View secondDelayTime_ = ViewBindings.findChildViewById(rootView, id);
      if (secondDelayTime_ == null) {
        break missingId;
      }
      RvUserDelayTimeBinding secondDelayTime = RvUserDelayTimeBinding.bind(secondDelayTime_);
      id = R.id.third_delay_time;
      View thirdDelayTime_ = ViewBindings.findChildViewById(rootView, id);
      if (thirdDelayTime_ == null) {
        break missingId;
      }
      RvUserDelayTimeBinding thirdDelayTime = RvUserDelayTimeBinding.bind(thirdDelayTime_);
      // The root is cast to LinearLayout. A layout with a different root type throws here, after
      // all three includes were bound.
      return new FragmentSetDelayTimeBinding((LinearLayout) rootView, firstDelayTime, secondDelayTime, thirdDelayTime);
    }
    // For example, if only third_delay_time is absent, the first two includes are wrapped, id
    // stays R.id.third_delay_time, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
