/*
 * View binding for the dialog_fragment_user_gender layout: a title text and two CheckBox views.
 * inflate expands the layout and passes the root to bind, which resolves the three views by ID and
 * stores them with the LinearLayout root. The constructor is private and the fields final, so
 * instances come only from inflate or bind.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class DialogFragmentUserGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CheckBox maleCheckBox;

  @NonNull
  public final CheckBox femaleCheckBox;

  private DialogFragmentUserGenderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull CheckBox maleCheckBox, @NonNull CheckBox femaleCheckBox) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.maleCheckBox = maleCheckBox;
    this.femaleCheckBox = femaleCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUserGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUserGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call, so the parent only provides layout params; the
    // optional attach comes next. The one-argument inflate passes null and false.
    View root = inflater.inflate(R.layout.dialog_fragment_user_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUserGenderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, male box, female box. Any break leaves id at the ID that failed, and the
    // exception names it.
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.male_check_box;
      CheckBox maleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (maleCheckBox == null) {
        break missingId;
      }

      id = R.id.female_check_box;
      CheckBox femaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheckBox == null) {
        break missingId;
      }

      // The two CheckBox arguments share a type, so they must keep the male-then-female order of
      // the constructor. The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogFragmentUserGenderBinding((LinearLayout) rootView, titleText, maleCheckBox, femaleCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
