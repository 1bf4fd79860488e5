/*
 * Binds a title row whose root is itself an AppCompatTextView, with no child views to look up.
 * inflate inflates the layout detached, attaches it on request and passes it to bind. bind checks
 * only for a null view and then casts it.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of rv_my_card_title_item: the static title above the cards.
 */
public final class RvMyCardTitleItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private RvMyCardTitleItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMyCardTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_my_card_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMyCardTitleItemBinding bind(@NonNull View rootView) {
    // A null view gives a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the layout's root is not an AppCompatTextView.
    return new RvMyCardTitleItemBinding((AppCompatTextView) rootView);
  }
}
