/*
 * Dagger Factory that builds a new LocalNavigationHolder with an empty HashMap as its Cicerone map
 * on every get call. The factory keeps no instance, so two calls yield two independent holders
 * with separate maps.
 */
package ru.jalsania.stolichki.di.module.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalNavigationModule_ProvideLocalNavigationHolderFactory implements Factory<LocalNavigationHolder> {
	public final LocalNavigationModule module;

	public LocalNavigationModule_ProvideLocalNavigationHolderFactory(
			LocalNavigationModule module) {
		this.module = module;
	}

	@Override
	public final LocalNavigationHolder get() {
		module.getClass();
		LocalNavigationHolder localNavigationHolder = new LocalNavigationHolder();
		// Assigning the map here means every holder returned has a non-null, empty ciceroneMap,
		// whatever the constructor left in that field.
		localNavigationHolder.ciceroneMap = new HashMap<>();
		return localNavigationHolder;
	}
}
