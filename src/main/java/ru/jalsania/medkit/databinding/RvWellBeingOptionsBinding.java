package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_well_being_options.xml}.
 */
public final class RvWellBeingOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayoutCompat option1;

  @NonNull
  public final LinearLayoutCompat option2;

  @NonNull
  public final LinearLayoutCompat option3;

  @NonNull
  public final LinearLayoutCompat option4;

  private RvWellBeingOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull LinearLayoutCompat option1, @NonNull LinearLayoutCompat option2, @NonNull LinearLayoutCompat option3, @NonNull LinearLayoutCompat option4) {
    this.rootView = rootView;
    this.content = content;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWellBeingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWellBeingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_well_being_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWellBeingOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option1;
      LinearLayoutCompat option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }
      id = R.id.option2;
      LinearLayoutCompat option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }
      id = R.id.option3;
      LinearLayoutCompat option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }
      id = R.id.option4;
      LinearLayoutCompat option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }
      return new RvWellBeingOptionsBinding((LinearLayout) rootView, (LinearLayout) rootView, option1, option2, option3, option4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
