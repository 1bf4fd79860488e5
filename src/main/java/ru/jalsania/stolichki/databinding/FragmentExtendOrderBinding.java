/*
 * Binds a LinearLayout root holding three AppCompatRadioButtons, named for the options four, seven
 * and fourteen. The inflate overloads inflate fragment_extend_order and run bind. bind looks the
 * buttons up in that order and throws with the id of the first one missing. The private
 * constructor keeps bind as the only way to create the binding.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class FragmentExtendOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton extendOrderOptionFour;

  @NonNull
  public final AppCompatRadioButton extendOrderOptionSeven;

  @NonNull
  public final AppCompatRadioButton extendOrderOptionFourteen;

  private FragmentExtendOrderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatRadioButton extendOrderOptionFour, @NonNull AppCompatRadioButton extendOrderOptionSeven, @NonNull AppCompatRadioButton extendOrderOptionFourteen) {
    this.rootView = rootView;
    this.extendOrderOptionFour = extendOrderOptionFour;
    this.extendOrderOptionSeven = extendOrderOptionSeven;
    this.extendOrderOptionFourteen = extendOrderOptionFourteen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params; the view is attached
    // afterwards on request.
    View root = inflater.inflate(R.layout.fragment_extend_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id first. With the four and seven buttons present and fourteen
    // missing, the break leaves id on extend_order_option_fourteen and the message names it.
    missingId: {
      id = R.id.extend_order_option_four;
      AppCompatRadioButton extendOrderOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (extendOrderOptionFour == null) {
        break missingId;
      }

      // Searched only after option four is found, so with both missing the error names option
      // four.
      id = R.id.extend_order_option_seven;
      AppCompatRadioButton extendOrderOptionSeven = ViewBindings.findChildViewById(rootView, id);
      if (extendOrderOptionSeven == null) {
        break missingId;
      }

      id = R.id.extend_order_option_fourteen;
      AppCompatRadioButton extendOrderOptionFourteen = ViewBindings.findChildViewById(rootView, id);
      if (extendOrderOptionFourteen == null) {
        break missingId;
      }

      // Reached only after all three buttons were found. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new FragmentExtendOrderBinding((LinearLayout) rootView, extendOrderOptionFour, extendOrderOptionSeven, extendOrderOptionFourteen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
