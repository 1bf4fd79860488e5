/*
 * Click listener whose behaviour is picked by an action code given at construction. The fragment
 * in this package passes 0, so taps on the video preview picture are taken by this listener and
 * change nothing.
 */
package ru.jalsania.stolichki.ui.common.pagerImage;

import android.view.View;

import kotlin.reflect.KProperty;

import ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapV2Fragment;
import ru.jalsania.stolichki.ui.profile.user.profile_edit.UserProfileEditNewFragment;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final int action;

    public PlaceholderClickListener(int action) {
        this.action = action;
    }

    private final void onPlaceholderClick(View view) {}

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 break and the default returns, so every path ends the method without
        // touching the clicked view.
        switch (action) {
            case 0:
                break;
            case 1:
                {
                    KProperty[] properties = PharmaciesCartMapV2Fragment.delegatedProperties;
                    break;
                }
            default:
                {
                    UserProfileEditNewFragment.Companion companion = UserProfileEditNewFragment.Companion;
                    return;
                }
        }
    }
}
