/*
 * Dagger Factory typed for the NavigatorHolder of the auth module. It has no fields or
 * constructor, so nothing ties it to a Cicerone or router.
 */
package ru.jalsania.stolichki.di.module.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.terrakok.cicerone.NavigatorHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthNavigatorModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
	@Override
	public final NavigatorHolder get() {
		throw null;
	}
}
