/*
 * Assembles the clubs feature's dependency graph from a required CoreProvider and five modules,
 * then hands view model factories to its fragments. Builder.build wires it in dependency order:
 * adapters over CoreProvider, API services made from Retrofit, repositories, interactor factories,
 * view model factories and one shared AppViewModelFactory. The wiring lives in the public fields
 * of ClubsComponentImpl, which build writes once and the inject methods in this class only read. A
 * provider wrapped in DoubleCheck returns one instance for the life of the component; an unwrapped
 * one makes a new object on each get. Three fragments share the AppViewModelFactory, and the rest
 * get a new assisted factory on each inject call.
 */
package ru.jalsania.clubs.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

import retrofit2.Retrofit;

import ru.jalsania.clubs.di.module.ClubsModule;
import ru.jalsania.clubs.data.preference.ClubPreference_Factory;
import ru.jalsania.clubs.data.repository.ArticlesRepository_Factory;
import ru.jalsania.clubs.data.repository.ClubsRepository_Factory;
import ru.jalsania.clubs.data.repository.HistoryRepository_Factory;
import ru.jalsania.clubs.data.repository.SubscriptionsRepository_Factory;
import ru.jalsania.clubs.di.module.ClubsModule_ProvideClubsServiceFactory;
import ru.jalsania.clubs.di.module.ClubsModule_ProvidePreferencesFactory;
import ru.jalsania.clubs.di.module.ClubsModule_ProvideSubscriptionsServiceFactory;
import ru.jalsania.clubs.domain.common.ErrorHandlerImpl_Factory;
import ru.jalsania.clubs.domain.interactor.HistoryInteractor_Factory;
import ru.jalsania.clubs.feature.ClubsYandexMetricaController_Factory;
import ru.jalsania.clubs.feature.article_search.ArticleSearchViewModel;
import ru.jalsania.clubs.feature.clubs_banner.ClubsBannerViewModel;
import ru.jalsania.clubs.feature.favorite_articles.FavoriteArticlesViewModel;
import ru.jalsania.core.di.module.ExecutorModule_ProvideDispatchersFactory;
import ru.jalsania.core.viewmodel.AppViewModelFactory_Factory;
import ru.jalsania.model.data.local.db.entity.mapper.CardUserProfileEntityMapper_Factory;
import ru.jalsania.model.data.local.preference.CardSerializer_Factory;
import ru.jalsania.model.di.DatabaseModule_ProvideStolichkiDatabaseFactory;
import ru.jalsania.model.di.ModelModule_ProvideCardServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideCartServiceFactory;
import ru.jalsania.model.di.PreferenceModule_ProvideCardSharedPreferenceFactory;
import ru.jalsania.model.di.PreferenceModule_ProvideDefaultPreferenceFactory;
import ru.jalsania.model.di.PreferenceModule_ProvidePreferenceFactory;
import ru.jalsania.model.di.PreferenceModule_ProvideSecurePreferenceFactory;
import ru.jalsania.model.repository.CaptchaRepository_Factory;
import ru.jalsania.model.repository.CardRepository_Factory;
import ru.jalsania.model.repository.CartRepository_Factory;
import ru.jalsania.model.repository.UserRepository_Factory;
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
import ru.jalsania.core.di.module.ExecutorModule_ProvidePostExecutionThreadFactory;
import ru.jalsania.core.di.module.ExecutorModule_ProvideThreadExecutorFactory;
import ru.jalsania.core.domain.SchedulerProvider_Factory;
import ru.jalsania.core.domain.executor.JobExecutor_Factory;
import ru.jalsania.core.domain.executor.UIThread_Factory;
import ru.jalsania.model.di.ModelModule_ProvideAuthServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideOrderServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvidePharmacyServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideProductServiceFactory;
import ru.jalsania.model.repository.CityRepository_Factory;
import ru.jalsania.model.repository.EmailCodeRequestRepository_Factory;
import ru.jalsania.model.interactor.FilterNeoInteractor_Factory;
import ru.jalsania.model.repository.CartSelectPharmacyStateRepository_Factory;
import ru.jalsania.model.repository.FactCartRepository_Factory;
import ru.jalsania.model.repository.FavoriteProductsRepository_Factory;
import ru.jalsania.model.repository.OrderRepository_Factory;
import ru.jalsania.model.repository.PharmaciesRepository_Factory;
import ru.jalsania.model.repository.SortingRepository_Factory;
import ru.jalsania.model.repository.filter.PharmacyFilterRepository_Factory;
import ru.jalsania.model.repository.filter.ProductFilterRepository_Factory;
import ru.jalsania.model.interactor.CartInteractor_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerClubsComponent {
  // Holds the inputs for one component. The module fields are public and may be set directly
  // before build; any left null gets a default instance. Only coreProvider has a setter, and only
  // it is required.
  public static final class Builder {
    public DatabaseModule databaseModule;

    public ModelModule modelModule;

    public ClubsModule clubsModule;

    public PreferenceModule preferenceModule;

    public ExecutorModule executorModule;

    public CoreProvider coreProvider;

    /**
     * Rejects null at once with a NullPointerException, so a missing core provider fails at this
     * call instead of inside build.
     */
    public Builder coreProvider(CoreProvider coreProvider) {
      this.coreProvider = Preconditions.checkNotNull(coreProvider);
      return this;
    }

    // Builds the graph: core adapters, the data layer of model and clubs, the interactors and the
    // view models. Modules not set are created here, as their factories only hold them.
    public ClubsComponent build() {
      // Throws IllegalStateException when coreProvider was never set. The check runs before
      // anything is created, so a failing build leaves the builder's module fields untouched.
      Preconditions.checkBuilderRequirement(coreProvider, CoreProvider.class);
      if (databaseModule == null) databaseModule = new DatabaseModule();
      if (modelModule == null) modelModule = new ModelModule();
      if (clubsModule == null) clubsModule = new ClubsModule();
      if (preferenceModule == null) preferenceModule = new PreferenceModule();
      if (executorModule == null) executorModule = new ExecutorModule();
      // The component's fields are filled in order, and later factories read fields set above
      // them. Moving a line above its inputs would hand that factory a null provider, which fails
      // only on its first get.
      ClubsComponentImpl component = new ClubsComponentImpl();
      // These seven adapters call coreProvider on every get and cache nothing, so nothing is
      // fetched from it until some consumer asks.
      component.appContextProvider = new ClubsComponentImpl.ProvideAppContextProvider(coreProvider);
      component.databaseNameProvider = new ClubsComponentImpl.ProvideDataBaseNameProvider(coreProvider);
      component.retrofitProvider = new ClubsComponentImpl.ProvideRetrofitProvider(coreProvider);
      component.featurePrefsProvider = new ClubsComponentImpl.ProvideFeaturePrefsProvider(coreProvider);
      component.gsonProvider = new ClubsComponentImpl.ProvideGsonProvider(coreProvider);
      component.cacheProvider = new ClubsComponentImpl.ProvideCacheProvider(coreProvider);
      component.connectivityCheckerProvider = new ClubsComponentImpl.ProvideConnectivityCheckerProvider(coreProvider);
      // This provider is not memoized here. It, and not a dispatchers object, is what every view
      // model factory and assisted factory receives, except the one for the clubs host.
      component.executorProvider = new ExecutorModule_ProvideDispatchersFactory(executorModule);
      // This factory is not wrapped in DoubleCheck, so each get builds a new ErrorHandlerImpl and
      // no handler is shared through this provider.
      component.errorHandlerProvider = new ErrorHandlerImpl_Factory(component.connectivityCheckerProvider);
      // DoubleCheck keeps the first result, so the database is built once per component, on first
      // use. It is shared by the user, card, email-code, city, favorites, pharmacies, fact-cart
      // and order repositories.
      component.databaseProvider = DoubleCheck.provider(new DatabaseModule_ProvideStolichkiDatabaseFactory(databaseModule, component.appContextProvider, component.databaseNameProvider));
      // The secure preference is built once and read twice: by preferenceProvider below, and by
      // the card shared preference that feeds the card repository.
      component.securePreferenceProvider = DoubleCheck.provider(new PreferenceModule_ProvideSecurePreferenceFactory(preferenceModule, component.appContextProvider));
      // The default preference factory is unwrapped, but here it is reached only through this
      // memoized provider. The filter, sorting, fact-cart, captcha and pharmacy-state
      // repositories, and the auth interactor, all read this one instance.
      component.preferenceProvider = DoubleCheck.provider(new PreferenceModule_ProvidePreferenceFactory(preferenceModule, new PreferenceModule_ProvideDefaultPreferenceFactory(preferenceModule, component.appContextProvider), component.securePreferenceProvider));
      // Each API service is made from Retrofit once per component. retrofitProvider itself asks
      // coreProvider afresh, so each memoized service triggers its own fetch.
      component.clubsApiProvider = DoubleCheck.provider(new ClubsModule_ProvideClubsServiceFactory(clubsModule, component.retrofitProvider));
      component.subscriptionsApiProvider = DoubleCheck.provider(new ClubsModule_ProvideSubscriptionsServiceFactory(clubsModule, component.retrofitProvider));
      component.cardApiProvider = DoubleCheck.provider(new ModelModule_ProvideCardServiceFactory(modelModule, component.retrofitProvider));
      component.cartApiProvider = DoubleCheck.provider(new ModelModule_ProvideCartServiceFactory(modelModule, component.retrofitProvider));
      // The clubs and articles repositories share one clubs API instance through the memoized
      // provider above.
      component.clubsRepositoryProvider = DoubleCheck.provider(ClubsRepository_Factory.create(component.clubsApiProvider));
      component.articlesRepositoryProvider = DoubleCheck.provider(ArticlesRepository_Factory.create(component.clubsApiProvider));
      // Subscriptions use their own API service, separate from the clubs API.
      component.subscriptionsRepositoryProvider = DoubleCheck.provider(SubscriptionsRepository_Factory.create(component.subscriptionsApiProvider));
      // Built only from the database, this memoized repository is shared by all five interactor
      // factories: clubs, articles, subscriptions, auth and cart.
      component.userRepositoryProvider = DoubleCheck.provider(new UserRepository_Factory(component.databaseProvider));
      // The card repository combines a card shared preference derived from the secure preference,
      // the card API, the database, an entity mapper and a serializer built on the core Gson. The
      // shared preference and the mapper are not memoized, but here they are read only through
      // this memoized provider.
      component.cardRepositoryProvider = DoubleCheck.provider(new CardRepository_Factory(new PreferenceModule_ProvideCardSharedPreferenceFactory(preferenceModule, component.securePreferenceProvider), component.cardApiProvider, component.databaseProvider, CardUserProfileEntityMapper_Factory.create(), CardSerializer_Factory.create(component.gsonProvider)));
      component.cartRepositoryProvider = DoubleCheck.provider(new CartRepository_Factory(component.cartApiProvider));
      // This repository is left unwrapped, unlike the others; only the club preferences underneath
      // it are memoized.
      component.historyRepositoryProvider = HistoryRepository_Factory.create(ClubPreference_Factory.create(DoubleCheck.provider(new ClubsModule_ProvidePreferencesFactory(clubsModule, component.appContextProvider))));
      // HistoryInteractor_Factory takes the concrete HistoryRepository_Factory type, hence the
      // cast. Wrapping the field above in DoubleCheck would make this cast throw
      // ClassCastException.
      component.historyInteractorProvider = new HistoryInteractor_Factory((HistoryRepository_Factory) component.historyRepositoryProvider);
      // Interactor factories stay unwrapped and typed concretely. Each get makes a new interactor,
      // while the repositories inside it are the memoized, shared ones, so the user repository
      // reaches the clubs, articles and subscriptions interactors as one instance.
      component.clubsInteractorFactory = new ClubsInteractor_Factory(component.clubsRepositoryProvider, component.userRepositoryProvider);
      component.articlesInteractorFactory = new ArticlesInteractor_Factory(component.articlesRepositoryProvider, component.userRepositoryProvider);
      component.subscriptionsInteractorFactory = new SubscriptionsInteractor_Factory(component.subscriptionsRepositoryProvider, component.cardRepositoryProvider, component.userRepositoryProvider);
      // The auth interactor takes most of model's repositories; they are built here for it alone.
      // preferenceProvider gives the application preference the auth interactor takes.
      Provider applicationPreferenceProvider = component.preferenceProvider;
      // These local schedulers are built once from a memoized UI-thread post-execution thread and
      // a memoized job executor. They are shared by the pharmacy and product filter repositories
      // of both interactors below.
      Provider schedulerProviderProvider = DoubleCheck.provider(new SchedulerProvider_Factory(DoubleCheck.provider(new ExecutorModule_ProvidePostExecutionThreadFactory(executorModule, new UIThread_Factory())), DoubleCheck.provider(new ExecutorModule_ProvideThreadExecutorFactory(executorModule, new JobExecutor_Factory()))));
      // One memoized pharmacy API serves both the city and the pharmacies repositories.
      Provider pharmacyRestApiProvider = DoubleCheck.provider(new ModelModule_ProvidePharmacyServiceFactory(modelModule, component.retrofitProvider));
      // Only injectMainClubs reads this factory. The providers are raw, so the arguments must keep
      // the AuthInteractor_Factory constructor's order; a swap between two provider types still
      // compiles and fails with ClassCastException only when an interactor is built.
      component.authInteractorFactory = new AuthInteractor_Factory(
          DoubleCheck.provider(new ModelModule_ProvideAuthServiceFactory(modelModule, component.retrofitProvider)),
          component.userRepositoryProvider,
          applicationPreferenceProvider,
          component.cardRepositoryProvider,
          DoubleCheck.provider(new EmailCodeRequestRepository_Factory(component.databaseProvider)),
          DoubleCheck.provider(new CityRepository_Factory(component.databaseProvider, pharmacyRestApiProvider)),
          DoubleCheck.provider(new FavoriteProductsRepository_Factory(DoubleCheck.provider(new ModelModule_ProvideProductServiceFactory(modelModule, component.retrofitProvider)), component.databaseProvider)),
          DoubleCheck.provider(new PharmaciesRepository_Factory(pharmacyRestApiProvider, component.databaseProvider)),
          DoubleCheck.provider(new FactCartRepository_Factory(component.databaseProvider, applicationPreferenceProvider)),
          component.cacheProvider,
          DoubleCheck.provider(new PharmacyFilterRepository_Factory(schedulerProviderProvider, applicationPreferenceProvider)),
          DoubleCheck.provider(new ProductFilterRepository_Factory(applicationPreferenceProvider, schedulerProviderProvider)),
          DoubleCheck.provider(new SortingRepository_Factory(component.appContextProvider, applicationPreferenceProvider)),
          DoubleCheck.provider(new OrderRepository_Factory(DoubleCheck.provider(new ModelModule_ProvideOrderServiceFactory(modelModule, component.retrofitProvider)), component.databaseProvider)));
      // Only injectArticleDetails reads this factory. Each DoubleCheck keeps its own instance, so
      // the fact-cart, pharmacies and two filter repositories made here are separate objects from
      // the ones given to the auth interactor, though they are built from the same inputs. The
      // card, cart and user repositories are the shared component ones.
      component.cartInteractorFactory = new CartInteractor_Factory(component.cartRepositoryProvider,
          DoubleCheck.provider(new FactCartRepository_Factory(component.databaseProvider, applicationPreferenceProvider)),
          component.cardRepositoryProvider,
          DoubleCheck.provider(new PharmaciesRepository_Factory(pharmacyRestApiProvider, component.databaseProvider)),
          DoubleCheck.provider(new ProductFilterRepository_Factory(applicationPreferenceProvider, schedulerProviderProvider)),
          DoubleCheck.provider(new PharmacyFilterRepository_Factory(schedulerProviderProvider, applicationPreferenceProvider)),
          component.userRepositoryProvider,
          DoubleCheck.provider(new CartSelectPharmacyStateRepository_Factory(applicationPreferenceProvider)),
          DoubleCheck.provider(new FilterNeoInteractor_Factory(component.featurePrefsProvider)));
      // These are the factories for the three view models served through AppViewModelFactory. The
      // cast holds because historyInteractorProvider was set to a HistoryInteractor_Factory above.
      component.articleSearchViewModelProvider = new ArticleSearchViewModel_Factory(component.executorProvider, component.articlesInteractorFactory, (HistoryInteractor_Factory) component.historyInteractorProvider);
      // The captcha repository here is unwrapped, over the memoized application preference.
      component.clubsBannerViewModelProvider = new ClubsBannerViewModel_Factory(component.executorProvider, component.clubsInteractorFactory, new CaptchaRepository_Factory(component.preferenceProvider));
      component.favoriteArticlesViewModelProvider = new FavoriteArticlesViewModel_Factory(component.executorProvider, component.articlesInteractorFactory, component.clubsInteractorFactory, component.subscriptionsInteractorFactory);
      // Maps each view model class to its factory; 3 is the entry count. The result is memoized,
      // so the article search, clubs banner and favorite articles fragments receive the same
      // factory object.
      component.viewModelFactoryProvider = DoubleCheck.provider(new AppViewModelFactory_Factory(MapProviderFactory.builder(3)
          .put(ArticleSearchViewModel.class, (Provider) component.articleSearchViewModelProvider)
          .put(ClubsBannerViewModel.class, (Provider) component.clubsBannerViewModelProvider)
          .put(FavoriteArticlesViewModel.class, (Provider) component.favoriteArticlesViewModelProvider)
          .build()));
      return component;
    }
  }

  // Each builder yields an independent component, so memoized objects such as the database are
  // shared only within one build result.
  public static Builder builder() {
    return new Builder();
  }

  // Every field is public and set by Builder.build, and the inject methods only read them. Inject
  // methods work only on a component returned by build, since a bare instance has all fields null.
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

    /**
     * This provider is passed to four assisted factories: article categories, main clubs, club
     * details and article details.
     */
    public Provider errorHandlerProvider;

    public Provider securePreferenceProvider;

    public ClubsBannerViewModel_Factory clubsBannerViewModelProvider;

    public FavoriteArticlesViewModel_Factory favoriteArticlesViewModelProvider;

    public ArticleSearchViewModel_Factory articleSearchViewModelProvider;

    // Shared ViewModelProvider.Factory used by the non-assisted fragments
    public Provider viewModelFactoryProvider;

    /**
     * A fresh assisted factory is built on every inject call. It is handed the dispatchers, the
     * error handler and the interactor factories themselves, not objects obtained from them.
     */
    @Override
    public final void injectArticleCategories(ArticleCategoriesFragment articleCategoriesFragment) {
      articleCategoriesFragment.viewModelFactory = new ArticleCategoriesViewModel_AssistedFactory(executorProvider, errorHandlerProvider, clubsInteractorFactory, subscriptionsInteractorFactory);
    }

    @Override
    public final void injectArticleSearch(ArticleSearchFragment articleSearchFragment) {
      // Returns the memoized AppViewModelFactory, the same object that injectClubsBanner and
      // injectFavoriteArticles set.
      articleSearchFragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public final void injectMainClubs(MainClubsFragment mainClubsFragment) {
      // This is the only inject method given authInteractorFactory. The error handler comes last
      // here, unlike in the categories and details factories.
      mainClubsFragment.viewModelFactory = new MainClubsViewModel_AssistedFactory(executorProvider, clubsInteractorFactory, authInteractorFactory, subscriptionsInteractorFactory, errorHandlerProvider);
    }

    @Override
    public final void injectClubsBanner(ClubsBannerFragment clubsBannerFragment) {
      clubsBannerFragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public final void injectClubsHost(ClubsHostFragment clubsHostFragment) {
      // This assisted factory takes no dependencies from the graph.
      clubsHostFragment.viewModelFactory = new ClubsHostViewModel_AssistedFactory();
    }

    @Override
    public final void injectClubDetails(ClubDetailsFragment clubDetailsFragment) {
      // Takes the same arguments, in the same order, as the article categories factory.
      clubDetailsFragment.viewModelFactory = new ClubDetailsViewModel_AssistedFactory(executorProvider, errorHandlerProvider, clubsInteractorFactory, subscriptionsInteractorFactory);
    }

    @Override
    public final void injectFavoriteArticles(FavoriteArticlesFragment favoriteArticlesFragment) {
      favoriteArticlesFragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    /**
     * The fragment builds its view model itself from the providers of this factory.
     */
    @Override
    public final void injectArticleDetails(ArticleDetailsFragment articleDetailsFragment) {
      // This is the only inject method given cartInteractorFactory. The metrica controller factory
      // comes from its static create call on each inject.
      articleDetailsFragment.viewModelFactory = new ArticleDetailsViewModel_AssistedFactory(executorProvider, articlesInteractorFactory, subscriptionsInteractorFactory, clubsInteractorFactory, cartInteractorFactory, ClubsYandexMetricaController_Factory.create(), errorHandlerProvider);
    }

    /**
     * Gets no error handler or subscriptions provider, only the dispatchers plus the clubs and
     * articles interactor factories.
     */
    @Override
    public final void injectArticleByTag(ArticleByTagFragment articleByTagFragment) {
      articleByTagFragment.viewModelFactory = new ArticleByTagViewModel_AssistedFactory(executorProvider, clubsInteractorFactory, articlesInteractorFactory);
    }

    public static final class ProvideAppContextProvider implements Provider<Context> {
      public final CoreProvider coreProvider;

      public ProvideAppContextProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public Context get() {
        Context context = coreProvider.getContext();
        // checkNotNullFromComponent throws NullPointerException when the core provider returns
        // null. A missing context therefore fails here, rather than later in the database or
        // preference factories.
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    public static final class ProvideDataBaseNameProvider implements Provider<String> {
      public final CoreProvider coreProvider;

      public ProvideDataBaseNameProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public String get() {
        String dataBaseName = coreProvider.getDataBaseName();
        // A null name fails here, before the database factory sees it.
        Preconditions.checkNotNullFromComponent(dataBaseName);
        return dataBaseName;
      }
    }

    public static final class ProvideRetrofitProvider implements Provider<Retrofit> {
      public final CoreProvider coreProvider;

      public ProvideRetrofitProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public Retrofit get() {
        Retrofit retrofit = coreProvider.getRetrofit();
        // Each memoized API service asks here once; a null Retrofit fails with
        // NullPointerException at that first use.
        Preconditions.checkNotNullFromComponent(retrofit);
        return retrofit;
      }
    }

    public static final class ProvideFeaturePrefsProvider implements Provider<MainFeaturePrefs> {
      public final CoreProvider coreProvider;

      public ProvideFeaturePrefsProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public MainFeaturePrefs get() {
        // Unlike the other adapters, this one has no null check: a null from getMainFeaturePrefs
        // is passed on to the filter interactor as is.
        return coreProvider.getMainFeaturePrefs();
      }
    }

    public static final class ProvideGsonProvider implements Provider<Gson> {
      public final CoreProvider coreProvider;

      public ProvideGsonProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public Gson get() {
        // Only the card serializer in the card repository reads Gson.
        Gson gson = coreProvider.getGson();
        Preconditions.checkNotNullFromComponent(gson);
        return gson;
      }
    }

    public static final class ProvideCacheProvider implements Provider<Cache> {
      public final CoreProvider coreProvider;

      public ProvideCacheProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public Cache get() {
        // The cache reaches only the auth interactor, which receives this adapter unwrapped.
        Cache cache = coreProvider.getCache();
        Preconditions.checkNotNullFromComponent(cache);
        return cache;
      }
    }

    public static final class ProvideConnectivityCheckerProvider implements Provider<ConnectivityChecker> {
      public final CoreProvider coreProvider;

      public ProvideConnectivityCheckerProvider(CoreProvider coreProvider) {
        this.coreProvider = coreProvider;
      }

      @Override
      public ConnectivityChecker get() {
        // The error handler gets its checker through this adapter, with one fetch for each new
        // ErrorHandlerImpl.
        ConnectivityChecker connectivityChecker = coreProvider.getConnectivityChecker();
        Preconditions.checkNotNullFromComponent(connectivityChecker);
        return connectivityChecker;
      }
    }
  }
}
