/*
 * Binds the flexible period layout. inflate creates it from its layout resource and hands the root
 * to bind. bind requires three text views, first_text, second_text and third_text, and stores them
 * with the root LinearLayout. The private constructor leaves bind as the only way to create an
 * instance, and the binding keeps nothing but these view references.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * The flexible period sheet: the confirm button (firstText) and the from and to dates.
 */
public final class FragmentOrderPeriodFlexibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  private FragmentOrderPeriodFlexibleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPeriodFlexibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPeriodFlexibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree as attaching
    // directly. The difference is that bind always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.fragment_order_period_flexible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPeriodFlexibleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three text lookups share one failure exit. For example, if only third_text is absent, id
    // equals R.id.third_text when the block is left, and the message names it.
    missingId: {
      id = R.id.first_text;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentOrderPeriodFlexibleBinding((LinearLayout) rootView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
