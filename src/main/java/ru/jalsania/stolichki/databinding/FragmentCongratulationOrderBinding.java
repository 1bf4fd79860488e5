/*
 * Binds fragment_congratulation_order's views to fields. inflate builds the tree and passes it to
 * bind. bind finds each child by ID in field order and stops at the first missing one with a
 * NullPointerException naming it. The pharmacy block is bound through RvCartPharmacyItemBinding,
 * so its inner views are reached through the pharmacy field. The constructor is private, so
 * inflate and bind are the only ways to obtain an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.alneria.sdk.map.MapView;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_congratulation_order: the placed order's sheet with the pharmacy's
 * small map, the order numbers, the pharmacy block and the share button.
 */
public final class FragmentCongratulationOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding only holds the MapView reference and makes no calls on it.
   */
  @NonNull
  public final MapView vcMap;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final RvCartPharmacyItemBinding pharmacy;

  @NonNull
  public final AppCompatImageView ivShare;

  private FragmentCongratulationOrderBinding(@NonNull LinearLayout rootView, @NonNull MapView vcMap, @NonNull AppCompatImageView ivCancel, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvText, @NonNull RvCartPharmacyItemBinding pharmacy, @NonNull AppCompatImageView ivShare) {
    this.rootView = rootView;
    this.vcMap = vcMap;
    this.ivCancel = ivCancel;
    this.tvTitle = tvTitle;
    this.tvText = tvText;
    this.pharmacy = pharmacy;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongratulationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: nothing is attached and no parent layout params are resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCongratulationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_congratulation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCongratulationOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every search, so the code after the block knows which view failed.
    missingId: {
      id = R.id.vc_map;
      MapView vcMap = ViewBindings.findChildViewById(rootView, id);
      if (vcMap == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.pharmacy;
      View pharmacy = ViewBindings.findChildViewById(rootView, id);
      if (pharmacy == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before iv_share is checked. If
      // iv_share then turns out to be missing, that nested binding is dropped along with
      // everything else when the exception is thrown.
      RvCartPharmacyItemBinding binding_pharmacy = RvCartPharmacyItemBinding.bind(pharmacy);

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new FragmentCongratulationOrderBinding((LinearLayout) rootView, vcMap, ivCancel, tvTitle, tvText, binding_pharmacy, ivShare);
    }
    // Example: if tv_text is missing, id is R.id.tv_text here and the message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
