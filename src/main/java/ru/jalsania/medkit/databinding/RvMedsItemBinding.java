/*
 * Binds a swipeable medicine list row whose root is a SwipeLayout. The row contains an actions
 * card with edit and archive buttons, a card with ID drag_cardview_item, and an included content
 * layout. bind finds the four direct views first, then the include. It binds the include with
 * RvMedsItemContentBinding, so that layout's fifteen children must also be present before the row
 * binding is built.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zerobranch.layout.SwipeLayout;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_meds_item.xml}.
 */
public final class RvMedsItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both. Callers can
   * reach the SwipeLayout through getRoot or through this field.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final CardView actionsCardview;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView archiveButton;

  @NonNull
  public final CardView dragCardviewItem;

  @NonNull
  public final RvMedsItemContentBinding itemContent;

  private RvMedsItemBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull CardView actionsCardview, @NonNull TextView editButton, @NonNull TextView archiveButton, @NonNull CardView dragCardviewItem, @NonNull RvMedsItemContentBinding itemContent) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.actionsCardview = actionsCardview;
    this.editButton = editButton;
    this.archiveButton = archiveButton;
    this.dragCardviewItem = dragCardviewItem;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMedsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMedsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_meds_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMedsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actions_cardview;
      CardView actionsCardview = ViewBindings.findChildViewById(rootView, id);
      if (actionsCardview == null) {
        break missingId;
      }
      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }
      id = R.id.archive_button;
      TextView archiveButton = ViewBindings.findChildViewById(rootView, id);
      if (archiveButton == null) {
        break missingId;
      }
      id = R.id.drag_cardview_item;
      CardView dragCardviewItem = ViewBindings.findChildViewById(rootView, id);
      if (dragCardviewItem == null) {
        break missingId;
      }
      id = R.id.item_content;
      // The include is fetched as a plain View and handed to RvMedsItemContentBinding.bind. That
      // method casts it to CardView and checks its own children, throwing with their name before
      // this method returns.
      View itemContent_ = ViewBindings.findChildViewById(rootView, id);
      if (itemContent_ == null) {
        break missingId;
      }
      RvMedsItemContentBinding itemContent = RvMedsItemContentBinding.bind(itemContent_);
      // rootView is cast twice, once for the private root and once for swipeLayout. A root that is
      // not a SwipeLayout throws ClassCastException before any object is built.
      return new RvMedsItemBinding((SwipeLayout) rootView, (SwipeLayout) rootView, actionsCardview, editButton, archiveButton, dragCardviewItem, itemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
