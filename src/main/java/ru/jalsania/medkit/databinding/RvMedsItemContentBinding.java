package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.core.widget.AddValueButton;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_meds_item_content.xml}.
 */
public final class RvMedsItemContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AddValueButton addValueButton;

  @NonNull
  public final TextView medsName;

  @NonNull
  public final TextView medsNote;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView expirationDateText;

  @NonNull
  public final ImageView expirationHighlight;

  @NonNull
  public final TextView familyMembersText;

  @NonNull
  public final ImageView highlightedIcon;

  @NonNull
  public final TextView leftItems;

  @NonNull
  public final TextView leftItemsText;

  @NonNull
  public final TextView priceFlip;

  @NonNull
  public final TextView priceReal;

  @NonNull
  public final TextView attachedTo;

  private RvMedsItemContentBinding(@NonNull CardView rootView, @NonNull ConstraintLayout contentLayout, @NonNull AddValueButton addValueButton, @NonNull TextView medsName, @NonNull TextView medsNote, @NonNull TextView expirationDate, @NonNull TextView expirationDateText, @NonNull ImageView expirationHighlight, @NonNull TextView familyMembersText, @NonNull ImageView highlightedIcon, @NonNull TextView leftItems, @NonNull TextView leftItemsText, @NonNull TextView priceFlip, @NonNull TextView priceReal, @NonNull TextView attachedTo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.addValueButton = addValueButton;
    this.medsName = medsName;
    this.medsNote = medsNote;
    this.expirationDate = expirationDate;
    this.expirationDateText = expirationDateText;
    this.expirationHighlight = expirationHighlight;
    this.familyMembersText = familyMembersText;
    this.highlightedIcon = highlightedIcon;
    this.leftItems = leftItems;
    this.leftItemsText = leftItemsText;
    this.priceFlip = priceFlip;
    this.priceReal = priceReal;
    this.attachedTo = attachedTo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMedsItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMedsItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_meds_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMedsItemContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.add_value_button;
      AddValueButton addValueButton = ViewBindings.findChildViewById(rootView, id);
      if (addValueButton == null) {
        break missingId;
      }
      id = R.id.meds_name;
      TextView medsName = ViewBindings.findChildViewById(rootView, id);
      if (medsName == null) {
        break missingId;
      }
      id = R.id.meds_note;
      TextView medsNote = ViewBindings.findChildViewById(rootView, id);
      if (medsNote == null) {
        break missingId;
      }
      id = R.id.expiration_date;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }
      id = R.id.expiration_date_text;
      TextView expirationDateText = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateText == null) {
        break missingId;
      }
      id = R.id.expiration_highlight;
      ImageView expirationHighlight = ViewBindings.findChildViewById(rootView, id);
      if (expirationHighlight == null) {
        break missingId;
      }
      id = R.id.family_members_text;
      TextView familyMembersText = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersText == null) {
        break missingId;
      }
      id = R.id.highlighted_icon;
      ImageView highlightedIcon = ViewBindings.findChildViewById(rootView, id);
      if (highlightedIcon == null) {
        break missingId;
      }
      id = R.id.left_items;
      TextView leftItems = ViewBindings.findChildViewById(rootView, id);
      if (leftItems == null) {
        break missingId;
      }
      id = R.id.left_items_text;
      TextView leftItemsText = ViewBindings.findChildViewById(rootView, id);
      if (leftItemsText == null) {
        break missingId;
      }
      id = R.id.price_flip;
      TextView priceFlip = ViewBindings.findChildViewById(rootView, id);
      if (priceFlip == null) {
        break missingId;
      }
      id = R.id.price_real;
      TextView priceReal = ViewBindings.findChildViewById(rootView, id);
      if (priceReal == null) {
        break missingId;
      }
      id = R.id.attached_to;
      TextView attachedTo = ViewBindings.findChildViewById(rootView, id);
      if (attachedTo == null) {
        break missingId;
      }
      return new RvMedsItemContentBinding((CardView) rootView, contentLayout, addValueButton, medsName, medsNote, expirationDate, expirationDateText, expirationHighlight, familyMembersText, highlightedIcon, leftItems, leftItemsText, priceFlip, priceReal, attachedTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
