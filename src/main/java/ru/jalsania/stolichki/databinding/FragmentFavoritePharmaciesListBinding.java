/*
 * Holds six views of a favorite pharmacies list layout: two images, three texts and a
 * RecyclerView. Only bind is offered, so the caller inflates the layout and passes its root. bind
 * finds each view by id in a fixed order and stores them through the private constructor. The
 * first missing view ends bind with a NullPointerException naming its id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class FragmentFavoritePharmaciesListBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; typed LinearLayout because bind casts the root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPill;

  @NonNull
  public final AppCompatTextView tvTitleFound;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final RecyclerView list;

  /**
   * Private; bind is the only caller and reaches it only after all six lookups succeed.
   */
  private FragmentFavoritePharmaciesListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPill,
      @NonNull AppCompatTextView tvTitleFound, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvAction, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPill = ivPill;
    this.tvTitleFound = tvTitleFound;
    this.tvTitle = tvTitle;
    this.tvAction = tvAction;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritePharmaciesListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id left on the view that was not
    // found.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pill;
      AppCompatImageView ivPill = ViewBindings.findChildViewById(rootView, id);
      if (ivPill == null) {
        break missingId;
      }

      id = R.id.tv_title_found;
      AppCompatTextView tvTitleFound = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The id name is just list; the lookup searches only below this root.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout; it runs last, so
      // missing children are reported first.
      return new FragmentFavoritePharmaciesListBinding((LinearLayout) rootView, ivClose, ivPill,
          tvTitleFound, tvTitle, tvAction, list);
    }
    // Only the earliest missing view in lookup order is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
