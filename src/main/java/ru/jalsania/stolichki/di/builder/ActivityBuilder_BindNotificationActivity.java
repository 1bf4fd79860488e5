package ru.jalsania.stolichki.di.builder;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.ActivityScope;
import ru.jalsania.stolichki.ui.notification.NotificationActivity;

/**
 * This module tells Dagger about {@link NotificationActivity} that can be injected by the Dagger
 * component.
 */
@Module
public abstract class ActivityBuilder_BindNotificationActivity {
    @ActivityScope
    @Subcomponent
    public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationActivity> {
        }
    }
}
