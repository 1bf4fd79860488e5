/*
 * Shifts each ViewPager2 page horizontally in proportion to its scroll position, where 0 is the
 * centred page and -1 or 1 are its neighbours. Every pageType value yields the same offset of
 * minus 40 pixels times the position.
 */
package ru.jalsania.stolichki.ui.catalog.details;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment;

public final class ProductDetailsPageTransformer implements ViewPager2.PageTransformer {
    public final int pageType;

    public ProductDetailsPageTransformer(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public final void transformPage(View view, float position) {
        switch (this.pageType) {
            case 0:
                ProductDetailsInfoFragment.Companion companion = ProductDetailsInfoFragment.Companion;
                // For example, position 0.5 gives a translationX of -20 px, and position -1 gives
                // +40 px.
                view.setTranslationX(-(40 * position));
                break;
            case 1:
                ProductDetailsInfoFragment.Companion companion2 = ProductDetailsInfoFragment.Companion;
                view.setTranslationX(-(40 * position));
                break;
            default:
                MainV2Fragment.Companion companion3 = MainV2Fragment.Companion;
                view.setTranslationX(-(40 * position));
                break;
        }
    }
}
