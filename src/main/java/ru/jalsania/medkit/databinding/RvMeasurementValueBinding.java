/*
 * Exposes three parallel sets of card, title and input field, plus one error text, from a single
 * value layout. inflate creates the view tree, and bind checks the ten children in a fixed order:
 * card, title and value for slot one, then for slots two and three, and finally the error text.
 * Every lookup must succeed for an instance to exist, so all three slots must be present in the
 * layout.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_measurement_value.xml}: up to three measured values, each a card
 * with its title and input, and the error shown while a visible value is empty.
 */
public final class RvMeasurementValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * card1, title1 and value1 form slot one. The numbered fields of slots two and three follow the
   * same pattern with their own IDs.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final TextView title1;

  /**
   * Typed as EditText, so the view with ID value_1 must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText value1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final TextView title2;

  @NonNull
  public final EditText value2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final TextView title3;

  @NonNull
  public final EditText value3;

  @NonNull
  public final TextView errorText;

  /**
   * Argument order matches the field order and the lookup order in bind. Swapping two arguments of
   * the same type, such as title2 and title3, would still compile but would bind the wrong views.
   */
  private RvMeasurementValueBinding(@NonNull LinearLayout rootView, @NonNull CardView card1, @NonNull TextView title1, @NonNull EditText value1, @NonNull CardView card2, @NonNull TextView title2, @NonNull EditText value2, @NonNull CardView card3, @NonNull TextView title3, @NonNull EditText value3, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.card1 = card1;
    this.title1 = title1;
    this.value1 = value1;
    this.card2 = card2;
    this.title2 = title2;
    this.value2 = value2;
    this.card3 = card3;
    this.title3 = title3;
    this.value3 = value3;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMeasurementValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMeasurementValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_measurement_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMeasurementValueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from card_1 to error_text, and a break at any step skips the rest. Example: if
    // card_1 through value_2 resolve but card_3 is absent, id was last set to R.id.card_3, so the
    // exception names card_3 even if title_3, value_3 or error_text are also missing.
    missingId: {
      id = R.id.card_1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }
      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      id = R.id.value_1;
      EditText value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }
      id = R.id.card_2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }
      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }
      id = R.id.value_2;
      EditText value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }
      id = R.id.card_3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }
      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }
      id = R.id.value_3;
      EditText value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      return new RvMeasurementValueBinding((LinearLayout) rootView, card1, title1, value1, card2, title2, value2, card3, title3, value3, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
