/*
 * Shows the loyalty points screen as a tabbed fragment whose pages and titles come from the
 * injected MyPointsDataSource. The bonus balance appears as the title of an options-menu item.
 * showBonusPoints stores the balance text on the shared SimpleMenuTextDelegate;
 * onCreateOptionsMenu gives that delegate the freshly inflated menu and the item id; O1 releases
 * it and drops its menu item. X1 sets the action bar title and reports the screen to analytics.
 */
package ru.jalsania.stolichki.ui.loyalty;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.mvp.BaseMvpFragment;
import ru.jalsania.stolichki.common.tab.BaseTabMvpFragment;
import ru.jalsania.stolichki.common.ui.view.SimpleMenuTextDelegate;
import ru.jalsania.stolichki.domain.analytic.Analytic;
import ru.jalsania.stolichki.presentation.loyalty.MyPointsPresenter_Factory;
import ru.jalsania.stolichki.presentation.loyalty.MyPointsView;

public class MyPointsFragment extends BaseTabMvpFragment implements MyPointsView {

    @Inject
    public Analytic analytic;

    @Inject
    public MyPointsDataSource dataSource;

    @Inject
    public SimpleMenuTextDelegate menuTextDelegate;

    @Inject
    public MyPointsPresenter_Factory presenterFactory;

    @Override
    public final void O1() {
        // Runs before super.O1. The delegate keeps no menu item afterwards until
        // onCreateOptionsMenu hands it a menu again.
        this.menuTextDelegate.release();
        this.menuTextDelegate.menuItem = null;
        super.O1();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        SimpleMenuTextDelegate simpleMenuTextDelegate = this.menuTextDelegate;
        simpleMenuTextDelegate.menuResId = R.id.action_my_points_bonus_balance;
        // Clearing first stops repeated calls from adding the menu's items a second time, since
        // inflate appends to the existing menu.
        menu.clear();
        menuInflater.inflate(R.menu.menu_my_points_fragment, menu);
        simpleMenuTextDelegate.menu = menu;
        simpleMenuTextDelegate.updateMenu();
    }

    @Override
    public final void X1() {
        super.X1();
        String title = getString(R.string.my_points_fragment_title);
        ActionBar actionBar;
        // When p1() is null, no title is set, but trackScreen below still receives p1()'s result.
        if (p1() != null) {
            // Assumes the host is an AppCompatActivity; any other host type throws
            // ClassCastException here.
            actionBar = ((AppCompatActivity) p1()).a0();
        } else {
            actionBar = null;
        }
        if (actionBar != null) {
            actionBar.g(title);
        }
        // The screen name is the runtime class's simple name, so a subclass would report its own
        // name.
        this.analytic.trackScreen(p1(), getClass().getSimpleName());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_points;
    }

    @Override
    public final MyPointsDataSource getDataSource() {
        return this.dataSource;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SimpleMenuTextDelegate simpleMenuTextDelegate = this.menuTextDelegate;
        // fragmentRef is a WeakReference, so get returns null once its fragment has been
        // collected. In that case the n2 call is skipped and only updateMenu runs.
        BaseMvpFragment baseMvpFragment = (BaseMvpFragment) simpleMenuTextDelegate.fragmentRef.get();
        if (baseMvpFragment != null) {
            baseMvpFragment.n2(true);
        }
        simpleMenuTextDelegate.updateMenu();
    }

    @Override
    public final void showBonusPoints(String str) {
        SimpleMenuTextDelegate simpleMenuTextDelegate = this.menuTextDelegate;
        // The text replaces the starting value "0" that the delegate's factory assigns.
        simpleMenuTextDelegate.menuItemTitle = str;
        simpleMenuTextDelegate.updateTitle();
    }
}
