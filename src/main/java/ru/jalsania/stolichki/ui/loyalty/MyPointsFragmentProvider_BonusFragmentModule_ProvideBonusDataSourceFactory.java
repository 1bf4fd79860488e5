/*
 * Builds the MyPointsDataSource for a MyPointsFragment. It reads a Bundle from the fragment, wraps
 * it in TransitionData, and passes that bundle to each of three new tab fragments. It then stores
 * those fragments and their title strings under positions 0 to 2. Each get call creates new page
 * fragments rather than reusing earlier ones.
 */
package ru.jalsania.stolichki.ui.loyalty;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.common.navigator.TransitionData;
import ru.jalsania.stolichki.ui.loyalty.messages.list.MessagesFragment;
import ru.jalsania.stolichki.ui.loyalty.points.list.PointsFragment;
import ru.jalsania.stolichki.ui.loyalty.purchases.list.PurchasesFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPointsFragmentProvider_BonusFragmentModule_ProvideBonusDataSourceFactory implements Factory<MyPointsDataSource> {

    public final InstanceFactory fragmentProvider;

    public MyPointsFragmentProvider_BonusFragmentModule_ProvideBonusDataSourceFactory(
            MyPointsFragmentProvider.BonusFragmentModule bonusFragmentModule,
            InstanceFactory fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final MyPointsDataSource get() {
        // Every page below receives this same Bundle, by way of data.bundle.
        Bundle arguments = ((MyPointsFragment) fragmentProvider.a).g;
        TransitionData data = new TransitionData(arguments);
        MyPointsDataSource dataSource = new MyPointsDataSource();

        // Tab pages keyed by position: 0 purchases, 1 points, 2 messages.
        SparseArray<Fragment> fragments = new MyPointsDataSource$1(3);
        Fragment pointsFragment = new PointsFragment();
        pointsFragment.m2(data.bundle);
        // The put order differs from the position order, but SparseArray keys each entry by its
        // int, so every page lands at its stated position regardless. The capacity of 3 matches
        // the three pages.
        fragments.put(1, pointsFragment);
        Fragment purchasesFragment = new PurchasesFragment();
        purchasesFragment.m2(data.bundle);
        fragments.put(0, purchasesFragment);
        Fragment messagesFragment = new MessagesFragment();
        messagesFragment.m2(data.bundle);
        fragments.put(2, messagesFragment);
        dataSource.fragments = fragments;

        // Title keys reuse the page positions, so getTitle(1) pairs with getFragment(1):
        // "my_points_points_title" goes with the points page.
        SparseArray<String> titles = new MyPointsDataSource$2(3);
        titles.put(1, "my_points_points_title");
        titles.put(0, "my_points_purchases_title");
        titles.put(2, "my_points_messages_title");
        dataSource.titles = titles;
        return dataSource;
    }
}
