package ru.jalsania.core.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import okhttp3.Cache;

import retrofit2.Retrofit;

import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.core.prefs.MainFeaturePrefs;

@DaggerGenerated
public final class DaggerCoreComponent {
  public static final class Builder implements CoreComponent.ComponentBuilder {
  }

  public static final class CoreComponentImpl implements CoreComponent {
    public InstanceFactory instanceFactory;

    public Provider providesContextProvider;

    public Provider contextProvider;

    public Provider baseUrlProvider;

    public Provider interceptorProvider;

    public Provider cacheProvider;

    public Provider clientProvider;

    public Provider provideGsonProvider;

    public Provider retrofitProvider;

    public Provider bindConnectivityCheckerImplProvider;

    public Provider dataBaseNameProvider;

    public Provider providePreferencesProvider;

    /**
     * The providers are untyped, so each getter casts. A provider wired to the wrong type fails
     * with ClassCastException only when the getter is called, not when the component is built.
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

    /**
     * Unlike the other getters, this wraps the provided SharedPreferences in a new
     * MainFeaturePrefs on every call. Callers get a different instance each time.
     */
    @Override
    public final MainFeaturePrefs getMainFeaturePrefs() {
      return new MainFeaturePrefs((SharedPreferences) providePreferencesProvider.get());
    }
  }
}
