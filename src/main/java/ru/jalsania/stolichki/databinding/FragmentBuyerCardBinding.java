/*
 * Binds fragment_buyer_card from a root view the caller has already inflated; no inflate method is
 * offered. bind finds ten required children in a fixed order, from barcode_image to
 * loading_action. It returns a binding only when all of them are present and otherwise throws a
 * NullPointerException naming the first missing one. The root is kept private and exposed through
 * getRoot, while the card views, buttons, texts and loading overlay are public final fields set
 * once in the constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

/**
 * View binding of fragment_buyer_card: the default card's barcode, balance, type and status, its
 * buttons and texts, and the loading overlay.
 */
public final class FragmentBuyerCardBinding implements ViewBinding {
  /**
   * Private, unlike the child views; callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView barcodeImage;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final AppCompatTextView cardType;

  @NonNull
  public final AppCompatTextView cardSubscription;

  @NonNull
  public final AppCompatButton cardDemo;

  @NonNull
  public final AppCompatButton profile;

  @NonNull
  public final AppCompatTextView help;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView link;

  @NonNull
  public final LoadingView loadingAction;

  private FragmentBuyerCardBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView barcodeImage,
      @NonNull AppCompatTextView balance, @NonNull AppCompatTextView cardType,
      @NonNull AppCompatTextView cardSubscription, @NonNull AppCompatButton cardDemo,
      @NonNull AppCompatButton profile, @NonNull AppCompatTextView help,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView link,
      @NonNull LoadingView loadingAction) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.balance = balance;
    this.cardType = cardType;
    this.cardSubscription = cardSubscription;
    this.cardDemo = cardDemo;
    this.profile = profile;
    this.help = help;
    this.description = description;
    this.link = link;
    this.loadingAction = loadingAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyerCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that returned null.
    int id;
    // A failed lookup breaks out of this block; the block can't run off its end, since it finishes
    // with a return.
    missingId: {
      id = R.id.barcode_image;
      AppCompatImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }
      id = R.id.balance;
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }
      id = R.id.card_type;
      AppCompatTextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }
      id = R.id.card_subscription;
      AppCompatTextView cardSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscription == null) {
        break missingId;
      }
      id = R.id.card_demo;
      AppCompatButton cardDemo = ViewBindings.findChildViewById(rootView, id);
      if (cardDemo == null) {
        break missingId;
      }
      id = R.id.profile;
      AppCompatButton profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      id = R.id.help;
      AppCompatTextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.link;
      AppCompatTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }
      id = R.id.loading_action;
      LoadingView loadingAction = ViewBindings.findChildViewById(rootView, id);
      if (loadingAction == null) {
        break missingId;
      }
      // Reached only once all ten lookups have succeeded; the root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new FragmentBuyerCardBinding((FrameLayout) rootView, barcodeImage, balance, cardType,
          cardSubscription, cardDemo, profile, help, description, link, loadingAction);
    }
    // For example, if barcode_image, balance and card_type exist but card_subscription does not,
    // the message names card_subscription and the six later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
