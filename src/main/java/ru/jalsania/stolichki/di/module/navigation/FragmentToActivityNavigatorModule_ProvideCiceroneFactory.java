/*
 * Dagger Factory that pairs a new ActivityRouter with a new Cicerone on each get call, with no
 * caching. Both the NavigatorHolder factory and the router factory of this module read from the
 * Cicerone that their injected provider yields.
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
public final class FragmentToActivityNavigatorModule_ProvideCiceroneFactory implements Factory<Cicerone<ActivityRouter>> {
	public final FragmentToActivityNavigatorModule module;

	public FragmentToActivityNavigatorModule_ProvideCiceroneFactory(
			FragmentToActivityNavigatorModule module) {
		this.module = module;
	}

	@Override
	public final Cicerone<ActivityRouter> get() {
		// Throws a NullPointerException here if the module reference is null.
		module.getClass();
		ActivityRouter router = new ActivityRouter();
		// Cicerone is used as a raw type here, so the router assignment below is unchecked. The
		// typed result depends on the router being an ActivityRouter.
		Cicerone cicerone = new Cicerone<>();
		cicerone.router = router;
		return cicerone;
	}
}
