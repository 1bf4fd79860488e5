/*
 * Binds the profile screen layout, whose FrameLayout root contains a progress bar, a
 * registration-benefits pager with tabs, user avatar, name, phone and city views, two included
 * sub-layouts, two lists and a logout button. inflate creates the view tree from
 * R.layout.fragment_profile_list and passes it to bind. bind finds each child by id in a fixed
 * order and leaves a labeled block on the first miss, ending at one throw that names the missing
 * id. The two included layouts are stored as their own bindings, built by their bind methods from
 * the include's root view.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.databinding.LayoutProfileCardBannerBinding;
import ru.jalsania.stolichki.databinding.LayoutProfileOrderActiveBinding;

/**
 * All sixteen child fields are public and final; cardBanner and orderActive hold nested bindings
 * rather than views.
 */
public final class FragmentProfileListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout registrationBenefits;

    @NonNull
    public final ViewPager2 benefitsPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final NestedScrollView profileListContainer;

    @NonNull
    public final AppCompatImageView userAvatar;

    @NonNull
    public final LinearLayout userInfoContainer;

    @NonNull
    public final AppCompatTextView userName;

    @NonNull
    public final AppCompatImageView editNameButton;

    @NonNull
    public final AppCompatTextView userPhone;

    @NonNull
    public final AppCompatTextView userCity;

    /**
     * Binding of the layout included under card_banner, so its inner views are reached through
     * cardBanner's fields rather than as fields of this class.
     */
    @NonNull
    public final LayoutProfileCardBannerBinding cardBanner;

    @NonNull
    public final LayoutProfileOrderActiveBinding orderActive;

    @NonNull
    public final RecyclerView profileFirstList;

    @NonNull
    public final RecyclerView profileSecondList;

    @NonNull
    public final AppCompatTextView logoutButton;

    /**
     * Private; reached only from bind once every lookup has succeeded.
     */
    private FragmentProfileListBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull LinearLayout registrationBenefits, @NonNull ViewPager2 benefitsPager, @NonNull TabLayout tabLayout, @NonNull NestedScrollView profileListContainer, @NonNull AppCompatImageView userAvatar, @NonNull LinearLayout userInfoContainer, @NonNull AppCompatTextView userName, @NonNull AppCompatImageView editNameButton, @NonNull AppCompatTextView userPhone, @NonNull AppCompatTextView userCity, @NonNull LayoutProfileCardBannerBinding cardBanner, @NonNull LayoutProfileOrderActiveBinding orderActive, @NonNull RecyclerView profileFirstList, @NonNull RecyclerView profileSecondList, @NonNull AppCompatTextView logoutButton) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.registrationBenefits = registrationBenefits;
        this.benefitsPager = benefitsPager;
        this.tabLayout = tabLayout;
        this.profileListContainer = profileListContainer;
        this.userAvatar = userAvatar;
        this.userInfoContainer = userInfoContainer;
        this.userName = userName;
        this.editNameButton = editNameButton;
        this.userPhone = userPhone;
        this.userCity = userCity;
        this.cardBanner = cardBanner;
        this.orderActive = orderActive;
        this.profileFirstList = profileFirstList;
        this.profileSecondList = profileSecondList;
        this.logoutButton = logoutButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent produce the root's
        // layout params without adding the root to it; adding happens below only when asked.
        // parent must be non-null when attachToParent is true, since parent.addView is then called
        // on it.
        View root = inflater.inflate(R.layout.fragment_profile_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws after the root has already been
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentProfileListBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup; after a break out of missingId it names the view
        // that was not found.
        int id;
        // Each null lookup breaks to the throw after this block and skips the rest; for example, a
        // missing tab_layout view leaves id at R.id.tab_layout, and the views from
        // profile_list_container onward are never looked up.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.registration_benefits;
            LinearLayout registrationBenefits = ViewBindings.findChildViewById(rootView, id);
            if (registrationBenefits == null) {
                break missingId;
            }

            id = R.id.benefits_pager;
            ViewPager2 benefitsPager = ViewBindings.findChildViewById(rootView, id);
            if (benefitsPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.profile_list_container;
            NestedScrollView profileListContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileListContainer == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_info_container;
            LinearLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (userInfoContainer == null) {
                break missingId;
            }

            id = R.id.user_name;
            AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.edit_name_button;
            AppCompatImageView editNameButton = ViewBindings.findChildViewById(rootView, id);
            if (editNameButton == null) {
                break missingId;
            }

            id = R.id.user_phone;
            AppCompatTextView userPhone = ViewBindings.findChildViewById(rootView, id);
            if (userPhone == null) {
                break missingId;
            }

            id = R.id.user_city;
            AppCompatTextView userCity = ViewBindings.findChildViewById(rootView, id);
            if (userCity == null) {
                break missingId;
            }

            id = R.id.card_banner;
            // Looked up as a plain View because only the include's root is needed; it is then
            // handed to the nested binding.
            View cardBanner = ViewBindings.findChildViewById(rootView, id);
            if (cardBanner == null) {
                break missingId;
            }
            // Runs in the middle of the sequence: the views after it are looked up only once this
            // call returns.
            LayoutProfileCardBannerBinding binding_cardBanner = LayoutProfileCardBannerBinding.bind(cardBanner);

            id = R.id.order_active;
            View orderActive = ViewBindings.findChildViewById(rootView, id);
            if (orderActive == null) {
                break missingId;
            }
            // Same pattern as card_banner: the found include root becomes a
            // LayoutProfileOrderActiveBinding, stored in place of the raw view.
            LayoutProfileOrderActiveBinding binding_orderActive = LayoutProfileOrderActiveBinding.bind(orderActive);

            id = R.id.profile_first_list;
            RecyclerView profileFirstList = ViewBindings.findChildViewById(rootView, id);
            if (profileFirstList == null) {
                break missingId;
            }

            id = R.id.profile_second_list;
            RecyclerView profileSecondList = ViewBindings.findChildViewById(rootView, id);
            if (profileSecondList == null) {
                break missingId;
            }

            id = R.id.logout_button;
            AppCompatTextView logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout; the two nested bindings are
            // passed instead of their views.
            return new FragmentProfileListBinding((FrameLayout) rootView, progressBar, registrationBenefits, benefitsPager, tabLayout, profileListContainer, userAvatar, userInfoContainer, userName, editNameButton, userPhone, userCity, binding_cardBanner, binding_orderActive, profileFirstList, profileSecondList, logoutButton);
        }
        // Reached only through a break; getResourceName gives the full package:type/name of the id
        // that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
