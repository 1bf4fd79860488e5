package ru.jalsania.clubs.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

import retrofit2.Retrofit;

import ru.jalsania.clubs.di.module.ClubsModule;
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor_Factory;
import ru.jalsania.clubs.feature.ClubsHostFragment;
import ru.jalsania.clubs.feature.ClubsHostViewModel_AssistedFactory;
import ru.jalsania.clubs.feature.article_by_tag.ArticleByTagFragment;
import ru.jalsania.clubs.feature.article_by_tag.ArticleByTagViewModel_AssistedFactory;
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesFragment;
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesViewModel_AssistedFactory;
import ru.jalsania.clubs.feature.article_details.ArticleDetailsFragment;
import ru.jalsania.clubs.feature.article_details.ArticleDetailsViewModel_AssistedFactory;
import ru.jalsania.clubs.feature.article_search.ArticleSearchFragment;
import ru.jalsania.clubs.feature.article_search.ArticleSearchViewModel_Factory;
import ru.jalsania.clubs.feature.club_details.ClubDetailsFragment;
import ru.jalsania.clubs.feature.club_details.ClubDetailsViewModel_AssistedFactory;
import ru.jalsania.clubs.feature.clubs_banner.ClubsBannerFragment;
import ru.jalsania.clubs.feature.clubs_banner.ClubsBannerViewModel_Factory;
import ru.jalsania.clubs.feature.favorite_articles.FavoriteArticlesFragment;
import ru.jalsania.clubs.feature.favorite_articles.FavoriteArticlesViewModel_Factory;
import ru.jalsania.clubs.feature.main_clubs.MainClubsFragment;
import ru.jalsania.clubs.feature.main_clubs.MainClubsViewModel_AssistedFactory;
import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.core.di.module.ExecutorModule;
import ru.jalsania.core.di.provider.CoreProvider;
import ru.jalsania.core.prefs.MainFeaturePrefs;
import ru.jalsania.model.di.DatabaseModule;
import ru.jalsania.model.di.ModelModule;
import ru.jalsania.model.di.PreferenceModule;
import ru.jalsania.model.interactor.AuthInteractor_Factory;
import ru.jalsania.model.interactor.CartInteractor_Factory;

