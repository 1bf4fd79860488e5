/*
 * Holds direct references to the card, title, divider and five TextViewWithButton rows of a
 * pharmacy entry in the cart, so callers can reach them without repeated lookups. The static bind
 * searches the given view's children by id in a fixed order. If every required view is found, it
 * builds the binding with the root cast to CardView. Otherwise it throws NullPointerException
 * naming the first missing id. There is no inflate method here, so the caller must already hold an
 * inflated view and pass it to bind.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.TextViewWithButton;

@SuppressWarnings("all")
public final class RvCartPharmacyItemBinding implements ViewBinding {
    /**
     * The root card. getRoot returns it, and bind fills it by casting the view it was given.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final TextViewWithButton bonusButton;

    @NonNull
    public final TextViewWithButton deliveryButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextViewWithButton discountButton;

    @NonNull
    public final TextViewWithButton priceButton;

    @NonNull
    public final TextViewWithButton quantityButton;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameter order differs from field order: the five button views arrive as price, quantity,
     * delivery, bonus, discount. Swapping two of them still compiles but wires the wrong rows.
     */
    public RvCartPharmacyItemBinding(@NonNull CardView cardView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull TextViewWithButton textViewWithButton, @NonNull TextViewWithButton textViewWithButton2,
            @NonNull TextViewWithButton textViewWithButton3, @NonNull TextViewWithButton textViewWithButton4,
            @NonNull TextViewWithButton textViewWithButton5, @NonNull View view) {
        this.card = cardView;
        this.titleText = appCompatTextView;
        this.priceButton = textViewWithButton;
        this.quantityButton = textViewWithButton2;
        this.deliveryButton = textViewWithButton3;
        this.bonusButton = textViewWithButton4;
        this.discountButton = textViewWithButton5;
        this.divider = view;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return card;
    }

    /**
     * Precondition: view must itself be a CardView, because the cast at construction throws
     * ClassCastException otherwise. Every lookup searches among the view's children.
     */
    @NonNull
    public static RvCartPharmacyItemBinding bind(@NonNull View view) {
        // i always holds the id of the view being searched for, so the exception at the end
        // reports the lookup that failed. For example, if price_button is absent, i is
        // price_button when the chain falls through.
        int i = R.id.pharmacy_caption_text;
        // The caption view must be present for binding to succeed, but it is not kept in any
        // field.
        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pharmacy_caption_text)) != null) {
            i = R.id.title_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_text);
            if (appCompatTextView != null) {
                i = R.id.price_button;
                TextViewWithButton textViewWithButton = (TextViewWithButton) ViewBindings.findChildViewById(view, R.id.price_button);
                if (textViewWithButton != null) {
                    i = R.id.quantity_button;
                    TextViewWithButton textViewWithButton2 = (TextViewWithButton) ViewBindings.findChildViewById(view, R.id.quantity_button);
                    if (textViewWithButton2 != null) {
                        i = R.id.delivery_button;
                        TextViewWithButton textViewWithButton3 = (TextViewWithButton) ViewBindings.findChildViewById(view, R.id.delivery_button);
                        if (textViewWithButton3 != null) {
                            i = R.id.bonus_button;
                            TextViewWithButton textViewWithButton4 = (TextViewWithButton) ViewBindings.findChildViewById(view, R.id.bonus_button);
                            if (textViewWithButton4 != null) {
                                i = R.id.discount_button;
                                TextViewWithButton textViewWithButton5 = (TextViewWithButton) ViewBindings.findChildViewById(view, R.id.discount_button);
                                if (textViewWithButton5 != null) {
                                    i = R.id.divider;
                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.divider);
                                    if (findChildViewById != null) {
                                        return new RvCartPharmacyItemBinding((CardView) view,
                                                appCompatTextView,
                                                textViewWithButton, textViewWithButton2,
                                                textViewWithButton3, textViewWithButton4,
                                                textViewWithButton5, findChildViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
