/*
 * Binds a LinearLayout-rooted cart layout holding a close icon, two switches, three text views
 * beside them and a header text view, and offers both inflate forms alongside bind. The
 * one-argument inflate forwards to the three-argument one with no parent. That form inflates
 * without attaching, adds the root to the parent only when asked, and passes it to bind. bind
 * resolves seven ids in a fixed order and returns a binding only when every one is found.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_cart_order_type: the two ways to take an order whose goods are partly
 * on demand (what is in the pharmacy now, or all at once later) and the confirming header.
 */
public final class FragmentCartOrderTypeBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, not a FrameLayout as in the other cart bindings, so getRoot
   * returns LinearLayout and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeOrderTypeBottomSheet;

  @NonNull
  public final AppCompatTextView cartOrderTypePartialBlockText;

  @NonNull
  public final AppCompatTextView cartOrderTypePartialBlockSubtitle;

  /**
   * The two switches are independent views. Nothing in this class links one to the other, so any
   * rule between them must live in the code that uses the binding.
   */
  @NonNull
  public final SwitchCompat cartOrderTypePartialBlockSwitch;

  /**
   * Named as a button but typed as AppCompatTextView, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final AppCompatTextView cartOrderTypeFullBlockSubtitleButton;

  @NonNull
  public final SwitchCompat cartOrderTypeFullBlockSwitch;

  @NonNull
  public final AppCompatTextView cartOrderTypeMoreOptionTitleHeader;

  private FragmentCartOrderTypeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView closeOrderTypeBottomSheet, @NonNull AppCompatTextView cartOrderTypePartialBlockText, @NonNull AppCompatTextView cartOrderTypePartialBlockSubtitle, @NonNull SwitchCompat cartOrderTypePartialBlockSwitch, @NonNull AppCompatTextView cartOrderTypeFullBlockSubtitleButton, @NonNull SwitchCompat cartOrderTypeFullBlockSwitch, @NonNull AppCompatTextView cartOrderTypeMoreOptionTitleHeader) {
    this.rootView = rootView;
    this.closeOrderTypeBottomSheet = closeOrderTypeBottomSheet;
    this.cartOrderTypePartialBlockText = cartOrderTypePartialBlockText;
    this.cartOrderTypePartialBlockSubtitle = cartOrderTypePartialBlockSubtitle;
    this.cartOrderTypePartialBlockSwitch = cartOrderTypePartialBlockSwitch;
    this.cartOrderTypeFullBlockSubtitleButton = cartOrderTypeFullBlockSubtitleButton;
    this.cartOrderTypeFullBlockSwitch = cartOrderTypeFullBlockSwitch;
    this.cartOrderTypeMoreOptionTitleHeader = cartOrderTypeMoreOptionTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, since LayoutInflater
    // builds them only from the parent it is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; attaching
    // is done by hand just after. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cart_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartOrderTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves the block with id naming the
    // first absent view. For example, a layout lacking cart_order_type_full_block_switch reports
    // that id even if the header is missing too.
    missingId: {
      id = R.id.close_order_type_bottom_sheet;
      AppCompatImageView closeOrderTypeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeOrderTypeBottomSheet == null) {
        break missingId;
      }

      id = R.id.cart_order_type_partial_block_text;
      AppCompatTextView cartOrderTypePartialBlockText = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderTypePartialBlockText == null) {
        break missingId;
      }

      id = R.id.cart_order_type_partial_block_subtitle;
      AppCompatTextView cartOrderTypePartialBlockSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderTypePartialBlockSubtitle == null) {
        break missingId;
      }

      id = R.id.cart_order_type_partial_block_switch;
      SwitchCompat cartOrderTypePartialBlockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderTypePartialBlockSwitch == null) {
        break missingId;
      }

      id = R.id.cart_order_type_full_block_subtitle_button;
      AppCompatTextView cartOrderTypeFullBlockSubtitleButton = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderTypeFullBlockSubtitleButton == null) {
        break missingId;
      }

      id = R.id.cart_order_type_full_block_switch;
      SwitchCompat cartOrderTypeFullBlockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderTypeFullBlockSwitch == null) {
        break missingId;
      }

      id = R.id.cart_order_type_more_option_title_header;
      AppCompatTextView cartOrderTypeMoreOptionTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderTypeMoreOptionTitleHeader == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of a different type throws ClassCastException
      // here instead of the missing-id message.
      return new FragmentCartOrderTypeBinding((LinearLayout) rootView, closeOrderTypeBottomSheet, cartOrderTypePartialBlockText, cartOrderTypePartialBlockSubtitle, cartOrderTypePartialBlockSwitch, cartOrderTypeFullBlockSubtitleButton, cartOrderTypeFullBlockSwitch, cartOrderTypeMoreOptionTitleHeader);
    }
    // getResourceName yields package:type/entry, so the message ends in id/ followed by the name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
