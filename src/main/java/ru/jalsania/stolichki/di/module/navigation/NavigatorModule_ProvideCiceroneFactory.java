/*
 * Dagger Factory that creates a new fragment Router and wraps it in a new Cicerone on each get
 * call, with no cached copy. The NavigatorHolder factory for this module reads that router's
 * command buffer.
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
public final class NavigatorModule_ProvideCiceroneFactory implements Factory<Cicerone<Router>> {
	public final NavigatorModule module;

	public NavigatorModule_ProvideCiceroneFactory(NavigatorModule module) {
		this.module = module;
	}

	@Override
	public final Cicerone<Router> get() {
		module.getClass();
		Router router = new Router();
		// Cicerone is used as a raw type here, so the router field accepts the Router without a
		// generic check.
		Cicerone cicerone = new Cicerone<>();
		cicerone.router = router;
		return cicerone;
	}
}
