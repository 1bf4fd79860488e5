/*
 * Wraps the edit dialog layout, a LinearLayout root holding a title, an EditText, a second
 * TextView and an apply TextView. inflate feeds the new root to bind. bind requires all four
 * children and otherwise throws, naming the first absent one.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code dialog_fragment_edit.xml}.
 */
public final class DialogFragmentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  /**
   * apply is typed as TextView, and this class attaches no listener to it.
   */
  @NonNull
  public final TextView apply;

  private DialogFragmentEditBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull EditText editText, @NonNull TextView textView, @NonNull TextView apply) {
    this.rootView = rootView;
    this.title = title;
    this.editText = editText;
    this.textView = textView;
    this.apply = apply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the call returns its own root. attachToParent adds it to
    // parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, edit_text, text_view, apply. For a layout lacking both edit_text and
    // apply, only edit_text is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }
      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new DialogFragmentEditBinding((LinearLayout) rootView, title, editText, textView, apply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
