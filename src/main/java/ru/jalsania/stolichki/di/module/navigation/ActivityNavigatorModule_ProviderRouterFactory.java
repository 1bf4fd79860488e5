/*
 * Dagger Factory typed for an ActivityRouter. It holds no module or Cicerone provider, so get has
 * no source object to read a router from.
 */
package ru.jalsania.stolichki.di.module.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityNavigatorModule_ProviderRouterFactory implements Factory<ActivityRouter> {
	@Override
	public final ActivityRouter get() {
		throw null;
	}
}
