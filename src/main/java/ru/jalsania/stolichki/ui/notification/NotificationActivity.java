/*
 * Shows a list of notification messages whose content is driven by a presenter. A new intent that
 * carries a push payload under the "data" extra passes that payload to the presenter and asks it
 * to refresh. A retry resets the list to its empty state and then refreshes. Two trackers run only
 * while the screen is resumed.
 */
package ru.jalsania.stolichki.ui.notification;

import android.content.Intent;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.mvp.BaseActivity;

import ru.jalsania.stolichki.presentation.notification.NotificationPresenter;
import ru.jalsania.stolichki.presentation.notification.NotificationView;

import com.inostudio.dpermissionhelper.OnPermissionListener;
import ru.jalsania.stolichki.presentation.common.RetryCallback;

import ru.jalsania.stolichki.domain.notification.model.PushData;

import ru.jalsania.stolichki.presentation.notification.Tracker;

import ru.jalsania.stolichki.presentation.notification.PushObserver;

import javax.inject.Provider;

import ru.jalsania.stolichki.presentation.notification.ResultHandler;

public class NotificationActivity extends BaseActivity
        implements NotificationView, OnPermissionListener, RetryCallback {

    public PushObserver pushObserver;
    public ResultHandler resultHandler;
    public Provider<NotificationPresenter> presenterFactory;
    public NotificationPresenter presenter;
    public Tracker viewTracker;
    public Tracker analyticsTracker;

    public NotificationActivity() {
        super(R.layout.activity_notification);
    }

    /** The screen's message list; null before the layout is set. */
    public NotificationMessagesView getView() {
        return findViewById(R.id.notification_messages);
    }

    @Override
    public final void clearNotifications() {
        if (getView() != null) getView().clear();
    }

    /**
     * Clearing first leaves only this one message in the list. Each getView call repeats the
     * lookup, and these view methods do nothing while it returns null.
     */
    @Override
    public final void showMessage(CharSequence message) {
        if (getView() != null) {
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
        // An intent without the extra leaves both the presenter and the list unchanged.
        if (intent == null || !intent.hasExtra("data")) return;
        PushData pushData = intent.getParcelableExtra("data");
        // The payload is stored on the presenter before refresh, so the refresh works from the new
        // push.
        presenter.pushData = pushData;
        presenter.refresh();
    }

    @Override
    public final void onPause() {
        // The trackers stop before the superclass pause and start after the superclass resume, so
        // they are active only while the screen is resumed.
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

    /**
     * The permission results are received and ignored.
     */
    @Override
    public final void onPermissionGranted(String[] permissions) {}

    @Override
    public final void onPermissionDenied(String[] permissions) {}

    @Override
    public final void onPermissionRationale(String[] permissions) {}

    @Override
    public final void onRetry() {
        // Showing the empty state first clears the old content while the presenter reloads.
        showEmptyState();
        presenter.refresh();
    }
}
