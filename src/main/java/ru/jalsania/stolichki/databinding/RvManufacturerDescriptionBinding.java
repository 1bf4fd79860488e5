/*
 * Holds the six views of the rv_manufacturer_description layout as final fields. Creation follows
 * the same path as the other bindings: inflate builds the layout and passes its root to bind. bind
 * resolves each child by id and constructs the binding only when all six were found, otherwise it
 * throws a NullPointerException naming the missing id. Unlike those bindings, the root is kept as
 * a plain View and the constructor is public, so no root type is enforced and instances can also
 * be built directly from existing views.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.jalsania.stolichki.R;

/**
 * View binding of rv_manufacturer_description, the brand's header row of ManufacturerV2Fragment's
 * list: banner, logo, name, product count and the card with the brand's description.
 */
public final class RvManufacturerDescriptionBinding implements ViewBinding {

    /**
     * Stored as a plain View, so bind accepts any root view type with no cast.
     */
    private final View rootView;
    public final MaterialCardView descriptionCard;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView itemsAmountText;
    public final AppCompatImageView logoImage;
    public final AppCompatTextView nameText;
    public final AppCompatImageView pictureImage;

    /**
     * Public, so a caller can also assemble a binding from views it already holds; the constructor
     * itself checks none of them for null.
     */
    public RvManufacturerDescriptionBinding(
            View rootView,
            MaterialCardView descriptionCard,
            AppCompatTextView descriptionText,
            AppCompatTextView itemsAmountText,
            AppCompatImageView logoImage,
            AppCompatTextView nameText,
            AppCompatImageView pictureImage
    ) {
        this.rootView = rootView;
        this.descriptionCard = descriptionCard;
        this.descriptionText = descriptionText;
        this.itemsAmountText = itemsAmountText;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.pictureImage = pictureImage;
    }


    @Override
    public View getRoot() {
        return rootView;
    }


    /**
     * The only inflate overload, so a parent argument is always required. It may be null only when
     * attachToParent is false; otherwise addView throws a NullPointerException.
     */
    public static RvManufacturerDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater, so inflate returns the layout's own root,
        // which is what bind must search under.
        View root = inflater.inflate(R.layout.rv_manufacturer_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static RvManufacturerDescriptionBinding bind(View rootView) {
        int id;
        // Every step records its id before the lookup. For example, if manufacturer_logo_image is
        // missing, the card, description text and items-amount lookups succeed, and the break
        // leaves id at R.id.manufacturer_logo_image for the message.
        missingId: {
            id = R.id.manufacturer_description_card;
            MaterialCardView descriptionCard = ViewBindings.findChildViewById(rootView, id);
            if (descriptionCard == null) {
                break missingId;
            }
            id = R.id.manufacturer_description_text;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.manufacturer_items_amount_text;
            AppCompatTextView itemsAmountText = ViewBindings.findChildViewById(rootView, id);
            if (itemsAmountText == null) {
                break missingId;
            }
            id = R.id.manufacturer_logo_image;
            AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.manufacturer_name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.manufacturer_picture_image;
            AppCompatImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
            if (pictureImage == null) {
                break missingId;
            }
            // rootView is passed as it is, with no cast, so a missing child is the only failure
            // bind raises here.
            return new RvManufacturerDescriptionBinding(rootView, descriptionCard, descriptionText, itemsAmountText, logoImage, nameText, pictureImage);
        }
        // Resolves the int id to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
