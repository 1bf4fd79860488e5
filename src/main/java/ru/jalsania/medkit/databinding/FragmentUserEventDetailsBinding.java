/*
 * Wraps the user event details fragment layout: a LinearLayout root with an included event item,
 * two FragmentContainerView slots and a save button. bind finds the included item and delegates to
 * RvUserEventItemBinding.bind. It then looks up the two containers and the button, throwing on the
 * first absent view.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_user_event_details.xml}.
 */
public final class FragmentUserEventDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included event item, resolved by RvUserEventItemBinding.bind.
   */
  @NonNull
  public final RvUserEventItemBinding eventItem;

  /**
   * firstFragment and secondFragment are two separate containers; this class puts no fragment into
   * either.
   */
  @NonNull
  public final FragmentContainerView firstFragment;

  @NonNull
  public final FragmentContainerView secondFragment;

  @NonNull
  public final MaterialButton saveButton;

  private FragmentUserEventDetailsBinding(@NonNull LinearLayout rootView, @NonNull RvUserEventItemBinding eventItem, @NonNull FragmentContainerView firstFragment, @NonNull FragmentContainerView secondFragment, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.eventItem = eventItem;
    this.firstFragment = firstFragment;
    this.secondFragment = secondFragment;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root for bind. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserEventDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_item;
      View eventItem_ = ViewBindings.findChildViewById(rootView, id);
      if (eventItem_ == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An error inside the event item
      // therefore surfaces first, with that item's missing id in the message.
      RvUserEventItemBinding eventItem = RvUserEventItemBinding.bind(eventItem_);
      id = R.id.first_fragment;
      FragmentContainerView firstFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstFragment == null) {
        break missingId;
      }
      id = R.id.second_fragment;
      FragmentContainerView secondFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondFragment == null) {
        break missingId;
      }
      // Example: when both containers exist but save_button does not, id is R.id.save_button at
      // the break and the message names it.
      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      // The LinearLayout cast throws ClassCastException for any other root type.
      return new FragmentUserEventDetailsBinding((LinearLayout) rootView, eventItem, firstFragment, secondFragment, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
