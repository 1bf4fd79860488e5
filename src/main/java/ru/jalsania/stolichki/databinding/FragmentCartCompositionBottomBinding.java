/*
 * Binds a LinearLayout root with a total text, a RecyclerView list, a price text and a
 * ContentLoadingProgressBar. inflate creates fragment_cart_composition_bottom and runs bind. bind
 * looks the four views up in that order and fails on the first one missing. The constructor is
 * private, so bind is the only entry point.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class FragmentCartCompositionBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private FragmentCartCompositionBottomBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView totalText, @NonNull RecyclerView list, @NonNull AppCompatTextView priceText, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.totalText = totalText;
    this.list = list;
    this.priceText = priceText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartCompositionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartCompositionBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, contributes only layout params.
    // addView below attaches on request and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_cart_composition_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartCompositionBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before searching, so after a break id names the failed view. With
    // total_text and list present but no price_text, the message names price_text and progress_bar
    // is never searched.
    missingId: {
      id = R.id.total_text;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // ContentLoadingProgressBar is an androidx.core widget; a view of another class under
      // progress_bar makes the assignment throw ClassCastException.
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentCartCompositionBottomBinding((LinearLayout) rootView, totalText, list, priceText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
