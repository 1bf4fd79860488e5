/*
 * Dagger Factory typed for a Cicerone over the fragment Router. It keeps no module instance or
 * other dependencies, and its get reads no state.
 */
package ru.jalsania.stolichki.di.module.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.common.navigator.fragment.Router;
import ru.terrakok.cicerone.Cicerone;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthNavigatorModule_ProvideCiceroneFactory implements Factory<Cicerone<Router>> {
	@Override
	public final Cicerone<Router> get() {
		throw null;
	}
}
