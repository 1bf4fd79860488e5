package ru.jalsania.stolichki.ui.notification;

import android.content.Intent;

import cw.BaseActivity;

import k20.NotificationPresenter;
import k20.NotificationView;

import wh.PermissionCallbacks;
import vo.RetryCallback;

import by.PushData;

import ed0.Tracker;

import oy.PushObserver;

import pk.PresenterFactory;

import yy.ResultHandler;

public class NotificationActivity extends BaseActivity
        implements NotificationView, PermissionCallbacks, RetryCallback {

    public PushObserver pushObserver;
    public ResultHandler resultHandler;
    public PresenterFactory<NotificationPresenter> presenterFactory;
    public NotificationPresenter presenter;
    public Tracker viewTracker;
    public Tracker analyticsTracker;

    @Override
    public final void clearNotifications() {
        if (getView() != null) getView().clear();
    }

    @Override
    public final void showMessage(CharSequence message) {
        if (getView() != null) {
            // Clearing first leaves only this message on screen.
            getView().clear();
            getView().show(message);
        }
    }

    @Override
    public final void showEmptyState() {
        if (getView() != null) getView().showEmpty();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without a "data" extra leaves the current push data and list as they are.
        if (intent == null || !intent.hasExtra("data")) return;
        PushData pushData = intent.getParcelableExtra("data");
        // Push data is set before the refresh so the refresh reads the new push.
        presenter.pushData = pushData;
        presenter.refresh();
    }

    @Override
    public final void onPause() {
        // Trackers stop before super.onPause and start after super.onResume, so they run only
        // while the screen is resumed.
        viewTracker.stop();
        analyticsTracker.stop();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewTracker.start(pushObserver);
        analyticsTracker.start(resultHandler);
    }

    @Override
    public final void onPermissionsGranted(String[] permissions) {}

    @Override
    public final void onPermissionsDenied(String[] permissions) {}

    @Override
    public final void onPermissionsRationale(String[] permissions) {}

    @Override
    public final void onRetry() {
        showEmptyState();
    }
}
