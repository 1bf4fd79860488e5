/*
 * Holds the core dependency graph. The Builder takes an Application and delegates to
 * CoreComponent.Builder.create, which returns the CoreProvider. CoreComponentImpl keeps one
 * public, mutable provider per dependency, and its getters read from them. Nothing in these
 * classes assigns the providers, so each one must be set before its getter is called. Only
 * getMainFeaturePrefs builds an object itself, wrapping the shared preferences.
 */
package ru.jalsania.core.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.core.di.CoreAuthPrefs;
import ru.jalsania.core.di.provider.CoreProvider;
import ru.jalsania.core.prefs.MainFeaturePrefs;

@DaggerGenerated
public final class DaggerCoreComponent {
  /**
   * The application is set on the public field before build(); CoreComponent.Builder.create
   * wires the graph around it.
   */
  public static final class Builder implements CoreComponent.ComponentBuilder {
    /**
     * Stays null unless the caller sets it; build passes it on unchanged.
     */
    public Application application;

    @Override
    public CoreProvider build() {
      return CoreComponent.Builder.Companion.create(application);
    }
  }

  public static final class CoreComponentImpl implements CoreComponent {
    public InstanceFactory<Application> instanceFactory;

    public Provider<Context> providesContextProvider;

    public Provider<CoreAuthPrefs> contextProvider;

    public Provider<String> baseUrlProvider;

    public Provider<Integer> interceptorProvider;

    public Provider<Cache> cacheProvider;

    public Provider<OkHttpClient> clientProvider;

    public Provider<Gson> provideGsonProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<ConnectivityChecker> bindConnectivityCheckerImplProvider;

    public Provider<String> dataBaseNameProvider;

    /**
     * Read only by getMainFeaturePrefs, which wraps its value.
     */
    public Provider<SharedPreferences> providePreferencesProvider;

    /**
     * Each getter reads the provider that CoreComponent.Builder.create assigned; one left unset
     * fails only when its getter is called, not when the component is built.
     */
    @Override
    public final ConnectivityChecker getConnectivityChecker() {
      return (ConnectivityChecker) bindConnectivityCheckerImplProvider.get();
    }

    @Override
    public final Gson getGson() {
      return (Gson) provideGsonProvider.get();
    }

    @Override
    public final Retrofit getRetrofit() {
      return (Retrofit) retrofitProvider.get();
    }

    @Override
    public final String getDataBaseName() {
      return (String) dataBaseNameProvider.get();
    }

    @Override
    public final Cache getCache() {
      return (Cache) cacheProvider.get();
    }

    @Override
    public final Context getContext() {
      return (Context) providesContextProvider.get();
    }

    @Override
    public final MainFeaturePrefs getMainFeaturePrefs() {
      // Unlike the other getters, this returns a new MainFeaturePrefs on every call. Each wraps
      // whatever SharedPreferences the provider returns at that moment.
      return new MainFeaturePrefs((SharedPreferences) providePreferencesProvider.get());
    }
  }
}