/**
 * Holds the component's Builder and the ClubsComponent implementation that fills fragment fields
 * on inject.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerClubsComponent {
  // Holds the modules and the CoreProvider dependency the component graph draws from.
  public static final class Builder {
    public DatabaseModule databaseModule;

    public ModelModule modelModule;

    public ClubsModule clubsModule;

    public PreferenceModule preferenceModule;

    public ExecutorModule executorModule;

    public CoreProvider coreProvider;

    public Builder coreProvider(CoreProvider coreProvider) {
      this.coreProvider = Preconditions.checkNotNull(coreProvider);
      return this;
    }

    // Sets the adapters over CoreProvider; the feature's own providers are assigned with the
    // clubs part (issue 12).
    public ClubsComponent build() {
      Preconditions.checkBuilderRequirement(coreProvider, CoreProvider.class);
      ClubsComponentImpl component = new ClubsComponentImpl();
      component.appContextProvider = new ClubsComponentImpl.ProvideAppContextProvider(coreProvider);
      component.databaseNameProvider = new ClubsComponentImpl.ProvideDataBaseNameProvider(coreProvider);
      return component;
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  // Provider fields are raw, so values read from them are cast at the point of use, as in the
  // ViewModelProvider.Factory injections below.
  public static final class ClubsComponentImpl implements ClubsComponent {
    public Provider appContextProvider;

    public Provider databaseNameProvider;

    public Provider databaseProvider;

    public Provider preferenceProvider;

    public Provider executorProvider;

    public Provider articlesApiProvider;

    public Provider authApiProvider;

    public Provider cardApiProvider;

    public Provider userApiProvider;

    public Provider clubsApiProvider;

    public Provider subscriptionsApiProvider;

    public Provider historyApiProvider;

    public Provider cartApiProvider;

    public Provider retrofitProvider;

    public Provider authServiceProvider;

    public Provider userServiceProvider;

    public Provider articlesServiceProvider;

    public Provider clubServiceProvider;

    public Provider cartServiceProvider;

    public Provider deviceInfoProvider;

    public Provider articlesSourceProvider;

    public Provider articlesRepositoryProvider;

    public Provider userRepositoryProvider;

    public Provider authRepositoryProvider;

    public Provider clubsSourceProvider;

    public ClubsInteractor_Factory clubsInteractorFactory;

    public AuthInteractor_Factory authInteractorFactory;

    public Provider clubsRepositoryProvider;

    public ArticlesInteractor_Factory articlesInteractorFactory;

    public Provider historyServiceProvider;

    public Provider historyRepositoryProvider;

    public Provider historyInteractorProvider;

    public Provider cardServiceProvider;

    public Provider subscriptionsServiceProvider;

    public Provider cardRepositoryProvider;

    public Provider subscriptionsRepositoryProvider;

    public SubscriptionsInteractor_Factory subscriptionsInteractorFactory;

    public Provider cartRepositoryProvider;

    public CartInteractor_Factory cartInteractorFactory;

    public Provider featurePrefsProvider;

    public Provider gsonProvider;

    public Provider cacheProvider;

    public Provider connectivityCheckerProvider;

    public ClubsBannerViewModel_Factory clubsBannerViewModelProvider;

    public FavoriteArticlesViewModel_Factory favoriteArticlesViewModelProvider;

    public ArticleSearchViewModel_Factory articleSearchViewModelProvider;

    // Shared ViewModelProvider.Factory used by the non-assisted fragments
    public Provider viewModelFactoryProvider;

    /**
     * A fresh assisted factory is built on every inject call. It is handed the providers and
     * interactor factories themselves, not objects obtained from them.
     */
    @Override
    public final void injectArticleCategories(ArticleCategoriesFragment articleCategoriesFragment) {
      articleCategoriesFragment.viewModelFactory = new ArticleCategoriesViewModel_AssistedFactory(connectivityCheckerProvider, featurePrefsProvider, clubsInteractorFactory, subscriptionsInteractorFactory);
    }

    /**
     * Non-assisted fragments share viewModelFactoryProvider; get() is called again on each
     * injection, and the cast is needed because the field is a raw Provider.
     */
    @Override
    public final void injectArticleSearch(ArticleSearchFragment articleSearchFragment) {
      articleSearchFragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    /**
     * MainClubsFragment is the one assisted fragment that also receives authInteractorFactory.
     */
    @Override
    public final void injectMainClubs(MainClubsFragment mainClubsFragment) {
      mainClubsFragment.viewModelFactory = new MainClubsViewModel_AssistedFactory(connectivityCheckerProvider, clubsInteractorFactory, authInteractorFactory, subscriptionsInteractorFactory, featurePrefsProvider);
    }

    @Override
    public final void injectClubsBanner(ClubsBannerFragment clubsBannerFragment) {
      clubsBannerFragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    /**
     * ClubsHostViewModel_AssistedFactory takes no dependencies at all.
     */
    @Override
    public final void injectClubsHost(ClubsHostFragment clubsHostFragment) {
      clubsHostFragment.viewModelFactory = new ClubsHostViewModel_AssistedFactory();
    }

    @Override
    public final void injectClubDetails(ClubDetailsFragment clubDetailsFragment) {
      clubDetailsFragment.viewModelFactory = new ClubDetailsViewModel_AssistedFactory(connectivityCheckerProvider, featurePrefsProvider, clubsInteractorFactory, subscriptionsInteractorFactory);
    }

    @Override
    public final void injectFavoriteArticles(FavoriteArticlesFragment favoriteArticlesFragment) {
      favoriteArticlesFragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    /**
     * This fragment's field is assistedFactory, not viewModelFactory. Both the cart interactor
     * factory and the cart repository provider are passed in.
     */
    @Override
    public final void injectArticleDetails(ArticleDetailsFragment articleDetailsFragment) {
      articleDetailsFragment.assistedFactory = new ArticleDetailsViewModel_AssistedFactory(connectivityCheckerProvider, articlesInteractorFactory, subscriptionsInteractorFactory, clubsInteractorFactory, cartInteractorFactory, cartRepositoryProvider, featurePrefsProvider);
    }

    /**
     * Gets no prefs or subscriptions provider, only connectivity plus the clubs and articles
     * interactor factories.
     */
    @Override
    public final void injectArticleByTag(ArticleByTagFragment articleByTagFragment) {
      articleByTagFragment.viewModelFactory = new ArticleByTagViewModel_AssistedFactory(connectivityCheckerProvider, clubsInteractorFactory, articlesInteractorFactory);
    }

    /**
     * Adapts CoreProvider to Provider<Context>. getContext is called again on every get(), so
     * nothing is cached here.
     */
    public static final class ProvideAppContextProvider implements Provider<Context> {
      public final CoreProvider coreProvider;

      public ProvideAppContextProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public Context get() {
        Context context = coreProvider.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Supplies the database name from CoreProvider on each get(), in the same shape as the context
     * provider above.
     */
    public static final class ProvideDataBaseNameProvider implements Provider<String> {
      public final CoreProvider coreProvider;

      public ProvideDataBaseNameProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public String get() {
        String dataBaseName = coreProvider.getDataBaseName();
        Preconditions.checkNotNullFromComponent(dataBaseName);
        return dataBaseName;
      }
    }

    /**
     * Retrofit comes from CoreProvider, so every API built in this component shares that client
     * and its configuration.
     */
    public static final class ProvideRetrofitProvider implements Provider<Retrofit> {
      public final CoreProvider coreProvider;

      public ProvideRetrofitProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public Retrofit get() {
        Retrofit retrofit = coreProvider.getRetrofit();
        Preconditions.checkNotNullFromComponent(retrofit);
        return retrofit;
      }
    }

    public static final class ProvideFeaturePrefsProvider implements Provider<MainFeaturePrefs> {
      public final CoreProvider coreProvider;

      public ProvideFeaturePrefsProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      /**
       * The value is returned straight from CoreProvider, with no Preconditions.c call like the
       * sibling providers make.
       */
      @Override
      public MainFeaturePrefs get() {
        return coreProvider.getMainFeaturePrefs();
      }
    }

    /**
     * Hands out the CoreProvider's Gson on each get(), so serialisation settings match the core
     * module.
     */
    public static final class ProvideGsonProvider implements Provider<Gson> {
      public final CoreProvider coreProvider;

      public ProvideGsonProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public Gson get() {
        Gson gson = coreProvider.getGson();
        Preconditions.checkNotNullFromComponent(gson);
        return gson;
      }
    }

    /**
     * Exposes the OkHttp Cache owned by CoreProvider; this component only reads it, never builds
     * one.
     */
    public static final class ProvideCacheProvider implements Provider<Cache> {
      public final CoreProvider coreProvider;

      public ProvideCacheProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public Cache get() {
        Cache cache = coreProvider.getCache();
        Preconditions.checkNotNullFromComponent(cache);
        return cache;
      }
    }

    /**
     * The ConnectivityChecker goes to every assisted ViewModel factory injected above.
     */
    public static final class ProvideConnectivityCheckerProvider implements Provider<ConnectivityChecker> {
      public final CoreProvider coreProvider;

      public ProvideConnectivityCheckerProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public ConnectivityChecker get() {
        ConnectivityChecker connectivityChecker = coreProvider.getConnectivityChecker();
        Preconditions.checkNotNullFromComponent(connectivityChecker);
        return connectivityChecker;
      }
    }
  }
}
