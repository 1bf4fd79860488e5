/*
 * Holds a TunnelRadioGroup inside a LinearLayout root. The inflate overloads inflate
 * fragment_dialog_card_chooser and pass the result to bind, which requires radio_group and calls
 * the private constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.radiogroup.TunnelRadioGroup;

/**
 * View binding of fragment_dialog_card_chooser: the radio group the card chooser fills with the user's cards.
 */
public final class FragmentDialogCardChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TunnelRadioGroup radioGroup;

  private FragmentDialogCardChooserBinding(@NonNull LinearLayout rootView, @NonNull TunnelRadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCardChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCardChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done below through addView. addView throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dialog_card_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCardChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_group;
      // TunnelRadioGroup is an app widget; a view of another class under radio_group throws
      // ClassCastException on assignment.
      TunnelRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new FragmentDialogCardChooserBinding((LinearLayout) rootView, radioGroup);
    }
    // Reached only when radio_group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
