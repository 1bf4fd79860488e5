/*
 * Dagger Factory typed for the fragment Router of the auth module. It stores no dependencies and
 * has no Cicerone to read a router from.
 */
package ru.jalsania.stolichki.di.module.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.common.navigator.fragment.Router;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthNavigatorModule_ProvideRouterFactory implements Factory<Router> {
	@Override
	public final Router get() {
		throw null;
	}
}
