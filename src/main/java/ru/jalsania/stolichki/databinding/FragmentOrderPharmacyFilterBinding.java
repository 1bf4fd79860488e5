/*
 * Binds the pharmacy filter layout. inflate creates the view tree and calls bind, which requires
 * two text views and a RecyclerView under the root LinearLayout and stores them in final fields.
 * Only bind reaches the private constructor, so every instance holds all three views non-null.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * The pharmacy filter sheet: the done (firstText) and clear (secondText) buttons and the pharmacies.
 */
public final class FragmentOrderPharmacyFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final RecyclerView listView;

  private FragmentOrderPharmacyFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPharmacyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the caller adds the root to a parent later if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPharmacyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent. The
    // addView below then attaches it, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_pharmacy_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPharmacyFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup leaves the block with id at that view. For example, a layout lacking
    // list_view reports R.id.list_view even though both texts were found.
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

      id = R.id.list_view;
      // Found by id like the texts; no adapter or layout manager is set here.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentOrderPharmacyFilterBinding((LinearLayout) rootView, firstText, secondText, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
