/*
 * Builds a new NotificationPresenter on each get(), reading the view and the push data from their
 * providers at that moment. Two calls therefore give two presenters, which may hold different
 * pushes.
 */
package ru.jalsania.stolichki.presentation.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.domain.notification.model.PushData;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
    public final Provider<NotificationView> viewProvider;
    public final Provider<PushData> pushDataProvider;

    public NotificationPresenter_Factory(Provider<NotificationView> viewProvider, Provider<PushData> pushDataProvider) {
        this.viewProvider = viewProvider;
        this.pushDataProvider = pushDataProvider;
    }

    @Override
    public NotificationPresenter get() {
        // The view comes first and the push data second, matching the presenter's constructor.
        return new NotificationPresenter(viewProvider.get(), pushDataProvider.get());
    }
}
