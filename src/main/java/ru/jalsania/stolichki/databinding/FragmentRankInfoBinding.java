/*
 * Exposes the rank-info screen's views: a title, an info icon, four cards that share one included
 * card layout, and four header/content text pairs. inflate hands a freshly inflated tree to bind.
 * bind looks up each id in turn and wraps each card view in a LayoutRankInfoCardBinding as soon as
 * that card is found. Lookup stops at the first id that resolves to nothing. Each card binding is
 * built from that card's own view, so the four stay separate objects even though they share one
 * class.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.databinding.LayoutRankInfoCardBinding;

public final class FragmentRankInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView infoButton;

    /**
     * First of four fields of the same nested binding type. summCard, percentCard,
     * activeOrdersCard and availableOrdersCard each wrap a different card view found by its own
     * outer id.
     */
    @NonNull
    public final LayoutRankInfoCardBinding summCard;

    @NonNull
    public final LayoutRankInfoCardBinding percentCard;

    @NonNull
    public final LayoutRankInfoCardBinding activeOrdersCard;

    @NonNull
    public final LayoutRankInfoCardBinding availableOrdersCard;

    /**
     * The section texts come in header/content pairs, first through fourth, and bind looks each
     * header up just before its content.
     */
    @NonNull
    public final AppCompatTextView firstSectionHeader;

    @NonNull
    public final AppCompatTextView firstSectionContent;

    @NonNull
    public final AppCompatTextView secondSectionHeader;

    @NonNull
    public final AppCompatTextView secondSectionContent;

    @NonNull
    public final AppCompatTextView thirdSectionHeader;

    @NonNull
    public final AppCompatTextView thirdSectionContent;

    @NonNull
    public final AppCompatTextView fourthSectionHeader;

    @NonNull
    public final AppCompatTextView fourthSectionContent;

    /**
     * Private, so every instance has passed bind's checks, and all fifteen arguments are non-null.
     */
    private FragmentRankInfoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView infoButton, @NonNull LayoutRankInfoCardBinding summCard, @NonNull LayoutRankInfoCardBinding percentCard, @NonNull LayoutRankInfoCardBinding activeOrdersCard, @NonNull LayoutRankInfoCardBinding availableOrdersCard, @NonNull AppCompatTextView firstSectionHeader, @NonNull AppCompatTextView firstSectionContent, @NonNull AppCompatTextView secondSectionHeader, @NonNull AppCompatTextView secondSectionContent, @NonNull AppCompatTextView thirdSectionHeader, @NonNull AppCompatTextView thirdSectionContent, @NonNull AppCompatTextView fourthSectionHeader, @NonNull AppCompatTextView fourthSectionContent) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.infoButton = infoButton;
        this.summCard = summCard;
        this.percentCard = percentCard;
        this.activeOrdersCard = activeOrdersCard;
        this.availableOrdersCard = availableOrdersCard;
        this.firstSectionHeader = firstSectionHeader;
        this.firstSectionContent = firstSectionContent;
        this.secondSectionHeader = secondSectionHeader;
        this.secondSectionContent = secondSectionContent;
        this.thirdSectionHeader = thirdSectionHeader;
        this.thirdSectionContent = thirdSectionContent;
        this.fourthSectionHeader = fourthSectionHeader;
        this.fourthSectionContent = fourthSectionContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching; the manual addView below does it
        // instead and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_rank_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip to the error path with id naming the view
        // that was absent. For example, if percent_card is missing, summ_card has already been
        // found and bound, but the exception names percent_card.
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.info_button;
            AppCompatImageView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.summ_card;
            View summCard = ViewBindings.findChildViewById(rootView, id);
            if (summCard == null) {
                break missingId;
            }
            // The raw card view and its binding are kept in separate locals; only the binding
            // reaches the constructor.
            LayoutRankInfoCardBinding binding_summCard = LayoutRankInfoCardBinding.bind(summCard);

            id = R.id.percent_card;
            View percentCard = ViewBindings.findChildViewById(rootView, id);
            if (percentCard == null) {
                break missingId;
            }
            LayoutRankInfoCardBinding binding_percentCard = LayoutRankInfoCardBinding.bind(percentCard);

            id = R.id.active_orders_card;
            View activeOrdersCard = ViewBindings.findChildViewById(rootView, id);
            if (activeOrdersCard == null) {
                break missingId;
            }
            LayoutRankInfoCardBinding binding_activeOrdersCard = LayoutRankInfoCardBinding.bind(activeOrdersCard);

            id = R.id.available_orders_card;
            View availableOrdersCard = ViewBindings.findChildViewById(rootView, id);
            if (availableOrdersCard == null) {
                break missingId;
            }
            // This is the last nested binding; the lookups after it are plain text views.
            LayoutRankInfoCardBinding binding_availableOrdersCard = LayoutRankInfoCardBinding.bind(availableOrdersCard);

            // The eight section texts are checked strictly in header/content order, so the first
            // missing one of them decides the message.
            id = R.id.first_section_header;
            AppCompatTextView firstSectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (firstSectionHeader == null) {
                break missingId;
            }

            id = R.id.first_section_content;
            AppCompatTextView firstSectionContent = ViewBindings.findChildViewById(rootView, id);
            if (firstSectionContent == null) {
                break missingId;
            }

            id = R.id.second_section_header;
            AppCompatTextView secondSectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (secondSectionHeader == null) {
                break missingId;
            }

            id = R.id.second_section_content;
            AppCompatTextView secondSectionContent = ViewBindings.findChildViewById(rootView, id);
            if (secondSectionContent == null) {
                break missingId;
            }

            id = R.id.third_section_header;
            AppCompatTextView thirdSectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (thirdSectionHeader == null) {
                break missingId;
            }

            id = R.id.third_section_content;
            AppCompatTextView thirdSectionContent = ViewBindings.findChildViewById(rootView, id);
            if (thirdSectionContent == null) {
                break missingId;
            }

            id = R.id.fourth_section_header;
            AppCompatTextView fourthSectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (fourthSectionHeader == null) {
                break missingId;
            }

            id = R.id.fourth_section_content;
            AppCompatTextView fourthSectionContent = ViewBindings.findChildViewById(rootView, id);
            if (fourthSectionContent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root throws
            // ClassCastException.
            return new FragmentRankInfoBinding((FrameLayout) rootView, titleText, infoButton, binding_summCard, binding_percentCard, binding_activeOrdersCard, binding_availableOrdersCard, firstSectionHeader, firstSectionContent, secondSectionHeader, secondSectionContent, thirdSectionHeader, thirdSectionContent, fourthSectionHeader, fourthSectionContent);
        }
        // The resource name makes the NullPointerException message identify the view by name
        // instead of by integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
