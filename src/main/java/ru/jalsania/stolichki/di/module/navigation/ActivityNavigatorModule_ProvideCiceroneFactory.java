/*
 * Dagger Factory that builds a new Cicerone around a new ActivityRouter each time get is called,
 * and keeps no cached copy. The NavigatorHolder factory for this module reads the command buffer
 * of the router inside this Cicerone.
 */
package ru.jalsania.stolichki.di.module.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter;
import ru.terrakok.cicerone.Cicerone;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityNavigatorModule_ProvideCiceroneFactory implements Factory<Cicerone<ActivityRouter>> {
	public final ActivityNavigatorModule module;

	public ActivityNavigatorModule_ProvideCiceroneFactory(ActivityNavigatorModule module) {
		this.module = module;
	}

	@Override
	public final Cicerone<ActivityRouter> get() {
		// Calling getClass() on the module throws a NullPointerException if no module instance was
		// supplied, before any object is built.
		module.getClass();
		ActivityRouter router = new ActivityRouter();
		Cicerone<ActivityRouter> cicerone = new Cicerone<>();
		// The router goes into the public field after construction, so the Cicerone holds exactly
		// the ActivityRouter created above.
		cicerone.router = router;
		return cicerone;
	}
}
