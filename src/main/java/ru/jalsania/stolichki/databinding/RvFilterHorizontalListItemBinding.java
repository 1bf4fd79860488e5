/*
 * Binds a horizontal filter chip made of a ConstraintLayout root and a label text view. inflate
 * inflates without attaching, adds the root to parent on request and passes it to bind. bind finds
 * label_text and builds the binding, or throws NullPointerException naming that id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvFilterHorizontalListItemBinding implements ViewBinding {
  /**
   * The root itself. There is no separate rootView field, so getRoot returns this.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Private, so every instance has passed through bind and therefore has a found label view.
   */
  private RvFilterHorizontalListItemBinding(@NonNull ConstraintLayout container, @NonNull AppCompatTextView labelText) {
    this.container = container;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return container;
  }

  @NonNull
  public static RvFilterHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFilterHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_filter_horizontal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFilterHorizontalListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new RvFilterHorizontalListItemBinding((ConstraintLayout) rootView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
