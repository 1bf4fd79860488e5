/*
 * Dagger Factory that returns the fragment-level NavigatorHolder, which is the command buffer of
 * the router inside a Cicerone taken from the injected provider. The provider is queried on every
 * get, so the holder and router are tied only when that provider returns one shared Cicerone.
 */
package ru.jalsania.stolichki.di.module.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.CommandBuffer;
import ru.terrakok.cicerone.NavigatorHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NavigatorModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
	public final NavigatorModule module;

	/**
	 * This is a raw provider; its values are cast to Cicerone without a check in get.
	 */
	public final Provider ciceroneProvider;

	public NavigatorModule_ProvideNavigatorHolderFactory(
			NavigatorModule module, Provider ciceroneProvider) {
		this.module = module;
		this.ciceroneProvider = ciceroneProvider;
	}

	@Override
	public final NavigatorHolder get() {
		Cicerone cicerone = (Cicerone) ciceroneProvider.get();
		module.getClass();
		CommandBuffer commandBuffer = cicerone.router.commandBuffer;
		// Throws if the router's buffer is null, so no injection site receives null.
		Preconditions.checkNotNullFromProvides(commandBuffer);
		return commandBuffer;
	}
}
