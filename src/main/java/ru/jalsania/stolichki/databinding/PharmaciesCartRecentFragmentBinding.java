/*
 * Wraps a LinearLayout root with a title text, an icon, a RecyclerView and a footer text beneath
 * it. inflate builds the tree from the layout resource and passes it to bind. bind fetches the
 * four children by id in order and breaks out on the first that is null, then throws with that
 * id's resource name. Otherwise it casts the root and calls the private constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class PharmaciesCartRecentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView footerView;

  private PharmaciesCartRecentFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView iconView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView footerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmaciesCartRecentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached, without its XML
    // layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmaciesCartRecentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pharmacies_cart_recent_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The view was inflated unattached, so it is
      // added here exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmaciesCartRecentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new PharmaciesCartRecentFragmentBinding((LinearLayout) rootView, titleView, iconView, recyclerView, footerView);
    }
    // Reached only through a break. For example, if title, icon and recycler are found but
    // footer_view is not, id is R.id.footer_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
