/*
 * Dagger Factory that hands out the ActivityRouter held by a Cicerone taken from the injected
 * provider. This router and the NavigatorHolder factory read from whatever Cicerone their
 * providers yield, so they share state only when those providers return the same Cicerone.
 */
package ru.jalsania.stolichki.di.module.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter;
import ru.terrakok.cicerone.Cicerone;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FragmentToActivityNavigatorModule_ProviderRouterFactory implements Factory<ActivityRouter> {
	public final FragmentToActivityNavigatorModule module;

	/**
	 * This is a raw provider; its values must be Cicerone instances whose router is an
	 * ActivityRouter.
	 */
	public final Provider ciceroneProvider;

	public FragmentToActivityNavigatorModule_ProviderRouterFactory(
			FragmentToActivityNavigatorModule module, Provider ciceroneProvider) {
		this.module = module;
		this.ciceroneProvider = ciceroneProvider;
	}

	@Override
	public final ActivityRouter get() {
		Cicerone cicerone = (Cicerone) ciceroneProvider.get();
		this.module.getClass();
		// Downcasts the Cicerone's router field. A router of another type throws
		// ClassCastException here. A null router passes the cast and is caught by the check below.
		ActivityRouter activityRouter = (ActivityRouter) cicerone.router;
		Preconditions.checkNotNullFromProvides(activityRouter);
		return activityRouter;
	}
}
