/*
 * Binds the promo code sheet, either from a root the caller already has (bind) or by inflating
 * fragment_bonus_activation itself (inflate). Both inflate overloads end in bind. bind finds the
 * five required children in a fixed order and throws a NullPointerException naming the first one
 * that is absent, so a returned binding always holds every view. getRoot gives the LinearLayout
 * root to set as the fragment's view.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.jalsania.stolichki.R;

/**
 * The promo code sheet: the code field, its message, the activate button and the progress.
 */
public final class FragmentBonusActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tfPromocode;

  @NonNull
  public final TextInputEditText tvPromocodeTitle;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatButton btnActivate;

  @NonNull
  public final ProgressBar progress;

  private FragmentBonusActivationBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout tfPromocode, @NonNull TextInputEditText tvPromocodeTitle, @NonNull AppCompatTextView tvError, @NonNull AppCompatButton btnActivate, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.tfPromocode = tfPromocode;
    this.tvPromocodeTitle = tvPromocodeTitle;
    this.tvError = tvError;
    this.btnActivate = btnActivate;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout's own root as the returned view, so bind receives that
    // root; parent is still used for its layout params.
    View root = inflater.inflate(R.layout.fragment_bonus_activation, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusActivationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a null result breaks out here and the code below reports
    // that id.
    missingId: {
      id = R.id.tf_promocode;
      TextInputLayout tfPromocode = ViewBindings.findChildViewById(rootView, id);
      if (tfPromocode == null) {
        break missingId;
      }

      id = R.id.tv_promocode_title;
      TextInputEditText tvPromocodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.btn_activate;
      AppCompatButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentBonusActivationBinding((LinearLayout) rootView, tfPromocode, tvPromocodeTitle, tvError, btnActivate, progress);
    }
    // getResourceName turns the id into its full resource name for the message; for example, if
    // tf_promocode through tv_error are found but btn_activate is not, btn_activate is named and
    // progress is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
