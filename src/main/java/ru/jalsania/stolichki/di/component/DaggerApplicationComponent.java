package ru.jalsania.stolichki.di.component;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import retrofit2.Retrofit;

import ru.jalsania.clubs.di.component.ClubsComponent;
import ru.jalsania.clubs.di.module.ClubsModule;
import ru.jalsania.core.base.lifecycle.CurrentActivityHolderActivityCallback;
import ru.jalsania.core.base.message.MessageControllerActivityCallback;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.di.module.ExecutorModule;
import ru.jalsania.core.di.module.ExecutorModule_ProvideDispatchersFactory;
import ru.jalsania.core.di.module.ExecutorModule_ProvidePostExecutionThreadFactory;
import ru.jalsania.core.di.module.ExecutorModule_ProvideThreadExecutorFactory;
import ru.jalsania.core.di.provider.CoreProvider;
import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.core.domain.SchedulerProvider_Factory;
import ru.jalsania.core.domain.executor.JobExecutor_Factory;
import ru.jalsania.core.domain.executor.UIThread_Factory;
import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.core.prefs.MainFeaturePrefs;
import ru.jalsania.core.resources.ResourcesManager_Factory;
import ru.jalsania.medkit.di.component.MedKitComponent;
import ru.jalsania.medkit.di.module.MedKitApiModule;
import ru.jalsania.medkit.di.module.MedKitApiModule_ProvideServiceFactory;
import ru.jalsania.medkit.interactor.ReminderInteractor_Factory;
import ru.jalsania.medkit.repository.MedsRepository_Factory;
import ru.jalsania.medkit.repository.UnitsRepository_Factory;
import ru.jalsania.medkit.repository.UserEventRepository_Factory;
import ru.jalsania.model.data.local.db.entity.mapper.CardUserProfileEntityMapper_Factory;
import ru.jalsania.model.data.local.preference.ApplicationPreference;
import ru.jalsania.model.data.local.preference.ApplicationPreference_Factory;
import ru.jalsania.model.data.local.preference.CardSerializer_Factory;
import ru.jalsania.model.di.DatabaseModule;
import ru.jalsania.model.di.DatabaseModule_ProvideStolichkiDatabaseFactory;
import ru.jalsania.model.di.ModelModule;
import ru.jalsania.model.di.ModelModule_ProvideAuthServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideCardServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideCartServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideDebugServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideDeepLinkApiServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideJetBannersServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideOrderServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvidePharmacyServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideProductServiceFactory;
import ru.jalsania.model.di.PreferenceModule;
import ru.jalsania.model.di.PreferenceModule_ProvideCardSharedPreferenceFactory;
import ru.jalsania.model.di.PreferenceModule_ProvideDefaultPreferenceFactory;
import ru.jalsania.model.di.PreferenceModule_ProvideSecurePreferenceFactory;
import ru.jalsania.model.domain.banner.jet_banner.BannerWasShownEvent_Factory;
import ru.jalsania.model.domain.banner.jet_banner.JetBannersStore_Factory;
import ru.jalsania.model.domain.banner.jet_banner.TimerEvent_Factory;
import ru.jalsania.model.domain.card.mapper.CardMapper_Factory;
import ru.jalsania.model.domain.card.mapper.CardUserProfileMapper_Factory;
import ru.jalsania.model.domain.profile.mapper.UserProfileMapper_Factory;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.AuthInteractor_Factory;
import ru.jalsania.model.interactor.CaptchaInteractor;
import ru.jalsania.model.interactor.CaptchaInteractor_Factory;
import ru.jalsania.model.interactor.CardInteractor_Factory;
import ru.jalsania.model.interactor.CartInteractor_Factory;
import ru.jalsania.model.interactor.CityInteractor_Factory;
import ru.jalsania.model.interactor.DebugInteractor_Factory;
import ru.jalsania.model.interactor.DeepLinkInteractor_Factory;
import ru.jalsania.model.interactor.FavoriteProductInteractor_Factory;
import ru.jalsania.model.interactor.FilterNeoInteractor_Factory;
import ru.jalsania.model.interactor.JetBannersInteractor_Factory;
import ru.jalsania.model.interactor.PharmacySyncInteractor;
import ru.jalsania.model.interactor.PharmacySyncInteractor_Factory;
import ru.jalsania.model.interactor.ProductInteractor_Factory;
import ru.jalsania.model.repository.CaptchaRepository_Factory;
import ru.jalsania.model.repository.CardRepository_Factory;
import ru.jalsania.model.repository.CartRepository_Factory;
import ru.jalsania.model.repository.CartSelectPharmacyStateRepository_Factory;
import ru.jalsania.model.repository.CityRepository_Factory;
import ru.jalsania.model.repository.DebugRepository_Factory;
import ru.jalsania.model.repository.DeepLinkRepository_Factory;
import ru.jalsania.model.repository.EmailCodeRequestRepository_Factory;
import ru.jalsania.model.repository.FactCartRepository_Factory;
import ru.jalsania.model.repository.FavoriteProductsRepository_Factory;
import ru.jalsania.model.repository.JetBannersRepository_Factory;
import ru.jalsania.model.repository.OrderRepository_Factory;
import ru.jalsania.model.repository.PharmaciesRepository_Factory;
import ru.jalsania.model.repository.PharmaciesSyncRepository_Factory;
import ru.jalsania.model.repository.ProductRepository_Factory;
import ru.jalsania.model.repository.RegionRepository_Factory;
import ru.jalsania.model.repository.SortingRepository_Factory;
import ru.jalsania.model.repository.UserRepository_Factory;
import ru.jalsania.model.repository.filter.PharmacyFilterRepository_Factory;
import ru.jalsania.model.repository.filter.ProductFilterRepository_Factory;
import ru.jalsania.stolichki.StolichkiApp;
import ru.jalsania.stolichki.common.VpnCheckerImpl_Factory;
import ru.jalsania.stolichki.configurator.Configurator;
import ru.jalsania.stolichki.data.local.entity.MainNavigationMenuModel_Factory;
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper_Factory;
import ru.jalsania.stolichki.di.builder.ActivityBuilder_BindMainActivity;
import ru.jalsania.stolichki.di.builder.ActivityBuilder_BindSplashActivity;
import ru.jalsania.stolichki.di.module.ApplicationModule;
import ru.jalsania.stolichki.di.module.ApplicationModule_ProvideCurrentActivityHolderActivityCallbackFactory;
import ru.jalsania.stolichki.di.module.ApplicationModule_ProvideCurrentActivityHolderFactory;
import ru.jalsania.stolichki.di.module.ApplicationModule_ProvideMessageControllerActivityCallbackFactory;
import ru.jalsania.stolichki.di.module.ConfiguratorModule;
import ru.jalsania.stolichki.di.module.ConfiguratorModule_ProvideCrashlyticsFactory;
import ru.jalsania.stolichki.di.module.ConfiguratorModule_ProvideErrorHandlerConfigureFactory;
import ru.jalsania.stolichki.di.module.ConfiguratorModule_ProvideFiltersConfigureFactory;
import ru.jalsania.stolichki.di.module.ConfiguratorModule_ProvideLeakCanaryConfigureFactory;
import ru.jalsania.stolichki.di.module.ConfiguratorModule_ProvideNotificationConfigureFactory;
import ru.jalsania.stolichki.di.module.ConfiguratorModule_ProvidePicassoConfigureFactory;
import ru.jalsania.stolichki.di.module.ConfiguratorModule_ProvideSyncFavoriteProductsIdsConfiguratorFactory;
import ru.jalsania.stolichki.di.module.ConfiguratorModule_ProvideSyncPharmaciesJobsConfigureFactory;
import ru.jalsania.stolichki.di.module.ConfiguratorModule_ProvideSyncUserCardConfiguratorFactory;
import ru.jalsania.stolichki.di.module.DataModule;
import ru.jalsania.stolichki.di.module.MessageControllerModule;
import ru.jalsania.stolichki.di.module.MessageControllerModule_ProvideMessageControllerFactory;
import ru.jalsania.stolichki.di.module.MessageControllerModule_ProvideSnackbarFactoryFactory;
import ru.jalsania.stolichki.di.module.MessageControllerModule_ProvideToastFactoryFactory;
import ru.jalsania.stolichki.di.module.PicassoModule;
import ru.jalsania.stolichki.di.module.PicassoModule_PicassoProvideFactory;
import ru.jalsania.stolichki.di.module.ServiceModule_ProvideSTFirebaseMessagingService;
import ru.jalsania.stolichki.di.module.navigation.ActivityNavigatorModule;
import ru.jalsania.stolichki.di.module.navigation.ActivityNavigatorModule_ProvideCiceroneFactory;
import ru.jalsania.stolichki.di.module.navigation.ActivityNavigatorModule_ProvideNavigatorHolderFactory;
import ru.jalsania.stolichki.di.module.navigation.FragmentToActivityNavigatorModule;
import ru.jalsania.stolichki.di.module.navigation.FragmentToActivityNavigatorModule_ProvideCiceroneFactory;
import ru.jalsania.stolichki.di.module.navigation.FragmentToActivityNavigatorModule_ProvideNavigatorHolderFactory;
import ru.jalsania.stolichki.di.module.navigation.LocalNavigationModule;
import ru.jalsania.stolichki.di.module.navigation.LocalNavigationModule_ProvideLocalNavigationHolderFactory;
import ru.jalsania.stolichki.di.module.navigation.NavigatorModule;
import ru.jalsania.stolichki.domain.AsyncLoadFilters_Factory;
import ru.jalsania.stolichki.domain.ShortcatMenuHandler_Factory;
import ru.jalsania.stolichki.domain.job.FavoriteProductsIdsJobManager_Factory;
import ru.jalsania.stolichki.domain.job.PharmacyJobManager_Factory;
import ru.jalsania.stolichki.domain.job.SyncFavoriteProductsIdsWorker;
import ru.jalsania.stolichki.domain.job.SyncPharmaciesWorker;
import ru.jalsania.stolichki.domain.job.SyncUserCardWorker;
import ru.jalsania.stolichki.domain.job.UserCardJobManager_Factory;
import ru.jalsania.stolichki.domain.notification.NotificationBuilder;
import ru.jalsania.stolichki.domain.notification.NotificationBuilder_Factory;
import ru.jalsania.stolichki.domain.notification.NotificationHandler_Factory;
import ru.jalsania.stolichki.domain.notification.NotificationHelper_Factory;
import ru.jalsania.stolichki.domain.notification.STFirebaseMessagingService;
import ru.jalsania.stolichki.domain.notification.channel.NotificationChannelFactoryImpl_Factory;
import ru.jalsania.stolichki.domain.notification.model.NotificationTypeMapper_Factory;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.main.MainDeepLinkResolver_Factory;
import ru.jalsania.stolichki.ui.debug_menu.DebugMenuFragment;
import ru.jalsania.stolichki.ui.debug_menu.DebugMenuFragmentProvider_ProvideDebugMenuFactory;
import ru.jalsania.stolichki.ui.debug_menu.DebugMenuViewModel_AssistedFactory;
import ru.jalsania.stolichki.ui.dialog.CommonBottomDialogFragment;
import ru.jalsania.stolichki.ui.dialog.CommonBottomDialogFragmentProvider_ContributeBottomDialogProvider;
import ru.jalsania.stolichki.ui.main.MainActivity;
import ru.jalsania.stolichki.ui.main.MainActivityModule;
import ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideAppCompactActivityNavigatorFactory;
import ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideCurrentIntentHolderFactory;
import ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideGooglePlayReviewHelperFactory;
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder;
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder_Factory;
import ru.jalsania.stolichki.ui.main.builder.MainViewFactory_Factory;
import ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty.CongratulationsLoyaltyDialogFragment;
import ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty.CongratulationsLoyaltyDialogFragmentProvider_ContributeCongratulationsLoyaltyDialogFragment;
import ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty.CongratulationsLoyaltyDialogViewModel_AssistedFactory;
import ru.jalsania.stolichki.ui.splash.SplashActivity;
import ru.jalsania.stolichki.ui.splash.SplashActivityModule;
import ru.jalsania.stolichki.ui.splash.SplashActivityModule_ProvidePushDataFactory;
import ru.jalsania.stolichki.ui.splash.SplashFragment;
import ru.jalsania.stolichki.ui.splash.SplashFragmentProvider;
import ru.jalsania.stolichki.ui.splash.SplashFragmentProvider_ProvideSplashFragmentFactory;
import ru.jalsania.stolichki.ui.splash.SplashFragmentProvider_SplashFragmentModule_ProvideFragmentToActivityNavigatorFactory;
import ru.jalsania.stolichki.ui.splash.SplashViewModel_AssistedFactory;
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment;
import ru.jalsania.stolichki.ui.tabs.MainTabsFragmentProvider_ProvideRootTabsFragmentFactory;
import ru.jalsania.stolichki.ui.tabs.MainTabsViewModel_AssistedFactory;
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus_Factory;
import ru.jalsania.stolichki.utils.YandexMetricaController_Factory;

// imports of the home screens
import ru.jalsania.model.di.ModelModule_ProvideIRestApiServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideOrderServiceFactory;
import ru.jalsania.stolichki.data.repository.AboutRepository_Factory;
import ru.jalsania.stolichki.domain.about.AboutInteractor_Factory;
import ru.jalsania.stolichki.domain.analytic.Analytic;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler_Factory;
import ru.jalsania.stolichki.ui.about.AboutCompanyFragment;
import ru.jalsania.stolichki.ui.story.favorite.FavoriteStoriesFragment;
import ru.jalsania.stolichki.ui.story.favorite.FavoriteStoriesFragmentProvider_ProvideFavoriteStoriesFragmentFactory;
import ru.jalsania.stolichki.ui.story.favorite.FavoriteStoriesViewModel_AssistedFactory;
import ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsDialogFragmentProvider_ProvideContactUsDialogFragmentFragmentFactory;
import ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsDialogV2Fragment;
import ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsViewModel_AssistedFactory;
import ru.jalsania.stolichki.ui.main.phonecall.PhoneCallSelectableDialogFragment;
import ru.jalsania.stolichki.ui.main.phonecall.PhoneCallSelectableDialogFragmentProvider_ProvidePhoneCallSelectableDialogFragmentFactory;
import ru.jalsania.stolichki.ui.banner.JetBannerFragment;
import ru.jalsania.stolichki.ui.banner.JetBannerFragmentProvider_JetBannerFragmentFactory;
import ru.jalsania.stolichki.ui.banner.JetBannerViewModel_AssistedFactory;
import ru.jalsania.stolichki.ui.promotion.PromotionsFragment;
import ru.jalsania.stolichki.ui.promotion.PromotionsFragmentProvider_ProvidePromotionsFragmentFactory;
import ru.jalsania.stolichki.ui.promotion.PromotionsViewModel_AssistedFactory;
import ru.jalsania.stolichki.ui.about.AboutFragmentProvider_ProvideAboutCompanyFragmentFactory;
import ru.jalsania.stolichki.ui.about.AboutViewModel_AssistedFactory;
import ru.jalsania.model.di.ModelModule_ProvidePromotionServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideStoryServiceFactory;
import ru.jalsania.model.interactor.OrderInteractor_Factory;
import ru.jalsania.model.interactor.PharmacyFilterInteractor_Factory;
import ru.jalsania.model.interactor.PromotionInteractor_Factory;
import ru.jalsania.model.interactor.StoryInteractor_Factory;
import ru.jalsania.model.repository.OrderRepository_Factory;
import ru.jalsania.model.repository.PromotionRepository_Factory;
import ru.jalsania.model.repository.SortingRepository_Factory;
import ru.jalsania.model.repository.StoryRepository_Factory;
import ru.jalsania.stolichki.ui.card.builder.CardViewBuilder;
import ru.jalsania.stolichki.ui.card.builder.CardViewFactory;
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment;
import ru.jalsania.stolichki.ui.main.v2.MainV2FragmentProvider_ProvideMainFragmentFactory;
import ru.jalsania.stolichki.ui.main.v2.MainViewModel_AssistedFactory;
import ru.jalsania.stolichki.ui.order.list.builder.OrderViewBuilder;
import ru.jalsania.stolichki.ui.order.list.builder.OrderViewFactory;
import ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * The application graph: ApplicationComponentImpl holds the app-scoped providers, the activity
 * and service subcomponents hang off it, and MainActivitySubcomponentImpl holds the fragment map
 * of the main screen.
 *
 * Layout for the screen parts: each part adds, in its own region below (named by its screens),
 * its nested {@code <Fragment>SubcomponentFactory} / {@code <Fragment>SubcomponentImpl} pair and
 * one line in {@link MainActivitySubcomponentImpl#fragmentMap()}. A factory takes
 * (mainActivitySubcomponent, fragmentSubcomponent) as the *SubcomponentFactoryProvider classes
 * of this package pass them.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The three component dependencies must be set; the modules are created when not given.
     */
    public static final class Builder {
        public ApplicationModule applicationModule;
        public ConfiguratorModule configuratorModule;
        public DatabaseModule databaseModule;
        public DataModule dataModule;
        public NavigatorModule navigatorModule;
        public FragmentToActivityNavigatorModule fragmentToActivityNavigatorModule;
        public ActivityNavigatorModule activityNavigatorModule;
        public PreferenceModule preferenceModule;
        public LocalNavigationModule localNavigationModule;
        public PicassoModule picassoModule;
        public ExecutorModule executorModule;
        public MessageControllerModule messageControllerModule;
        public ModelModule modelModule;
        public ClubsModule clubsModule;
        public MedKitApiModule medKitApiModule;
        public CoreProvider coreProvider;
        public MedKitComponent medKitComponent;
        public ClubsComponent clubsComponent;

        public Builder coreProvider(CoreProvider coreProvider) {
            this.coreProvider = Preconditions.checkNotNull(coreProvider);
            return this;
        }

        public Builder medKitComponent(MedKitComponent medKitComponent) {
            this.medKitComponent = Preconditions.checkNotNull(medKitComponent);
            return this;
        }

        public Builder clubsComponent(ClubsComponent clubsComponent) {
            this.clubsComponent = Preconditions.checkNotNull(clubsComponent);
            return this;
        }

        public ApplicationComponent build() {
            if (applicationModule == null) applicationModule = new ApplicationModule();
            if (configuratorModule == null) configuratorModule = new ConfiguratorModule();
            if (databaseModule == null) databaseModule = new DatabaseModule();
            if (dataModule == null) dataModule = new DataModule();
            if (navigatorModule == null) navigatorModule = new NavigatorModule();
            if (fragmentToActivityNavigatorModule == null) fragmentToActivityNavigatorModule = new FragmentToActivityNavigatorModule();
            if (activityNavigatorModule == null) activityNavigatorModule = new ActivityNavigatorModule();
            if (preferenceModule == null) preferenceModule = new PreferenceModule();
            if (localNavigationModule == null) localNavigationModule = new LocalNavigationModule();
            if (picassoModule == null) picassoModule = new PicassoModule();
            if (executorModule == null) executorModule = new ExecutorModule();
            if (messageControllerModule == null) messageControllerModule = new MessageControllerModule();
            if (modelModule == null) modelModule = new ModelModule();
            if (clubsModule == null) clubsModule = new ClubsModule();
            if (medKitApiModule == null) medKitApiModule = new MedKitApiModule();
            Preconditions.checkBuilderRequirement(coreProvider, CoreProvider.class);
            Preconditions.checkBuilderRequirement(medKitComponent, MedKitComponent.class);
            Preconditions.checkBuilderRequirement(clubsComponent, ClubsComponent.class);
            return new ApplicationComponentImpl(this);
        }
    }

    /**
     * App-scoped providers. Fields typed as a concrete *_Factory are passed to constructors that
     * take that type; the others are raw and cast where read.
     */
    public static final class ApplicationComponentImpl implements ApplicationComponent {
        public final DaggerApplicationComponent.Builder builder;
        public final CoreProvider coreProvider;

        public Provider provideContextProvider;
        public Provider provideRetrofitProvider;
        public Provider provideGsonProvider;
        public Provider provideDataBaseNameProvider;
        public Provider provideMainFeaturePrefsProvider;
        public Provider provideCacheProvider;

        public Provider preferenceProvider;
        public Provider securePreferenceProvider;
        public Provider applicationPreferenceProvider;
        public Provider orderFilterSubjectProvider;
        public Provider captchaRepositoryProvider;
        public Provider captchaInteractorProvider;
        public Provider currentActivityHolderProvider;
        public Provider currentActivityHolderActivityCallbackProvider;
        public Provider snackbarFactoryProvider;
        public Provider toastFactoryProvider;
        public Provider messageControllerProvider;
        public Provider messageControllerActivityCallbackProvider;
        public Provider postExecutionThreadProvider;
        public Provider threadExecutorProvider;
        public Provider schedulerProviderProvider;
        public Provider asyncLoadFiltersProvider;
        public Provider notificationChannelFactoryImplProvider;
        public NotificationHelper_Factory notificationHelperProvider;
        public Provider notificationTypeMapperProvider;
        public NotificationBuilder_Factory notificationBuilderProvider;
        public Provider picassoProvider;
        public Provider pharmacyJobManagerProvider;
        public Provider userCardJobManagerProvider;
        public Provider favoriteProductsIdsJobManagerProvider;
        public Provider stolichkiDatabaseProvider;
        public Provider pharmaciesSyncRepositoryProvider;
        public Provider pharmacyRestApiProvider;
        public Provider pharmaciesRepositoryProvider;
        public Provider userRepositoryProvider;
        public Provider pharmacySyncInteractorProvider;
        public Provider dispatchersProviderProvider;
        public Provider resourcesManagerProvider;
        public Provider authRestApiProvider;
        public Provider cardSharedPreferencesProvider;
        public Provider cardRestApiProvider;
        public Provider cardUserProfileEntityMapperProvider;
        public Provider cardSerializerProvider;
        public Provider cardRepositoryProvider;
        public Provider emailCodeRequestRepositoryProvider;
        public Provider orderApiProvider;
        public Provider orderRepositoryProvider;
        public Provider sortingRepositoryProvider;
        public Provider productRepositoryProvider;
        public AuthInteractor_Factory authInteractorProvider;
        public Provider cartRestApiProvider;
        public Provider cartRepositoryProvider;
        public Provider factCartRepositoryProvider;
        public Provider productFilterRepositoryProvider;
        public Provider pharmacyFilterRepositoryProvider;
        public Provider cartSelectPharmacyStateRepositoryProvider;
        public Provider filterNeoInteractorProvider;
        public Provider cartInteractorProvider;
        public Provider productRestApiProvider;
        public Provider favoriteProductsRepositoryProvider;
        public Provider favoriteProductInteractorProvider;
        public Provider cardMapperProvider;
        public Provider cardUserProfileMapperProvider;
        public Provider userProfileMapperProvider;
        public Provider cityRepositoryProvider;
        public Provider regionRepositoryProvider;
        public Provider cardInteractorProvider;
        public ProductInteractor_Factory productInteractorProvider;
        public Provider yandexMetricaControllerProvider;
        public Provider notificationHandlerProvider;
        public Provider deepLinkApiProvider;
        public Provider deepLinkRepositoryProvider;
        public DeepLinkInteractor_Factory deepLinkInteractorProvider;
        public Provider mainNavigationMenuModelProvider;
        public Provider mainDeepLinkResolverProvider;
        public Provider shortcatMenuHandlerProvider;
        public Provider localNavigationHolderProvider;
        public Provider jetBannersApiProvider;
        public Provider jetBannersRepositoryProvider;
        public Provider jetBannersStoreProvider;
        public Provider timerEventProvider;
        public Provider bannerWasShownEventProvider;
        public Provider jetBannersInteractorProvider;
        public Provider iMedKitRestApiProvider;
        public Provider unitsRepositoryProvider;
        public Provider userEventRepositoryProvider;
        public Provider medsRepositoryProvider;
        public Provider reminderInteractorProvider;
        public Provider filterInfoMapperProvider;
        public Provider cityInteractorProvider;
        public Provider productFilterInteractorProvider;
        public Provider mainTabsEventBusProvider;
        public Provider vpnCheckerImplProvider;
        public Provider mainViewFactoryProvider;
        public Provider mainViewBuilderProvider;
        public Provider searchPharmaciesViewFactoryProvider;
        public Provider searchPharmaciesViewBuilderProvider;
        public Provider sharedPharmaciesBusProvider;
        public Provider pharmacySelectableProvider;
        public Provider pharmacyInteractorProvider;
        public Provider pharmacyFilterInteractorProvider;
        public Provider debugApiProvider;
        public Provider debugRepositoryProvider;
        public DebugInteractor_Factory debugInteractorProvider;

        public Provider mainActivitySubcomponentFactoryProvider;
        public Provider splashActivitySubcomponentFactoryProvider;
        public Provider sTFirebaseMessagingServiceSubcomponentFactoryProvider;

        public ApplicationComponentImpl(DaggerApplicationComponent.Builder builder) {
            this.builder = builder;
            this.coreProvider = builder.coreProvider;
            initialize(builder);
        }

        /**
         * Every provider is assigned before any provider that captures it.
         */
        private void initialize(DaggerApplicationComponent.Builder b) {
            provideContextProvider = new ProvideContextProvider(coreProvider);
            provideRetrofitProvider = new ProvideRetrofitProvider(coreProvider);
            provideGsonProvider = new ProvideGsonProvider(coreProvider);
            provideDataBaseNameProvider = new ProvideDataBaseNameProvider(coreProvider);
            provideMainFeaturePrefsProvider = new ProvideMainFeaturePrefsProvider(coreProvider);
            provideCacheProvider = new ProvideCacheProvider(coreProvider);

            preferenceProvider = DoubleCheck.provider(new PreferenceModule_ProvideDefaultPreferenceFactory(b.preferenceModule, provideContextProvider));
            securePreferenceProvider = DoubleCheck.provider(new PreferenceModule_ProvideSecurePreferenceFactory(b.preferenceModule, provideContextProvider));
            applicationPreferenceProvider = DoubleCheck.provider(new ApplicationPreference_Factory(preferenceProvider, securePreferenceProvider));
            orderFilterSubjectProvider = DoubleCheck.provider(ru.jalsania.stolichki.domain.pharmacy.selectable.OrderFilterSubject_Factory.create());
            captchaRepositoryProvider = DoubleCheck.provider(new CaptchaRepository_Factory(applicationPreferenceProvider));
            captchaInteractorProvider = DoubleCheck.provider(new CaptchaInteractor_Factory(captchaRepositoryProvider));
            currentActivityHolderProvider = DoubleCheck.provider(new ApplicationModule_ProvideCurrentActivityHolderFactory(b.applicationModule));
            currentActivityHolderActivityCallbackProvider = DoubleCheck.provider(new ApplicationModule_ProvideCurrentActivityHolderActivityCallbackFactory(b.applicationModule, currentActivityHolderProvider));
            snackbarFactoryProvider = DoubleCheck.provider(new MessageControllerModule_ProvideSnackbarFactoryFactory(b.messageControllerModule, currentActivityHolderProvider));
            toastFactoryProvider = DoubleCheck.provider(new MessageControllerModule_ProvideToastFactoryFactory(b.messageControllerModule, currentActivityHolderProvider));
            messageControllerProvider = DoubleCheck.provider(new MessageControllerModule_ProvideMessageControllerFactory(b.messageControllerModule, currentActivityHolderProvider, snackbarFactoryProvider, toastFactoryProvider));
            messageControllerActivityCallbackProvider = DoubleCheck.provider(new ApplicationModule_ProvideMessageControllerActivityCallbackFactory(b.applicationModule, messageControllerProvider));
            postExecutionThreadProvider = DoubleCheck.provider(new ExecutorModule_ProvidePostExecutionThreadFactory(b.executorModule, new UIThread_Factory()));
            threadExecutorProvider = DoubleCheck.provider(new ExecutorModule_ProvideThreadExecutorFactory(b.executorModule, new JobExecutor_Factory()));
            schedulerProviderProvider = DoubleCheck.provider(new SchedulerProvider_Factory(postExecutionThreadProvider, threadExecutorProvider));
            notificationChannelFactoryImplProvider = DoubleCheck.provider(new NotificationChannelFactoryImpl_Factory(provideContextProvider));
            notificationHelperProvider = new NotificationHelper_Factory(provideContextProvider);
            notificationTypeMapperProvider = DoubleCheck.provider(new NotificationTypeMapper_Factory());
            notificationBuilderProvider = new NotificationBuilder_Factory(provideContextProvider, notificationChannelFactoryImplProvider, notificationHelperProvider, notificationTypeMapperProvider);
            picassoProvider = DoubleCheck.provider(new PicassoModule_PicassoProvideFactory(b.picassoModule, provideContextProvider));
            pharmacyJobManagerProvider = DoubleCheck.provider(new PharmacyJobManager_Factory());
            userCardJobManagerProvider = DoubleCheck.provider(new UserCardJobManager_Factory());
            favoriteProductsIdsJobManagerProvider = DoubleCheck.provider(new FavoriteProductsIdsJobManager_Factory());
            stolichkiDatabaseProvider = DoubleCheck.provider(new DatabaseModule_ProvideStolichkiDatabaseFactory(b.databaseModule, provideContextProvider, provideDataBaseNameProvider));
            pharmaciesSyncRepositoryProvider = DoubleCheck.provider(new PharmaciesSyncRepository_Factory(stolichkiDatabaseProvider));
            pharmacyRestApiProvider = DoubleCheck.provider(new ModelModule_ProvidePharmacyServiceFactory(b.modelModule, provideRetrofitProvider));
            pharmaciesRepositoryProvider = DoubleCheck.provider(new PharmaciesRepository_Factory(pharmacyRestApiProvider, stolichkiDatabaseProvider));
            userRepositoryProvider = DoubleCheck.provider(new UserRepository_Factory(stolichkiDatabaseProvider));
            pharmacySyncInteractorProvider = new PharmacySyncInteractor_Factory(pharmaciesSyncRepositoryProvider, pharmaciesRepositoryProvider, userRepositoryProvider, provideGsonProvider);
            dispatchersProviderProvider = DoubleCheck.provider(new ExecutorModule_ProvideDispatchersFactory(b.executorModule));
            resourcesManagerProvider = DoubleCheck.provider(new ResourcesManager_Factory(provideContextProvider));
            authRestApiProvider = DoubleCheck.provider(new ModelModule_ProvideAuthServiceFactory(b.modelModule, provideRetrofitProvider));
            cardSharedPreferencesProvider = DoubleCheck.provider(new PreferenceModule_ProvideCardSharedPreferenceFactory(b.preferenceModule, securePreferenceProvider));
            cardRestApiProvider = DoubleCheck.provider(new ModelModule_ProvideCardServiceFactory(b.modelModule, provideRetrofitProvider));
            cardUserProfileEntityMapperProvider = DoubleCheck.provider(new CardUserProfileEntityMapper_Factory());
            cardSerializerProvider = DoubleCheck.provider(new CardSerializer_Factory(provideGsonProvider));
            cardRepositoryProvider = DoubleCheck.provider(new CardRepository_Factory(cardSharedPreferencesProvider, cardRestApiProvider, stolichkiDatabaseProvider, cardUserProfileEntityMapperProvider, cardSerializerProvider));
            emailCodeRequestRepositoryProvider = DoubleCheck.provider(new EmailCodeRequestRepository_Factory(stolichkiDatabaseProvider));
            cartRestApiProvider = DoubleCheck.provider(new ModelModule_ProvideCartServiceFactory(b.modelModule, provideRetrofitProvider));
            cartRepositoryProvider = DoubleCheck.provider(new CartRepository_Factory(cartRestApiProvider));
            factCartRepositoryProvider = DoubleCheck.provider(new FactCartRepository_Factory(stolichkiDatabaseProvider, applicationPreferenceProvider));
            productFilterRepositoryProvider = DoubleCheck.provider(new ProductFilterRepository_Factory(applicationPreferenceProvider, schedulerProviderProvider));
            pharmacyFilterRepositoryProvider = DoubleCheck.provider(new PharmacyFilterRepository_Factory(schedulerProviderProvider, applicationPreferenceProvider));
            cartSelectPharmacyStateRepositoryProvider = DoubleCheck.provider(new CartSelectPharmacyStateRepository_Factory(applicationPreferenceProvider));
            asyncLoadFiltersProvider = new AsyncLoadFilters_Factory(pharmacyFilterRepositoryProvider, productFilterRepositoryProvider);
            filterNeoInteractorProvider = DoubleCheck.provider(new FilterNeoInteractor_Factory(provideMainFeaturePrefsProvider));
            cartInteractorProvider = DoubleCheck.provider(new CartInteractor_Factory(cartRepositoryProvider, factCartRepositoryProvider, cardRepositoryProvider, pharmaciesRepositoryProvider, productFilterRepositoryProvider, pharmacyFilterRepositoryProvider, userRepositoryProvider, cartSelectPharmacyStateRepositoryProvider, filterNeoInteractorProvider));
            productRestApiProvider = DoubleCheck.provider(new ModelModule_ProvideProductServiceFactory(b.modelModule, provideRetrofitProvider));
            favoriteProductsRepositoryProvider = DoubleCheck.provider(new FavoriteProductsRepository_Factory(productRestApiProvider, stolichkiDatabaseProvider));
            favoriteProductInteractorProvider = new FavoriteProductInteractor_Factory(favoriteProductsRepositoryProvider, userRepositoryProvider);
            cardMapperProvider = DoubleCheck.provider(new CardMapper_Factory());
            cardUserProfileMapperProvider = DoubleCheck.provider(new CardUserProfileMapper_Factory());
            userProfileMapperProvider = DoubleCheck.provider(new UserProfileMapper_Factory());
            cityRepositoryProvider = DoubleCheck.provider(new CityRepository_Factory(stolichkiDatabaseProvider, pharmacyRestApiProvider));
            regionRepositoryProvider = DoubleCheck.provider(new RegionRepository_Factory(stolichkiDatabaseProvider));
            cardInteractorProvider = new CardInteractor_Factory(cardRepositoryProvider, cardMapperProvider, cardUserProfileMapperProvider, userProfileMapperProvider, cityRepositoryProvider, regionRepositoryProvider, userRepositoryProvider, provideGsonProvider);
            orderApiProvider = DoubleCheck.provider(new ModelModule_ProvideOrderServiceFactory(b.modelModule, provideRetrofitProvider));
            orderRepositoryProvider = DoubleCheck.provider(new OrderRepository_Factory(orderApiProvider, stolichkiDatabaseProvider));
            sortingRepositoryProvider = DoubleCheck.provider(new SortingRepository_Factory(provideContextProvider, applicationPreferenceProvider));
            authInteractorProvider = new AuthInteractor_Factory(authRestApiProvider, userRepositoryProvider, applicationPreferenceProvider, cardRepositoryProvider, emailCodeRequestRepositoryProvider, cityRepositoryProvider, favoriteProductsRepositoryProvider, pharmaciesRepositoryProvider, factCartRepositoryProvider, provideCacheProvider, pharmacyFilterRepositoryProvider, productFilterRepositoryProvider, sortingRepositoryProvider, orderRepositoryProvider);
            productRepositoryProvider = DoubleCheck.provider(new ProductRepository_Factory(productRestApiProvider));
            productInteractorProvider = new ProductInteractor_Factory(productRepositoryProvider, userRepositoryProvider, productFilterRepositoryProvider, cityRepositoryProvider);
            yandexMetricaControllerProvider = DoubleCheck.provider(new YandexMetricaController_Factory());
            notificationHandlerProvider = new NotificationHandler_Factory(notificationBuilderProvider, authInteractorProvider, productInteractorProvider, yandexMetricaControllerProvider);
            deepLinkApiProvider = DoubleCheck.provider(new ModelModule_ProvideDeepLinkApiServiceFactory(b.modelModule, provideRetrofitProvider));
            deepLinkRepositoryProvider = DoubleCheck.provider(new DeepLinkRepository_Factory(deepLinkApiProvider));
            deepLinkInteractorProvider = new DeepLinkInteractor_Factory(deepLinkRepositoryProvider);
            mainNavigationMenuModelProvider = DoubleCheck.provider(new MainNavigationMenuModel_Factory());
            mainDeepLinkResolverProvider = new MainDeepLinkResolver_Factory(authInteractorProvider, deepLinkInteractorProvider, yandexMetricaControllerProvider, mainNavigationMenuModelProvider);
            shortcatMenuHandlerProvider = new ShortcatMenuHandler_Factory(authInteractorProvider);
            localNavigationHolderProvider = DoubleCheck.provider(new LocalNavigationModule_ProvideLocalNavigationHolderFactory(b.localNavigationModule));
            jetBannersApiProvider = DoubleCheck.provider(new ModelModule_ProvideJetBannersServiceFactory(b.modelModule, provideRetrofitProvider));
            jetBannersRepositoryProvider = DoubleCheck.provider(new JetBannersRepository_Factory(jetBannersApiProvider, stolichkiDatabaseProvider));
            jetBannersStoreProvider = DoubleCheck.provider(new JetBannersStore_Factory());
            timerEventProvider = DoubleCheck.provider(new TimerEvent_Factory());
            bannerWasShownEventProvider = DoubleCheck.provider(new BannerWasShownEvent_Factory());
            jetBannersInteractorProvider = DoubleCheck.provider(new JetBannersInteractor_Factory(jetBannersRepositoryProvider, productFilterRepositoryProvider, userRepositoryProvider, jetBannersStoreProvider, timerEventProvider, bannerWasShownEventProvider));
            iMedKitRestApiProvider = DoubleCheck.provider(new MedKitApiModule_ProvideServiceFactory(b.medKitApiModule, provideRetrofitProvider));
            unitsRepositoryProvider = DoubleCheck.provider(new UnitsRepository_Factory(iMedKitRestApiProvider));
            userEventRepositoryProvider = DoubleCheck.provider(new UserEventRepository_Factory(iMedKitRestApiProvider));
            medsRepositoryProvider = DoubleCheck.provider(new MedsRepository_Factory(iMedKitRestApiProvider));
            reminderInteractorProvider = DoubleCheck.provider(new ReminderInteractor_Factory(provideContextProvider, userRepositoryProvider, unitsRepositoryProvider, userEventRepositoryProvider, medsRepositoryProvider));
            filterInfoMapperProvider = DoubleCheck.provider(FilterInfoMapper_Factory.create(new ru.jalsania.stolichki.data.local.resources.pharmacy.FilterInfoResourceFactory_Factory(provideContextProvider)));
            cityInteractorProvider = DoubleCheck.provider(new CityInteractor_Factory(cityRepositoryProvider));
            productFilterInteractorProvider = new ProductFilterInteractor_Factory(productFilterRepositoryProvider, filterInfoMapperProvider, userRepositoryProvider, cityInteractorProvider);
            mainTabsEventBusProvider = DoubleCheck.provider(new MainTabsEventBus_Factory());
            vpnCheckerImplProvider = new VpnCheckerImpl_Factory(provideContextProvider);
            mainViewFactoryProvider = DoubleCheck.provider(new MainViewFactory_Factory());
            mainViewBuilderProvider = new MainViewBuilder_Factory(mainViewFactoryProvider);
            searchPharmaciesViewFactoryProvider = DoubleCheck.provider(ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewFactory_Factory.create());
            searchPharmaciesViewBuilderProvider = new ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder_Factory(searchPharmaciesViewFactoryProvider);
            sharedPharmaciesBusProvider = DoubleCheck.provider(ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus_Factory.create());
            pharmacySelectableProvider = DoubleCheck.provider(ru.jalsania.stolichki.domain.pharmacy.selectable.PharmacySelectable_Factory.create());
            pharmacyInteractorProvider = new ru.jalsania.model.interactor.PharmacyInteractor_Factory(pharmaciesRepositoryProvider, pharmacyFilterRepositoryProvider, filterNeoInteractorProvider, userRepositoryProvider);
            pharmacyFilterInteractorProvider = new ru.jalsania.model.interactor.PharmacyFilterInteractor_Factory(pharmacyFilterRepositoryProvider, sortingRepositoryProvider, userRepositoryProvider, stolichkiDatabaseProvider);
            debugApiProvider = DoubleCheck.provider(new ModelModule_ProvideDebugServiceFactory(b.modelModule, provideRetrofitProvider));
            debugRepositoryProvider = DoubleCheck.provider(new DebugRepository_Factory(debugApiProvider));
            debugInteractorProvider = new DebugInteractor_Factory(debugRepositoryProvider, provideCacheProvider);

            mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
                    return new MainActivitySubcomponentFactory(ApplicationComponentImpl.this);
                }
            };
            splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
                    return new SplashActivitySubcomponentFactory(ApplicationComponentImpl.this);
                }
            };
            sTFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ProvideSTFirebaseMessagingService.STFirebaseMessagingServiceSubcomponent.Factory>() {
                @Override
                public ServiceModule_ProvideSTFirebaseMessagingService.STFirebaseMessagingServiceSubcomponent.Factory get() {
                    return new STFirebaseMessagingServiceSubcomponentFactory(ApplicationComponentImpl.this);
                }
            };
        }

        /**
         * The activities and services that AndroidInjection can inject.
         */
        public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> activityMap() {
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of(
                    MainActivity.class, (javax.inject.Provider) mainActivitySubcomponentFactoryProvider,
                    SplashActivity.class, (javax.inject.Provider) splashActivitySubcomponentFactoryProvider,
                    STFirebaseMessagingService.class, (javax.inject.Provider) sTFirebaseMessagingServiceSubcomponentFactoryProvider,
                    // the old captcha activity
                    ru.jalsania.stolichki.ui.captcha.CaptchaActivity.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new CaptchaActivitySubcomponentFactory(ApplicationComponentImpl.this),
                    ru.jalsania.stolichki.ui.notification.NotificationActivity.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new NotificationActivitySubcomponentFactory(ApplicationComponentImpl.this));
        }

        public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityMap(), Collections.emptyMap());
        }

        public ImmutableSet<Configurator> configurators() {
            ConfiguratorModule module = builder.configuratorModule;
            return ImmutableSet.of(
                    new ConfiguratorModule_ProvideCrashlyticsFactory(module, provideContextProvider).get(),
                    new ConfiguratorModule_ProvideErrorHandlerConfigureFactory(module).get(),
                    new ConfiguratorModule_ProvideFiltersConfigureFactory(module, asyncLoadFiltersProvider).get(),
                    new ConfiguratorModule_ProvideLeakCanaryConfigureFactory(module, provideContextProvider).get(),
                    new ConfiguratorModule_ProvideNotificationConfigureFactory(module, notificationBuilderProvider).get(),
                    new ConfiguratorModule_ProvidePicassoConfigureFactory(module, picassoProvider).get(),
                    new ConfiguratorModule_ProvideSyncPharmaciesJobsConfigureFactory(module, provideContextProvider, pharmacyJobManagerProvider).get(),
                    new ConfiguratorModule_ProvideSyncUserCardConfiguratorFactory(module, provideContextProvider, userCardJobManagerProvider).get(),
                    new ConfiguratorModule_ProvideSyncFavoriteProductsIdsConfiguratorFactory(module, provideContextProvider, favoriteProductsIdsJobManagerProvider).get());
        }

        /**
         * mPrefs is set first: the core graph's auth preferences read app.applicationPreference,
         * and every later field may touch them.
         */
        @Override
        public void injectApp(StolichkiApp app) {
            app.mPrefs = (ApplicationPreference) applicationPreferenceProvider.get();
            app.mActivityDispatchingAndroidInjector = dispatchingAndroidInjector();
            app.mConfigurators = configurators();
            app.setApplicationComponent(this);
            app.captchaInteractor = (CaptchaInteractor) captchaInteractorProvider.get();
            app.activityHolderCallback = (CurrentActivityHolderActivityCallback) currentActivityHolderActivityCallbackProvider.get();
            app.messageControllerCallback = (MessageControllerActivityCallback) messageControllerActivityCallbackProvider.get();
        }

        @Override
        public void injectWorker(SyncPharmaciesWorker syncPharmaciesWorker) {
            syncPharmaciesWorker.pharmacySyncInteractor = (PharmacySyncInteractor) pharmacySyncInteractorProvider.get();
            syncPharmaciesWorker.dispatchersProvider = (DispatchersProvider) dispatchersProviderProvider.get();
        }

        /**
         * The user card and favourite ids workers have no injected members.
         */
        @Override
        public void injectWorker(SyncUserCardWorker syncUserCardWorker) {
        }

        @Override
        public void injectWorker(SyncFavoriteProductsIdsWorker syncFavoriteProductsIdsWorker) {
        }

        @Override
        public Context getContext() {
            return coreProvider.getContext();
        }

        @Override
        public Retrofit getRetrofit() {
            return coreProvider.getRetrofit();
        }

        @Override
        public Gson getGson() {
            return coreProvider.getGson();
        }

        @Override
        public ConnectivityChecker getConnectivityChecker() {
            return coreProvider.getConnectivityChecker();
        }

        @Override
        public Cache getCache() {
            return coreProvider.getCache();
        }

        @Override
        public String getDataBaseName() {
            return coreProvider.getDataBaseName();
        }

        @Override
        public MainFeaturePrefs getMainFeaturePrefs() {
            return coreProvider.getMainFeaturePrefs();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Activities and services
    // ---------------------------------------------------------------------------------------------

    public static final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
        public final ApplicationComponentImpl applicationComponent;

        public SplashActivitySubcomponentFactory(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new SplashActivitySubcomponentImpl(applicationComponent, arg0);
        }
    }

    /**
     * One per SplashActivity: its push data, and the injector for the SplashFragment it hosts.
     */
    public static final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
        public final ApplicationComponentImpl applicationComponent;
        public final SplashActivitySubcomponentImpl splashActivitySubcomponent = this;
        public final Provider pushDataProvider;
        public final Provider splashFragmentSubcomponentFactoryProvider;

        public SplashActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent, SplashActivity activity) {
            this.applicationComponent = applicationComponent;
            this.pushDataProvider = new SplashActivityModule_ProvidePushDataFactory(new SplashActivityModule(), (InstanceFactory<SplashActivity>) InstanceFactory.create(activity));
            this.splashFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentProvider_ProvideSplashFragmentFactory.SplashFragmentSubcomponent.Factory>() {
                @Override
                public SplashFragmentProvider_ProvideSplashFragmentFactory.SplashFragmentSubcomponent.Factory get() {
                    return new SplashFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this);
                }
            };
        }

        @Override
        public void inject(SplashActivity activity) {
            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> fragments = ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of(
                    SplashFragment.class, (javax.inject.Provider) splashFragmentSubcomponentFactoryProvider);
            activity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap());
        }
    }

    public static final class SplashFragmentSubcomponentFactory implements SplashFragmentProvider_ProvideSplashFragmentFactory.SplashFragmentSubcomponent.Factory {
        public final SplashActivitySubcomponentImpl splashActivitySubcomponent;

        public SplashFragmentSubcomponentFactory(SplashActivitySubcomponentImpl splashActivitySubcomponent) {
            this.splashActivitySubcomponent = splashActivitySubcomponent;
        }

        @Override
        public SplashFragmentProvider_ProvideSplashFragmentFactory.SplashFragmentSubcomponent create(SplashFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new SplashFragmentSubcomponentImpl(splashActivitySubcomponent, arg0);
        }
    }

    public static final class SplashFragmentSubcomponentImpl implements SplashFragmentProvider_ProvideSplashFragmentFactory.SplashFragmentSubcomponent {
        public final SplashActivitySubcomponentImpl splashActivitySubcomponent;
        public final Provider fragmentToActivityNavigatorProvider;

        public SplashFragmentSubcomponentImpl(SplashActivitySubcomponentImpl splashActivitySubcomponent, SplashFragment fragment) {
            this.splashActivitySubcomponent = splashActivitySubcomponent;
            this.fragmentToActivityNavigatorProvider = new SplashFragmentProvider_SplashFragmentModule_ProvideFragmentToActivityNavigatorFactory(
                    new SplashFragmentProvider.SplashFragmentModule(), (InstanceFactory<SplashFragment>) InstanceFactory.create(fragment));
        }

        @Override
        public void inject(SplashFragment fragment) {
            ApplicationComponentImpl app = splashActivitySubcomponent.applicationComponent;
            fragment.viewModelFactory = new SplashViewModel_AssistedFactory(
                    app.dispatchersProviderProvider,
                    splashActivitySubcomponent.pushDataProvider,
                    app.authInteractorProvider,
                    app.resourcesManagerProvider,
                    fragmentToActivityNavigatorProvider);
        }
    }

    public static final class NotificationActivitySubcomponentFactory implements ru.jalsania.stolichki.di.builder.ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent.Factory {
        public final ApplicationComponentImpl applicationComponent;

        public NotificationActivitySubcomponentFactory(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ru.jalsania.stolichki.di.builder.ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent create(ru.jalsania.stolichki.ui.notification.NotificationActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new NotificationActivitySubcomponentImpl(applicationComponent, arg0);
        }
    }

    /**
     * One per NotificationActivity: its presenter over the push of its launch intent ("data"
     * extra), and the trackers it runs while resumed. It hosts no fragments.
     */
    public static final class NotificationActivitySubcomponentImpl implements ru.jalsania.stolichki.di.builder.ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent {
        public final ApplicationComponentImpl applicationComponent;
        public final Provider notificationPresenterProvider;

        public NotificationActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent, ru.jalsania.stolichki.ui.notification.NotificationActivity activity) {
            this.applicationComponent = applicationComponent;
            this.notificationPresenterProvider = new ru.jalsania.stolichki.presentation.notification.NotificationPresenter_Factory(
                    (Provider) InstanceFactory.create(activity), () -> activity.getIntent().getParcelableExtra("data"));
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.notification.NotificationActivity activity) {
            activity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
            activity.presenterFactory = notificationPresenterProvider;
            activity.presenter = activity.presenterFactory.get();
            activity.pushObserver = new ru.jalsania.stolichki.presentation.notification.PushObserver(activity.presenter);
            activity.resultHandler = new ru.jalsania.stolichki.presentation.notification.ResultHandler(
                    (ru.jalsania.stolichki.domain.analytic.Analytic) new ru.jalsania.stolichki.domain.analytic.Analytic_Factory(applicationComponent.provideContextProvider).get(), activity);
            activity.viewTracker = new ru.jalsania.stolichki.presentation.notification.Tracker();
            activity.analyticsTracker = new ru.jalsania.stolichki.presentation.notification.Tracker();
        }
    }

    public static final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
        public final ApplicationComponentImpl applicationComponent;

        public MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new MainActivitySubcomponentImpl(applicationComponent, arg0);
        }
    }

    /**
     * One per MainActivity. {@code mainActivitySubcomponent} is this subcomponent and
     * {@code fragmentSubcomponent} the application component: the pair every fragment factory of
     * the main screen is built from.
     */
    public static final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent = this;
        public final ApplicationComponentImpl fragmentSubcomponent;
        public final MainActivityModule mainActivityModule = new MainActivityModule();
        public final InstanceFactory<MainActivity> activityProvider;
        public final Provider currentIntentHolderProvider;
        public final Provider appCompactActivityNavigatorProvider;
        public final Provider googleAppReviewHelperProvider;
        public final Provider activityCiceroneProvider;
        public final Provider activityNavigatorHolderProvider;
        public final Provider viewToActivityCiceroneProvider;
        public final Provider viewToActivityNavigatorHolderProvider;
        public final Provider mainTabsFragmentSubcomponentFactoryProvider;
        public final Provider commonBottomDialogFragmentSubcomponentFactoryProvider;
        public final Provider debugMenuFragmentSubcomponentFactoryProvider;
        public final Provider congratulationsLoyaltyDialogFragmentSubcomponentFactoryProvider;

        public MainActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent, MainActivity activity) {
            this.fragmentSubcomponent = applicationComponent;
            this.activityProvider = (InstanceFactory<MainActivity>) InstanceFactory.create(activity);
            this.currentIntentHolderProvider = DoubleCheck.provider(new MainActivityModule_ProvideCurrentIntentHolderFactory(mainActivityModule, activityProvider));
            this.appCompactActivityNavigatorProvider = DoubleCheck.provider(new MainActivityModule_ProvideAppCompactActivityNavigatorFactory(mainActivityModule, activityProvider));
            this.googleAppReviewHelperProvider = DoubleCheck.provider(new MainActivityModule_ProvideGooglePlayReviewHelperFactory(mainActivityModule, activityProvider, applicationComponent.provideContextProvider));
            this.activityCiceroneProvider = DoubleCheck.provider(new ActivityNavigatorModule_ProvideCiceroneFactory(applicationComponent.builder.activityNavigatorModule));
            this.activityNavigatorHolderProvider = DoubleCheck.provider(new ActivityNavigatorModule_ProvideNavigatorHolderFactory(applicationComponent.builder.activityNavigatorModule, activityCiceroneProvider));
            this.viewToActivityCiceroneProvider = DoubleCheck.provider(new FragmentToActivityNavigatorModule_ProvideCiceroneFactory(applicationComponent.builder.fragmentToActivityNavigatorModule));
            this.viewToActivityNavigatorHolderProvider = DoubleCheck.provider(new FragmentToActivityNavigatorModule_ProvideNavigatorHolderFactory(applicationComponent.builder.fragmentToActivityNavigatorModule, viewToActivityCiceroneProvider));
            this.mainTabsFragmentSubcomponentFactoryProvider = new Provider<MainTabsFragmentProvider_ProvideRootTabsFragmentFactory.MainTabsFragmentSubcomponent.Factory>() {
                @Override
                public MainTabsFragmentProvider_ProvideRootTabsFragmentFactory.MainTabsFragmentSubcomponent.Factory get() {
                    return new MainTabsFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent);
                }
            };
            this.commonBottomDialogFragmentSubcomponentFactoryProvider = new CommonBottomDialogFragmentSubcomponentFactoryProvider();
            this.debugMenuFragmentSubcomponentFactoryProvider = new Provider<DebugMenuFragmentProvider_ProvideDebugMenuFactory.DebugMenuFragmentSubcomponent.Factory>() {
                @Override
                public DebugMenuFragmentProvider_ProvideDebugMenuFactory.DebugMenuFragmentSubcomponent.Factory get() {
                    return new DebugMenuFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent);
                }
            };
            this.congratulationsLoyaltyDialogFragmentSubcomponentFactoryProvider = new Provider<CongratulationsLoyaltyDialogFragmentProvider_ContributeCongratulationsLoyaltyDialogFragment.CongratulationsLoyaltyDialogFragmentSubcomponent.Factory>() {
                @Override
                public CongratulationsLoyaltyDialogFragmentProvider_ContributeCongratulationsLoyaltyDialogFragment.CongratulationsLoyaltyDialogFragmentSubcomponent.Factory get() {
                    return new CongratulationsLoyaltyDialogFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent);
                }
            };
        }

        /**
         * The fragments of the main screen. Each screen part adds its entries in its region, the
         * providers being its *SubcomponentFactoryProvider(this) or a field like the one above.
         */
        public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> fragmentMap() {
            ImmutableMap.Builder<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = ImmutableMap.builder();
            // region start
            map.put(MainTabsFragment.class, (javax.inject.Provider) mainTabsFragmentSubcomponentFactoryProvider);
            map.put(CommonBottomDialogFragment.class, (javax.inject.Provider) commonBottomDialogFragmentSubcomponentFactoryProvider);
            map.put(DebugMenuFragment.class, (javax.inject.Provider) debugMenuFragmentSubcomponentFactoryProvider);
            map.put(CongratulationsLoyaltyDialogFragment.class, (javax.inject.Provider) congratulationsLoyaltyDialogFragmentSubcomponentFactoryProvider);
            // endregion
            // region sign-in, captcha, city
            map.put(ru.jalsania.stolichki.ui.auth.AuthFlowFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new AuthFlowFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.auth.tutorial.TutorialFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new TutorialFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.auth.login.LoginNewFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new LoginNewFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.auth.code.CodeNewFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new CodeNewFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.auth.block.AuthBlockNewFragment.class, (javax.inject.Provider) new AuthBlockNewFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.auth.registration.RegistrationFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new RegistrationFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new AuthRequireFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new YaCaptchaFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.captcha.CaptchaFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new CaptchaFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.city.default_user_city.DefaultCityFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new DefaultCityFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.city.detect_user_city.DetectUserCityFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new DetectUserCityFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new CitySelectionFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new CitySelectableV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            // endregion
            // region home, stories, promotions, compilations, brand and cosmetic pages
            map.put(MainV2Fragment.class, (javax.inject.Provider) (Provider<MainV2FragmentProvider_ProvideMainFragmentFactory.MainV2FragmentSubcomponent.Factory>) () -> new MainV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(PromotionsFragment.class, (javax.inject.Provider) (Provider<PromotionsFragmentProvider_ProvidePromotionsFragmentFactory.PromotionsFragmentSubcomponent.Factory>) () -> new PromotionsFragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(JetBannerFragment.class, (javax.inject.Provider) (Provider<JetBannerFragmentProvider_JetBannerFragmentFactory.JetBannerFragmentSubcomponent.Factory>) () -> new JetBannerFragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(PhoneCallSelectableDialogFragment.class, (javax.inject.Provider) (Provider<PhoneCallSelectableDialogFragmentProvider_ProvidePhoneCallSelectableDialogFragmentFactory.PhoneCallSelectableDialogFragmentSubcomponent.Factory>) () -> new PhoneCallSelectableDialogFragmentSubcomponentFactory());
            map.put(ru.jalsania.stolichki.ui.date_picker.DatePickerDialogFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.date_picker.DatePickerDialogFragmentProvider_ContributeDatePickerDialogFragment.DatePickerDialogFragmentSubcomponent.Factory>) () -> new DatePickerDialogFragmentSubcomponentFactory());
            map.put(ru.jalsania.stolichki.ui.main.dialog.edit_user_data.EditUserDataDialogFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.main.dialog.edit_user_data.EditUserDataDialogFragmentProvider_ContributeEditUserDataDialogFragment.EditUserDataDialogFragmentSubcomponent.Factory>) () -> new EditUserDataDialogFragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(ContactUsDialogV2Fragment.class, (javax.inject.Provider) new ContactUsDialogV2FragmentSubcomponentFactoryProvider(this));
            map.put(FavoriteStoriesFragment.class, (javax.inject.Provider) new FavoriteStoriesFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.story.slider.StoriesSliderFragment.class, (javax.inject.Provider) new StoriesSliderFragmentSubcomponentFactoryProvider(this));
            map.put(AboutCompanyFragment.class, (javax.inject.Provider) (Provider<AboutFragmentProvider_ProvideAboutCompanyFragmentFactory.AboutCompanyFragmentSubcomponent.Factory>) () -> new AboutCompanyFragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Fragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2FragmentProvider_ProvideCompilationVerticalV2FragmentFactory.CompilationVerticalV2FragmentSubcomponent.Factory>) () -> new CompilationVerticalV2FragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.compilation.v2.CompilationV2Fragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.compilation.v2.CompilationV2FragmentProvider_ProvideCompilationHorizontalFragmentFactory.CompilationV2FragmentSubcomponent.Factory>) () -> new CompilationV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerV3Fragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerFragmentProvider_ContributeManufacturerV2Fragment.ManufacturerV3FragmentSubcomponent.Factory>) () -> new ManufacturerV3FragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.manufacturer.v2.ManufacturerV2Fragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.manufacturer.v2.ManufacturerV2FragmentProvider_ContributeManufacturerV2Fragment.ManufacturerV2FragmentSubcomponent.Factory>) () -> new ManufacturerV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.MoreThanPharmacyFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.MoreThanPharmacyProvider_ProvideMoreThanPharmacyFragment.MoreThanPharmacyFragmentSubcomponent.Factory>) () -> new MoreThanPharmacyFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.cosmetic.derma.DermaCosmeticsFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.cosmetic.derma.DermaCosmeticsProvider_ProvideDermaCosmeticsFragment.DermaCosmeticsFragmentSubcomponent.Factory>) () -> new DermaCosmeticsFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.cosmetic.vitamin.VitaminMineralFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.cosmetic.vitamin.VitaminMineralProvider_ProvideVitaminMineralFragment.VitaminMineralFragmentSubcomponent.Factory>) () -> new VitaminMineralFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.main.cosmeticBanner.CosmeticBannerFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.main.cosmeticBanner.CosmeticBannerProvider_ContributeCosmeticBannerFragmentProvider.CosmeticBannerFragmentSubcomponent.Factory>) () -> new CosmeticBannerFragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.cosmetic.my_children.MyChildrenFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.cosmetic.my_children.MyChildrenFragmentProvider_ProvideMyChildrenFragment.MyChildrenFragmentSubcomponent.Factory>) () -> new MyChildrenFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsFragmentProvider_ProvidePromotionDetailsFragmentFactory.PromotionDetailsFragmentSubcomponent.Factory>) () -> new PromotionDetailsFragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.story.StoryFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.story.StoryFragmentProvider_ProvideStoryFragmentFactory.StoryFragmentSubcomponent.Factory>) () -> new StoryFragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.story.favourite.StoryFavouriteFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.story.favourite.StoryFavouriteFragmentProvider_ProvideStoryFavouriteFragmentFactory.StoryFavouriteFragmentSubcomponent.Factory>) () -> new StoryFavouriteFragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.main.storyBanner.StoryBannerFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.main.storyBanner.StoryBannerFragmentProvider_ProvideStoryBannerFragmentFactory.StoryBannerFragmentSubcomponent.Factory>) () -> new StoryBannerFragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.story.item.StoryItemFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.story.item.StoryItemFragmentProvider_ProvideStoryItemFragmentFactory.StoryItemFragmentSubcomponent.Factory>) () -> new StoryItemFragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.story.item.favourite.StoryItemFavouriteFragment.class, (javax.inject.Provider) (Provider<ru.jalsania.stolichki.ui.story.item.favourite.StoryItemFavouriteFragmentProvider_ProvideStoryItemFavouriteFragmentFactory.StoryItemFavouriteFragmentSubcomponent.Factory>) () -> new StoryItemFavouriteFragmentSubcomponentFactory(fragmentSubcomponent));
            // endregion
            // region catalog, search, filters, product details, favourites
            map.put(ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragmentProvider_ProvideRemovalConfirmationFragment.RemovalConfirmationFragmentSubcomponent.Factory>) () -> new RemovalConfirmationFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragmentProvider_ProvideProductTypeDialogFragment.ProductTypeDialogFragmentSubcomponent.Factory>) () -> new ProductTypeDialogFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityFragmentProvider_PharmacyAvailabilityFragmentFactory.PharmacyAvailabilityFragmentSubcomponent.Factory>) () -> new PharmacyAvailabilityFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.sorting.SortFragment.class, (javax.inject.Provider) new SortFragmentSubcomponentFactoryProvider());
            map.put(ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteFragmentProvider_ProvideSortingFragmentFactory.SortingFavoriteFragmentSubcomponent.Factory>) () -> new SortingFavoriteFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.profile.favorite.FavoriteProductsFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.profile.favorite.FavoriteProductsFragmentProvider_ProvideFavoriteProductsFragmentFactory.FavoriteProductsFragmentSubcomponent.Factory>) () -> new FavoriteProductsFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionFragmentProvider_ProvideSpeechRecognitionFragmentFactory.SpeechRecognitionFragmentSubcomponent.Factory>) () -> new SpeechRecognitionFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.scan.ScanProductV2Fragment.class, (javax.inject.Provider) new ScanProductV2FragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogFragmentProvider_ContributeCatalogNeoFragment.CatalogFragmentSubcomponent.Factory>) () -> new CatalogFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.catalog.categoryfilter.CategorySelectableFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.catalog.CategorySelectableFragmentProvider_ContributeCategorySelectableFragment.CategorySelectableFragmentSubcomponent.Factory>) () -> new CategorySelectableFragmentSubcomponentFactory(fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragmentProvider_ContributeCatalogRootCategoriesFragment.CatalogRootFragmentSubcomponent.Factory>) () -> new CatalogRootFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragmentProvider_ProvideProductDetailsInfoFragmentFactory.ProductDetailsInfoFragmentSubcomponent.Factory>) () -> new ProductDetailsInfoFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewFragmentProvider_ContributeCatalogNeoFragment.ProductMediaPreviewFragmentSubcomponent.Factory>) () -> new ProductMediaPreviewFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.products.filter.FilterChipsFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.products.filter.FilterChipsFragmentProvider_ProvideFilterChipsFragmentFragmentFactory.FilterChipsFragmentSubcomponent.Factory>) () -> new FilterChipsFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.products.filter.SearchProductFilterFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.products.filter.FilterFragmentProvider_ProvideSearchProductFilterFragmentFactory.SearchProductFilterFragmentSubcomponent.Factory>) () -> new SearchProductFilterFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListFragmentProvider_ContributeFilterItemListFragment.FilterItemListFragmentSubcomponent.Factory>) () -> new FilterItemListFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.products.v2.SearchProductResultV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.products.v2.SearchProductResultV2FragmentProvider_ProvideSearchProductResultV2FragmentFactory.SearchProductResultV2FragmentSubcomponent.Factory>) () -> new SearchProductResultV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            // endregion
            // region cart, checkout, orders
            map.put(ru.jalsania.stolichki.ui.cart.CartFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.cart.CartFragmentProvider_ProvideCartFragmentFactory.CartFragmentSubcomponent.Factory>) () -> new CartFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.cart.clear.ClearCartDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.cart.clear.ClearCartDialogFragmentProvider_ProvideClearCartDialogFragmentFactory.ClearCartDialogFragmentSubcomponent.Factory>) () -> new ClearCartDialogFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogFragmentProvider_ProvidePresentHintDialogFactory.PresentHintDialogFragmentSubcomponent.Factory>) () -> new PresentHintDialogFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderFragmentProvider_ProcideHideOrderFragment.HideOrderFragmentSubcomponent.Factory>) () -> new HideOrderFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderFragment.class, (javax.inject.Provider) new ExpirationOrderFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.cart.order_type.CartOrderTypeFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.cart.order_type.CartOrderTypeFragmentProvider_ContributeCartCouponFragment.CartOrderTypeFragmentSubcomponent.Factory>) () -> new CartOrderTypeFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.cart.modal.PharmaciesCartRecentFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.cart.modal.PharmacyCartRecentDialogProvider_ProvideOrderPharmacyDialogFactory.PharmaciesCartRecentFragmentSubcomponent.Factory>) () -> new PharmaciesCartRecentFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.cart.coupon.CartCouponFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.cart.coupon.CartCouponFragmentProvider_ContributeCartCouponFragment.CartCouponFragmentSubcomponent.Factory>) () -> new CartCouponFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.order.list.OrderFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.order.list.OrderFragmentProvider_ProvideOrderFragmentFactory.OrderFragmentSubcomponent.Factory>) () -> new OrderFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.order.qr.QrCodeDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.order.qr.QrCodeDialogFragmentProvider_ContributeQrCodeDialogFragmentFragment.QrCodeDialogFragmentSubcomponent.Factory>) () -> new QrCodeDialogFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.order.active.OrderActiveFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.order.active.OrderActiveFragmentProvider_ProvideOrderActiveFragmentFactory.OrderActiveFragmentSubcomponent.Factory>) () -> new OrderActiveFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.order.details.OrderDetailsFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.order.details.OrderDetailsFragmentProvider_ProvideOrderProfileDetailsFragmentFactory.OrderDetailsFragmentSubcomponent.Factory>) () -> new OrderDetailsFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderFragment.class, (javax.inject.Provider) new CancelOrderFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.PharmaciesCartListV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.PharmaciesCartListV2FragmentProvider_ProvidePharmaciesCartListFragmentFactory.PharmaciesCartListV2FragmentSubcomponent.Factory>) () -> new PharmaciesCartListV2FragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterFragmentProvider_ProvidePharmaciesFilterFragmentFactory.PharmaciesCartFilterFragmentSubcomponent.Factory>) () -> new PharmaciesCartFilterFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionV2FragmentProvider_ProvideCartCompositionFragmentFactory.CartCompositionV2FragmentSubcomponent.Factory>) () -> new CartCompositionV2FragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.CartCompositionBottomFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.CartCompositionBottomFragmentProvider_ProvideCartCompositionBottomFragmentFactory.CartCompositionBottomFragmentSubcomponent.Factory>) () -> new CartCompositionBottomFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.cart.congratulation_v2.CartCongratulationFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.cart.congratulation_v2.CartCongratulationFragmentProvider_ProvideCartCongratulationFragmentFactory.CartCongratulationFragmentSubcomponent.Factory>) () -> new CartCongratulationFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.order.list.filter.OrderFilterDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.order.list.filter.OrderFilterDialogFragmentProvider_ProvideOrderFilterFragmentFactory.OrderFilterDialogFragmentSubcomponent.Factory>) () -> new OrderFilterDialogFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter.OrderPharmacyFilterFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter.OrderPharmacyFilterFragmentProvider_ProvideOrderPharmacyFilterFactory.OrderPharmacyFilterFragmentSubcomponent.Factory>) () -> new OrderPharmacyFilterFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.order.list.filter.period.OrderPeriodFlexibleFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.order.list.filter.period.OrderPeriodFlexibleFragmentProvider_ProvideOrderPeriodFlexibleFactory.OrderPeriodFlexibleFragmentSubcomponent.Factory>) () -> new OrderPeriodFlexibleFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.order.list.filter.preview.OrderFilterPreviewFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.order.list.filter.preview.OrderFilterPreviewFragmentProvider_ProvideOrderFilterPreviewFactory.OrderFilterPreviewFragmentSubcomponent.Factory>) () -> new OrderFilterPreviewFragmentSubcomponentFactory(this, fragmentSubcomponent));
            // endregion
            // region pharmacies and maps
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.search.PharmaciesFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesMapV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.favorites.FavoritePharmaciesInListFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new FavoritePharmaciesInListFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesListFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesSearchFilterFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmacyDetailsBottomDialogFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.common.hint.product.PharmacyDetailsProductFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmacyDetailsProductFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.common.map.SelectedPharmacyDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.pharmacies.common.map.SelectedPharmacyDialogFragmentProvider_ContributeCartSelectedPharmacyDialogFragment.SelectedPharmacyDialogFragmentSubcomponent.Factory>) () -> new SelectedPharmacyDialogFragmentSubcomponentFactory());
            map.put(ru.jalsania.stolichki.ui.pharmacies.common.map.dgis.PharmacyMapDGisBottomDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.pharmacies.common.map.dgis.PharmacyMapDGisBottomDialogFragmentProvider_ProvidePharmacyMapDGisBottomDialogFragment.PharmacyMapDGisBottomDialogFragmentSubcomponent.Factory>) () -> new PharmacyMapDGisBottomDialogFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesProductV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.product.list.PharmaciesProductListV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesProductListV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesProductMapV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.product.filter.PharmaciesProductFilterFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesProductFilterFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.selectable.PharmaciesSelectableV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesSelectableV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list.PharmaciesSelectableListV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesSelectableListV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesSelectableMapV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartDGisMapV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesCartDGisMapV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesCartMapV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.promotion.PharmaciesPromotionV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesPromotionV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list.PharmaciesPromotionListV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesPromotionListV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map.PharmaciesPromotionMapV2Fragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new PharmaciesPromotionMapV2FragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.pharmacies.search.filter.PharmaciesFilterResultFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.pharmacies.search.filter.PharmaciesFilterResultFragmentProvider_ProvidePharmaciesFilterResultFragmentFactory.PharmaciesFilterResultFragmentSubcomponent.Factory>) () -> new PharmaciesFilterResultFragmentSubcomponentFactory(mainActivitySubcomponent, fragmentSubcomponent));
            // endregion
            // region card, loyalty, profile, email, feedback
            map.put(ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment.class, (javax.inject.Provider) new ProfileListFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.profile.user.profile_edit.UserProfileEditNewFragment.class, (javax.inject.Provider) new UserProfileEditNewFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.profile.rank.RankInfoFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.profile.rank.RankInfoProvider_ContributePercentInfoFragment.RankInfoFragmentSubcomponent.Factory>) () -> new RankInfoFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogFragmentProvider_Provide.LogoutDialogFragmentSubcomponent.Factory>) () -> new LogoutDialogFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderFragmentProvider_ProvideUserGenderFragment.UserGenderFragmentSubcomponent.Factory>) () -> new UserGenderFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation.DeleteProfileConfirmationFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation.DeleteProfileFragmentProvider_ContributeDeleteProfileFragmentProvider.DeleteProfileConfirmationFragmentSubcomponent.Factory>) () -> new DeleteProfileConfirmationFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.email.entry.EmailEntryFragment.class, (javax.inject.Provider) new EmailEntryFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationFragment.class, (javax.inject.Provider) new EmailConfirmationFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.feedback.FeedbackFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new FeedbackFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.feedback.feedback_category.FeedbackCategoryFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new FeedbackCategoryFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.profile.feedback.FeedbackProfileFragment.class, (javax.inject.Provider) new FeedbackProfileFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageFragment.class, (javax.inject.Provider) new FeedbackProfileMessageFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.profile.receipt.EReceiptFragment.class, (javax.inject.Provider) new EReceiptFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.loyalty.messages.details.MessageDetailsFragment.class, (javax.inject.Provider) new MessageDetailsFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.profile.receipt.dialog.CardChooserDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new CardChooserDialogFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationFragment.class, (javax.inject.Provider) new CardDemonstrationFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionFragment.class, (javax.inject.Provider) new CardDemonstrationQuestionFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.card.BuyerCardFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.card.BuyerCardFragmentProvider_ProvideBuyerCardFragmentFactory.BuyerCardFragmentSubcomponent.Factory>) () -> new BuyerCardFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.card.mycards.MyCardsFragment.class, (javax.inject.Provider) new MyCardsFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.loyalty.points_burnout.list.PointsBurnoutFragment.class, (javax.inject.Provider) new PointsBurnoutFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabFragmentProvider_ProvidePurchasesFragmentFactory.PurchasesTabFragmentSubcomponent.Factory>) () -> new PurchasesTabFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.loyalty.purchases.list.PurchasesFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.loyalty.purchases.list.PurchasesFragmentProvider_ProvidePurchasesFragmentFactory.PurchasesFragmentSubcomponent.Factory>) () -> new PurchasesFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.loyalty.purchases.details.PurchaseFragment.class, (javax.inject.Provider) new PurchaseFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.loyalty.points.promocode.BonusActivationFragment.class, (javax.inject.Provider) new BonusActivationFragmentSubcomponentFactoryProvider(this));
            map.put(ru.jalsania.stolichki.ui.loyalty.points.PointsTabFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.loyalty.points.PointsTabFragmentProvider_ProvidePurchasesFragmentFactory.PointsTabFragmentSubcomponent.Factory>) () -> new PointsTabFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.loyalty.points.list.PointsFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.loyalty.points.list.PointsFragmentProvider_ProvidePointsFragmentFactory.PointsFragmentSubcomponent.Factory>) () -> new PointsFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.loyalty.points.details.PointsDetailsFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.loyalty.points.details.PointsDetailsFragmentProvider_ProvidePointsDetailsFragmentFactory.PointsDetailsFragmentSubcomponent.Factory>) () -> new PointsDetailsFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.profile.rank.dialog.RankInfoDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.profile.rank.dialog.RankInfoDialogFragmentProvider_ProvideRankInfoDialogFragmentFactory.RankInfoDialogFragmentSubcomponent.Factory>) () -> new RankInfoDialogFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.card.not_registered.BuyerCardNotRegisteredFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.card.not_registered.BuyerCardNotRegisteredFragmentProvider_ProvideBuyerCardNotRegisteredFragmentFactory.BuyerCardNotRegisteredFragmentSubcomponent.Factory>) () -> new BuyerCardNotRegisteredFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.card.registration.BuyerCardRegistrationFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.card.registration.BuyerCardRegistrationFragmentProvider_ProvideBuyerCardRegistrationFragmentFactory.BuyerCardRegistrationFragmentSubcomponent.Factory>) () -> new BuyerCardRegistrationFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.card.registration.cardInfo.BuyerCardUserProfileRegistrationFragment.class, (javax.inject.Provider) (javax.inject.Provider<ru.jalsania.stolichki.ui.card.registration.BuyerCardUserProfileRegistrationFragmentProvider_ProvideBuyerCardRegistrationFragmentFactory.BuyerCardUserProfileRegistrationFragmentSubcomponent.Factory>) () -> new BuyerCardUserProfileRegistrationFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.card.dialog.freecard.FreeBuyerCardDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new FreeBuyerCardDialogFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.card.dialog.proposecard.ProposeFreeCardDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new ProposeFreeCardDialogFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.card.dialog.setdefault.SetDefaultCardDialogFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new SetDefaultCardDialogFragmentSubcomponentFactory());
            map.put(ru.jalsania.stolichki.ui.card.edit.BuyerCardUserProfileEditFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new BuyerCardUserProfileEditFragmentSubcomponentFactory(this, fragmentSubcomponent));
            map.put(ru.jalsania.stolichki.ui.loyalty.messages.list.MessagesFragment.class, (javax.inject.Provider) (javax.inject.Provider<Object>) () -> new MessagesFragmentSubcomponentFactory(this, fragmentSubcomponent));
            // endregion
            return map.build();
        }

        @Override
        public void inject(MainActivity activity) {
            activity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(fragmentMap(), Collections.emptyMap());
            activity.mNavigatorHolder = (ru.terrakok.cicerone.NavigatorHolder) activityNavigatorHolderProvider.get();
            activity.mViewToActivityNavigatorHolder = (ru.terrakok.cicerone.NavigatorHolder) viewToActivityNavigatorHolderProvider.get();
            activity.mNavigator = (ru.jalsania.stolichki.navigation.AppCompactActivityNavigator) appCompactActivityNavigatorProvider.get();
            activity.mMainViewBuilder = (MainViewBuilder) fragmentSubcomponent.mainViewBuilderProvider.get();
            activity.currentIntentHolder = (ru.jalsania.stolichki.ui.main.CurrentIntentHolder) currentIntentHolderProvider.get();
            activity.googleAppReviewHelper = (ru.jalsania.stolichki.common.markets.GoogleAppReviewHelper) googleAppReviewHelperProvider.get();
            activity.yandexMetricaController = (ru.jalsania.stolichki.utils.YandexMetricaController) fragmentSubcomponent.yandexMetricaControllerProvider.get();
        }
    }

    public static final class STFirebaseMessagingServiceSubcomponentFactory implements ServiceModule_ProvideSTFirebaseMessagingService.STFirebaseMessagingServiceSubcomponent.Factory {
        public final ApplicationComponentImpl applicationComponent;

        public STFirebaseMessagingServiceSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ServiceModule_ProvideSTFirebaseMessagingService.STFirebaseMessagingServiceSubcomponent create(STFirebaseMessagingService arg0) {
            Preconditions.checkNotNull(arg0);
            return new STFirebaseMessagingServiceSubcomponentImpl(applicationComponent);
        }
    }

    public static final class STFirebaseMessagingServiceSubcomponentImpl implements ServiceModule_ProvideSTFirebaseMessagingService.STFirebaseMessagingServiceSubcomponent {
        public final ApplicationComponentImpl applicationComponent;

        public STFirebaseMessagingServiceSubcomponentImpl(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public void inject(STFirebaseMessagingService service) {
            service.mAuthInteractor = (AuthInteractor) applicationComponent.authInteractorProvider.get();
            service.mNotificationBuilder = (NotificationBuilder) applicationComponent.notificationBuilderProvider.get();
            service.mSchedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // region start: fragments of the main screen
    // ---------------------------------------------------------------------------------------------

    public static final class MainTabsFragmentSubcomponentFactory implements MainTabsFragmentProvider_ProvideRootTabsFragmentFactory.MainTabsFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public MainTabsFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public MainTabsFragmentProvider_ProvideRootTabsFragmentFactory.MainTabsFragmentSubcomponent create(MainTabsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new MainTabsFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class MainTabsFragmentSubcomponentImpl implements MainTabsFragmentProvider_ProvideRootTabsFragmentFactory.MainTabsFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public MainTabsFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(MainTabsFragment fragment) {
            fragment.viewModelFactory = new MainTabsViewModel_AssistedFactory(
                    app.resourcesManagerProvider,
                    app.authInteractorProvider,
                    app.cartInteractorProvider,
                    app.favoriteProductInteractorProvider,
                    app.pharmacySyncInteractorProvider,
                    app.cardInteractorProvider,
                    app.notificationHandlerProvider,
                    app.mainDeepLinkResolverProvider,
                    app.shortcatMenuHandlerProvider,
                    app.messageControllerProvider,
                    mainActivitySubcomponent.currentIntentHolderProvider,
                    app.localNavigationHolderProvider,
                    app.jetBannersInteractorProvider,
                    app.timerEventProvider,
                    app.bannerWasShownEventProvider,
                    app.reminderInteractorProvider,
                    app.captchaInteractorProvider,
                    app.productFilterInteractorProvider,
                    app.mainTabsEventBusProvider,
                    app.provideMainFeaturePrefsProvider,
                    app.yandexMetricaControllerProvider,
                    app.vpnCheckerImplProvider,
                    app.dispatchersProviderProvider);
            fragment.localNavigationHolder = (LocalNavigationHolder) app.localNavigationHolderProvider.get();
            fragment.mainViewBuilder = (MainViewBuilder) app.mainViewBuilderProvider.get();
        }
    }

    public static final class CommonBottomDialogFragmentSubcomponentFactory implements CommonBottomDialogFragmentProvider_ContributeBottomDialogProvider.CommonBottomDialogFragmentSubcomponent.Factory {
        @Override
        public CommonBottomDialogFragmentProvider_ContributeBottomDialogProvider.CommonBottomDialogFragmentSubcomponent create(CommonBottomDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CommonBottomDialogFragmentSubcomponentImpl();
        }
    }

    /**
     * The dialog has no injected members.
     */
    public static final class CommonBottomDialogFragmentSubcomponentImpl implements CommonBottomDialogFragmentProvider_ContributeBottomDialogProvider.CommonBottomDialogFragmentSubcomponent {
        @Override
        public void inject(CommonBottomDialogFragment fragment) {
        }
    }

    public static final class DebugMenuFragmentSubcomponentFactory implements DebugMenuFragmentProvider_ProvideDebugMenuFactory.DebugMenuFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public DebugMenuFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public DebugMenuFragmentProvider_ProvideDebugMenuFactory.DebugMenuFragmentSubcomponent create(DebugMenuFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new DebugMenuFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class DebugMenuFragmentSubcomponentImpl implements DebugMenuFragmentProvider_ProvideDebugMenuFactory.DebugMenuFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public DebugMenuFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(DebugMenuFragment fragment) {
            fragment.viewModelFactory = new DebugMenuViewModel_AssistedFactory(app.debugInteractorProvider, app.messageControllerProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class CongratulationsLoyaltyDialogFragmentSubcomponentFactory implements CongratulationsLoyaltyDialogFragmentProvider_ContributeCongratulationsLoyaltyDialogFragment.CongratulationsLoyaltyDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CongratulationsLoyaltyDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public CongratulationsLoyaltyDialogFragmentProvider_ContributeCongratulationsLoyaltyDialogFragment.CongratulationsLoyaltyDialogFragmentSubcomponent create(CongratulationsLoyaltyDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CongratulationsLoyaltyDialogFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class CongratulationsLoyaltyDialogFragmentSubcomponentImpl implements CongratulationsLoyaltyDialogFragmentProvider_ContributeCongratulationsLoyaltyDialogFragment.CongratulationsLoyaltyDialogFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public CongratulationsLoyaltyDialogFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(CongratulationsLoyaltyDialogFragment fragment) {
            fragment.viewModelFactory = new CongratulationsLoyaltyDialogViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    // endregion

    // region sign-in, captcha, city

    /**
     * Providers of the sign-in screens that the application component does not hold, built from
     * its own: the fragment-to-activity router, analytics, the sign-in error handlers, the pharmacy
     * filter and user profile interactors and the core's connectivity checker.
     */
    public static final class SignInProviders {
        public final javax.inject.Provider<ru.jalsania.stolichki.common.navigator.activity.ActivityRouter> activityRouterProvider;
        public final Provider analyticProvider;
        public final Provider loginErrorHandlerProvider;
        public final Provider codeErrorHandlerBuilderProvider;
        public final Provider pharmacyFilterInteractorProvider;
        public final Provider userProfileInteractorProvider;
        public final javax.inject.Provider<ru.jalsania.core.base.network.ConnectivityChecker> connectivityCheckerProvider;

        public SignInProviders(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.activityRouterProvider = () -> (ru.jalsania.stolichki.common.navigator.activity.ActivityRouter) ((ru.terrakok.cicerone.Cicerone) mainActivitySubcomponent.viewToActivityCiceroneProvider.get()).router;
            this.analyticProvider = new ru.jalsania.stolichki.domain.analytic.Analytic_Factory(app.provideContextProvider);
            this.loginErrorHandlerProvider = new ru.jalsania.stolichki.presentation.auth.error.LoginErrorHandler_Factory(app.provideContextProvider, app.yandexMetricaControllerProvider);
            Provider authCodeErrorHandlerProvider = new ru.jalsania.stolichki.presentation.auth.error.AuthCodeErrorHandler_Factory(app.provideContextProvider, app.yandexMetricaControllerProvider);
            this.codeErrorHandlerBuilderProvider = new ru.jalsania.stolichki.presentation.auth.code.CodeErrorHandlerBuilder_Factory(
                    new ru.jalsania.stolichki.presentation.auth.error.SignUpErrorHandler_Factory(app.provideContextProvider, app.yandexMetricaControllerProvider, authCodeErrorHandlerProvider),
                    new ru.jalsania.stolichki.presentation.auth.error.SignInErrorHandler_Factory(authCodeErrorHandlerProvider),
                    app.provideGsonProvider);
            this.pharmacyFilterInteractorProvider = new ru.jalsania.model.interactor.PharmacyFilterInteractor_Factory(app.pharmacyFilterRepositoryProvider,
                    new ru.jalsania.model.repository.SortingRepository_Factory(app.provideContextProvider, app.applicationPreferenceProvider),
                    app.userRepositoryProvider, app.stolichkiDatabaseProvider);
            this.userProfileInteractorProvider = new ru.jalsania.model.interactor.UserProfileInteractor_Factory(app.cardRepositoryProvider, app.cityRepositoryProvider,
                    app.regionRepositoryProvider, app.userRepositoryProvider, app.userProfileMapperProvider);
            this.connectivityCheckerProvider = () -> app.coreProvider.getConnectivityChecker();
        }
    }

    public static final class CaptchaActivitySubcomponentFactory implements ru.jalsania.stolichki.di.builder.ActivityBuilder_BindCaptchaActivity.CaptchaActivitySubcomponent.Factory {
        public final ApplicationComponentImpl applicationComponent;

        public CaptchaActivitySubcomponentFactory(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ru.jalsania.stolichki.di.builder.ActivityBuilder_BindCaptchaActivity.CaptchaActivitySubcomponent create(ru.jalsania.stolichki.ui.captcha.CaptchaActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new CaptchaActivitySubcomponentImpl(applicationComponent);
        }
    }

    /**
     * The old Moxy captcha activity: its presenter comes from a factory over the app's captcha
     * repository.
     */
    public static final class CaptchaActivitySubcomponentImpl implements ru.jalsania.stolichki.di.builder.ActivityBuilder_BindCaptchaActivity.CaptchaActivitySubcomponent {
        public final ApplicationComponentImpl applicationComponent;

        public CaptchaActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.captcha.CaptchaActivity activity) {
            activity.mCaptchaPresenterProvider = new ru.jalsania.stolichki.presentation.captcha.CaptchaPresenter_Factory(new CaptchaInteractor_Factory(applicationComponent.captchaRepositoryProvider));
        }
    }

    public static final class AuthFlowFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.auth.AuthFlowFragmentProvider_ProvideAuthFlowFragmentFactory.AuthFlowFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public AuthFlowFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.auth.AuthFlowFragmentProvider_ProvideAuthFlowFragmentFactory.AuthFlowFragmentSubcomponent create(ru.jalsania.stolichki.ui.auth.AuthFlowFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new AuthFlowFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class AuthFlowFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.auth.AuthFlowFragmentProvider_ProvideAuthFlowFragmentFactory.AuthFlowFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public AuthFlowFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.auth.AuthFlowFragment fragment) {
            fragment.localNavigationHolder = (ru.jalsania.stolichki.navigation.LocalNavigationHolder) app.localNavigationHolderProvider.get();
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.auth.AuthFlowViewModel_AssistedFactory(app.dispatchersProviderProvider, app.applicationPreferenceProvider, app.timerEventProvider, app.localNavigationHolderProvider);
        }
    }

    public static final class TutorialFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.auth.tutorial.TutorialFragmentProvider_ProvideTutorialFragmentFactory.TutorialFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public TutorialFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.auth.tutorial.TutorialFragmentProvider_ProvideTutorialFragmentFactory.TutorialFragmentSubcomponent create(ru.jalsania.stolichki.ui.auth.tutorial.TutorialFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new TutorialFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class TutorialFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.auth.tutorial.TutorialFragmentProvider_ProvideTutorialFragmentFactory.TutorialFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public TutorialFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.auth.tutorial.TutorialFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.auth.tutorial.TutorialViewModel_AssistedFactory(app.dispatchersProviderProvider, app.applicationPreferenceProvider, app.timerEventProvider, app.localNavigationHolderProvider);
        }
    }

    public static final class LoginNewFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.auth.login.LoginNewFragmentProvider_ProvideLoginNewFragmentFactory.LoginNewFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public LoginNewFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.auth.login.LoginNewFragmentProvider_ProvideLoginNewFragmentFactory.LoginNewFragmentSubcomponent create(ru.jalsania.stolichki.ui.auth.login.LoginNewFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new LoginNewFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class LoginNewFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.auth.login.LoginNewFragmentProvider_ProvideLoginNewFragmentFactory.LoginNewFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public LoginNewFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.auth.login.LoginNewFragment fragment) {
            SignInProviders p = new SignInProviders(mainActivitySubcomponent, app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.auth.login.LoginViewModel_AssistedFactory(app.dispatchersProviderProvider, p.activityRouterProvider, app.localNavigationHolderProvider, app.authInteractorProvider, app.timerEventProvider, p.loginErrorHandlerProvider, app.provideGsonProvider, p.analyticProvider);
            fragment.mNavigatorHolder = (ru.terrakok.cicerone.NavigatorHolder) mainActivitySubcomponent.viewToActivityNavigatorHolderProvider.get();
            fragment.mFragmentToActivityNavigator = new ru.jalsania.stolichki.navigation.FragmentToActivityNavigator(fragment);
            fragment.mAnalytic = (ru.jalsania.stolichki.domain.analytic.Analytic) p.analyticProvider.get();
        }
    }

    public static final class CodeNewFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.auth.code.CodeNewFragmentProvider_ProvideCodeFragmentFactory.CodeNewFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CodeNewFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.auth.code.CodeNewFragmentProvider_ProvideCodeFragmentFactory.CodeNewFragmentSubcomponent create(ru.jalsania.stolichki.ui.auth.code.CodeNewFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CodeNewFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CodeNewFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.auth.code.CodeNewFragmentProvider_ProvideCodeFragmentFactory.CodeNewFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public CodeNewFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.auth.code.CodeNewFragment fragment) {
            SignInProviders p = new SignInProviders(mainActivitySubcomponent, app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.auth.code.CodeViewModel_AssistedFactory(app.authInteractorProvider, app.productFilterInteractorProvider, p.codeErrorHandlerBuilderProvider, app.localNavigationHolderProvider, p.pharmacyFilterInteractorProvider, app.cardInteractorProvider, app.captchaInteractorProvider, p.userProfileInteractorProvider, app.mainTabsEventBusProvider, app.yandexMetricaControllerProvider, app.dispatchersProviderProvider);
            fragment.mNavigatorHolder = (ru.terrakok.cicerone.NavigatorHolder) mainActivitySubcomponent.viewToActivityNavigatorHolderProvider.get();
            fragment.mFragmentToActivityNavigator = new ru.jalsania.stolichki.navigation.FragmentToActivityNavigator(fragment);
        }
    }

    public static final class AuthBlockNewFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.auth.block.AuthBlockNewFragmentProvider_ProvideBlockFragmentFactory.AuthBlockNewFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public AuthBlockNewFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.auth.block.AuthBlockNewFragmentProvider_ProvideBlockFragmentFactory.AuthBlockNewFragmentSubcomponent create(ru.jalsania.stolichki.ui.auth.block.AuthBlockNewFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new AuthBlockNewFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class AuthBlockNewFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.auth.block.AuthBlockNewFragmentProvider_ProvideBlockFragmentFactory.AuthBlockNewFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public AuthBlockNewFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.auth.block.AuthBlockNewFragment fragment) {
            SignInProviders p = new SignInProviders(mainActivitySubcomponent, app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.auth.block.AuthBlockViewModel_AssistedFactory(app.dispatchersProviderProvider, p.activityRouterProvider, app.localNavigationHolderProvider);
            fragment.mNavigatorHolder = (ru.terrakok.cicerone.NavigatorHolder) mainActivitySubcomponent.viewToActivityNavigatorHolderProvider.get();
            fragment.mFragmentToActivityNavigator = new ru.jalsania.stolichki.navigation.FragmentToActivityNavigator(fragment);
            fragment.mAnalytic = (ru.jalsania.stolichki.domain.analytic.Analytic) p.analyticProvider.get();
        }
    }

    public static final class RegistrationFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.auth.registration.RegistrationFragmentProvider_ProvideRegistrationFragment.RegistrationFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public RegistrationFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.auth.registration.RegistrationFragmentProvider_ProvideRegistrationFragment.RegistrationFragmentSubcomponent create(ru.jalsania.stolichki.ui.auth.registration.RegistrationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new RegistrationFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class RegistrationFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.auth.registration.RegistrationFragmentProvider_ProvideRegistrationFragment.RegistrationFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public RegistrationFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.auth.registration.RegistrationFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.auth.registration.RegistrationViewModel_AssistedFactory(app.authInteractorProvider, app.cardInteractorProvider, app.dispatchersProviderProvider, app.messageControllerProvider, app.yandexMetricaControllerProvider, app.localNavigationHolderProvider);
            fragment.mNavigatorHolder = (ru.terrakok.cicerone.NavigatorHolder) mainActivitySubcomponent.viewToActivityNavigatorHolderProvider.get();
            fragment.mFragmentToActivityNavigator = new ru.jalsania.stolichki.navigation.FragmentToActivityNavigator(fragment);
        }
    }

    public static final class AuthRequireFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireFragmentProvider_ProvideAuthRequireFragment.AuthRequireFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public AuthRequireFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireFragmentProvider_ProvideAuthRequireFragment.AuthRequireFragmentSubcomponent create(ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new AuthRequireFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class AuthRequireFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireFragmentProvider_ProvideAuthRequireFragment.AuthRequireFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public AuthRequireFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class YaCaptchaFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaFragmentProvider_ProvideCaptchaFragmentFactory.YaCaptchaFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public YaCaptchaFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaFragmentProvider_ProvideCaptchaFragmentFactory.YaCaptchaFragmentSubcomponent create(ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new YaCaptchaFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class YaCaptchaFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaFragmentProvider_ProvideCaptchaFragmentFactory.YaCaptchaFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public YaCaptchaFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaFragment fragment) {
            SignInProviders p = new SignInProviders(mainActivitySubcomponent, app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaViewModel_AssistedFactory(app.captchaInteractorProvider, app.localNavigationHolderProvider, p.connectivityCheckerProvider, app.messageControllerProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class CaptchaFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.captcha.CaptchaFragmentProvider_ProvideCaptchaFragmentFactory.CaptchaFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CaptchaFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.captcha.CaptchaFragmentProvider_ProvideCaptchaFragmentFactory.CaptchaFragmentSubcomponent create(ru.jalsania.stolichki.ui.captcha.CaptchaFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CaptchaFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CaptchaFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.captcha.CaptchaFragmentProvider_ProvideCaptchaFragmentFactory.CaptchaFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public CaptchaFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.captcha.CaptchaFragment fragment) {
            SignInProviders p = new SignInProviders(mainActivitySubcomponent, app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.captcha.CaptchaViewModel_AssistedFactory(app.captchaInteractorProvider, app.localNavigationHolderProvider, p.connectivityCheckerProvider, app.messageControllerProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class DefaultCityFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.city.default_user_city.DefaultCityFragmentProvider_ProvideUserCityFragment.DefaultCityFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public DefaultCityFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.city.default_user_city.DefaultCityFragmentProvider_ProvideUserCityFragment.DefaultCityFragmentSubcomponent create(ru.jalsania.stolichki.ui.city.default_user_city.DefaultCityFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new DefaultCityFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class DefaultCityFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.city.default_user_city.DefaultCityFragmentProvider_ProvideUserCityFragment.DefaultCityFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public DefaultCityFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.city.default_user_city.DefaultCityFragment fragment) {
            fragment.vmFactory = new ru.jalsania.stolichki.ui.city.default_user_city.DefaultCityViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class DetectUserCityFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.city.detect_user_city.DetectUserCityFragmentProvider_ProvideDetectUserCityFragment.DetectUserCityFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public DetectUserCityFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.city.detect_user_city.DetectUserCityFragmentProvider_ProvideDetectUserCityFragment.DetectUserCityFragmentSubcomponent create(ru.jalsania.stolichki.ui.city.detect_user_city.DetectUserCityFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new DetectUserCityFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class DetectUserCityFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.city.detect_user_city.DetectUserCityFragmentProvider_ProvideDetectUserCityFragment.DetectUserCityFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public DetectUserCityFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.city.detect_user_city.DetectUserCityFragment fragment) {
            SignInProviders p = new SignInProviders(mainActivitySubcomponent, app);
            fragment.vmFactory = new ru.jalsania.stolichki.ui.city.detect_user_city.DetectUserCityViewModel_AssistedFactory(p.userProfileInteractorProvider, app.cityInteractorProvider, app.productFilterInteractorProvider, p.pharmacyFilterInteractorProvider, app.localNavigationHolderProvider, app.messageControllerProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class CitySelectionFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragmentProvider_ProvidePharmaciesFilterFragmentFactory.CitySelectionFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CitySelectionFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragmentProvider_ProvidePharmaciesFilterFragmentFactory.CitySelectionFragmentSubcomponent create(ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CitySelectionFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent, arg0);
        }
    }

    public static final class CitySelectionFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragmentProvider_ProvidePharmaciesFilterFragmentFactory.CitySelectionFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;
        public final dagger.internal.InstanceFactory<ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragment> fragmentProvider;

        public CitySelectionFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app, ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
            this.fragmentProvider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment);
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragment fragment) {
            SignInProviders p = new SignInProviders(mainActivitySubcomponent, app);
            fragment.citySelectionViewModelFactory = new ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionViewModel_AssistedFactory(app.cityInteractorProvider, p.userProfileInteractorProvider, app.productFilterInteractorProvider, p.pharmacyFilterInteractorProvider, app.mainTabsEventBusProvider, app.provideMainFeaturePrefsProvider, app.localNavigationHolderProvider, app.dispatchersProviderProvider);
            fragment.locationViewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory(app.dispatchersProviderProvider, app.messageControllerProvider,
                    new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationProvider_Factory(app.provideContextProvider, app.dispatchersProviderProvider));
            fragment.permissionHelper = new ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragmentProvider_CitySelectionFragmentModule_PermissionHelperProviderFactory(new ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragmentProvider.CitySelectionFragmentModule(), fragmentProvider).get();
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }

    public static final class CitySelectableV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2FragmentProvider_ProvidePharmaciesFilterFragmentFactory.CitySelectableV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public CitySelectableV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2FragmentProvider_ProvidePharmaciesFilterFragmentFactory.CitySelectableV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment arg0) {
            arg0.getClass();
            return new CitySelectableV2FragmentSubcomponentImpl(mainActivitySubcomponent, app, arg0);
        }
    }

    public static final class CitySelectableV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2FragmentProvider_ProvidePharmaciesFilterFragmentFactory.CitySelectableV2FragmentSubcomponent {
        public final ApplicationComponentImpl app;
        public final dagger.internal.InstanceFactory<ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment> fragmentProvider;

        public CitySelectableV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app, ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment fragment) {
            this.app = app;
            this.fragmentProvider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment);
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableViewModel_AssistedFactory(app.cityInteractorProvider, app.messageControllerProvider, app.dispatchersProviderProvider);
            fragment.locationViewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory(app.dispatchersProviderProvider, app.messageControllerProvider,
                    new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationProvider_Factory(app.provideContextProvider, app.dispatchersProviderProvider));
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
            fragment.permissionHelper = new ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2FragmentProvider_CitySelectableV2FragmentModule_PermissionHelperProviderFactory(new ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2FragmentProvider.CitySelectableV2FragmentModule(), fragmentProvider).get();
        }
    }

    // endregion

    // region home, stories, promotions, compilations, brand and cosmetic pages

    /**
     * The home part's interactors that no other screen of the start builds: made from the
     * application component's repositories and services, one set per application component.
     */
    public static final class HomeProviders {
        private static final java.util.WeakHashMap<ApplicationComponentImpl, HomeProviders> BY_APP = new java.util.WeakHashMap<>();

        public final Provider connectivityCheckerProvider;
        public final Provider orderInteractorProvider;
        public final Provider promotionInteractorProvider;
        public final Provider storyInteractorProvider;
        public final Provider pharmacyFilterInteractorProvider;
        public final Provider aboutInteractorProvider;
        public final Provider networkErrorHandlerProvider;
        public final Provider cosmeticInteractorProvider;
        public final Provider articlesInteractorProvider;

        private HomeProviders(ApplicationComponentImpl app) {
            this.connectivityCheckerProvider = () -> app.coreProvider.getConnectivityChecker();
            Provider orderApiProvider = DoubleCheck.provider(new ModelModule_ProvideOrderServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            Provider orderRepositoryProvider = DoubleCheck.provider(new OrderRepository_Factory(orderApiProvider, app.stolichkiDatabaseProvider));
            this.orderInteractorProvider = new OrderInteractor_Factory(orderRepositoryProvider, app.userRepositoryProvider, connectivityCheckerProvider);
            Provider promotionRestApiProvider = DoubleCheck.provider(new ModelModule_ProvidePromotionServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            Provider promotionRepositoryProvider = DoubleCheck.provider(new PromotionRepository_Factory(promotionRestApiProvider));
            this.promotionInteractorProvider = new PromotionInteractor_Factory(promotionRepositoryProvider, app.userRepositoryProvider, app.productFilterRepositoryProvider, app.favoriteProductsRepositoryProvider, app.factCartRepositoryProvider);
            Provider storyRestApiProvider = DoubleCheck.provider(new ModelModule_ProvideStoryServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            Provider storyRepositoryProvider = DoubleCheck.provider(new StoryRepository_Factory(storyRestApiProvider));
            this.storyInteractorProvider = new StoryInteractor_Factory(storyRepositoryProvider, app.userRepositoryProvider, app.productFilterRepositoryProvider);
            Provider sortingRepositoryProvider = DoubleCheck.provider(new SortingRepository_Factory(app.provideContextProvider, app.applicationPreferenceProvider));
            this.pharmacyFilterInteractorProvider = new PharmacyFilterInteractor_Factory(app.pharmacyFilterRepositoryProvider, sortingRepositoryProvider, app.userRepositoryProvider, app.stolichkiDatabaseProvider);
            Provider iRestApiProvider = DoubleCheck.provider(new ModelModule_ProvideIRestApiServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            this.aboutInteractorProvider = new AboutInteractor_Factory(new AboutRepository_Factory(iRestApiProvider));
            this.networkErrorHandlerProvider = new NetworkErrorHandler_Factory(app.provideContextProvider, app.yandexMetricaControllerProvider);
            Provider cosmeticRestApiProvider = DoubleCheck.provider(new ru.jalsania.model.di.ModelModule_ProvideCosmeticServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            this.cosmeticInteractorProvider = new ru.jalsania.model.interactor.CosmeticInteractor_Factory(DoubleCheck.provider(new ru.jalsania.model.repository.CosmeticRepository_Factory(cosmeticRestApiProvider)));
            Provider clubsRestApiProvider = DoubleCheck.provider(new ru.jalsania.clubs.di.module.ClubsModule_ProvideClubsServiceFactory(app.builder.clubsModule, app.provideRetrofitProvider));
            this.articlesInteractorProvider = new ru.jalsania.clubs.domain.interactor.ArticlesInteractor_Factory(DoubleCheck.provider(ru.jalsania.clubs.data.repository.ArticlesRepository_Factory.create(clubsRestApiProvider)), app.userRepositoryProvider);
        }

        public static synchronized HomeProviders of(ApplicationComponentImpl app) {
            HomeProviders providers = BY_APP.get(app);
            if (providers == null) {
                providers = new HomeProviders(app);
                BY_APP.put(app, providers);
            }
            return providers;
        }
    }

    public static final class MainV2FragmentSubcomponentFactory implements MainV2FragmentProvider_ProvideMainFragmentFactory.MainV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public MainV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public MainV2FragmentProvider_ProvideMainFragmentFactory.MainV2FragmentSubcomponent create(MainV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new MainV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class MainV2FragmentSubcomponentImpl implements MainV2FragmentProvider_ProvideMainFragmentFactory.MainV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl activity;
        public final ApplicationComponentImpl app;

        public MainV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl activity, ApplicationComponentImpl app) {
            this.activity = activity;
            this.app = app;
        }

        @Override
        public void inject(MainV2Fragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.viewModelFactory = new MainViewModel_AssistedFactory(
                    app.authInteractorProvider,
                    app.cityInteractorProvider,
                    home.orderInteractorProvider,
                    home.promotionInteractorProvider,
                    app.productInteractorProvider,
                    app.favoriteProductInteractorProvider,
                    app.productFilterInteractorProvider,
                    home.pharmacyFilterInteractorProvider,
                    app.cartInteractorProvider,
                    app.cardInteractorProvider,
                    home.storyInteractorProvider,
                    app.captchaInteractorProvider,
                    app.jetBannersInteractorProvider,
                    app.localNavigationHolderProvider,
                    app.messageControllerProvider,
                    app.yandexMetricaControllerProvider,
                    home.connectivityCheckerProvider,
                    app.applicationPreferenceProvider,
                    app.mainTabsEventBusProvider,
                    app.dispatchersProviderProvider);
            fragment.mainViewBuilder = (MainViewBuilder) app.mainViewBuilderProvider.get();
            fragment.cardViewBuilder = new CardViewBuilder(new CardViewFactory());
            fragment.orderViewBuilder = new OrderViewBuilder(new OrderViewFactory());
            fragment.yandexMetricaController = (YandexMetricaController) app.yandexMetricaControllerProvider.get();
            fragment.deepLinkSpeechRecognizer = new MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(activity.mainActivityModule, activity.activityProvider).get();
        }
    }

    public static final class PromotionsFragmentSubcomponentFactory implements PromotionsFragmentProvider_ProvidePromotionsFragmentFactory.PromotionsFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PromotionsFragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public PromotionsFragmentProvider_ProvidePromotionsFragmentFactory.PromotionsFragmentSubcomponent create(PromotionsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PromotionsFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class PromotionsFragmentSubcomponentImpl implements PromotionsFragmentProvider_ProvidePromotionsFragmentFactory.PromotionsFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public PromotionsFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(PromotionsFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.viewModelFactory = new PromotionsViewModel_AssistedFactory(
                    (PromotionInteractor_Factory) home.promotionInteractorProvider,
                    app.localNavigationHolderProvider,
                    app.dispatchersProviderProvider,
                    app.yandexMetricaControllerProvider);
            fragment.mAnalytic = new Analytic((Context) app.provideContextProvider.get());
        }
    }

    public static final class CompilationVerticalV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2FragmentProvider_ProvideCompilationVerticalV2FragmentFactory.CompilationVerticalV2FragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CompilationVerticalV2FragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2FragmentProvider_ProvideCompilationVerticalV2FragmentFactory.CompilationVerticalV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CompilationVerticalV2FragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class CompilationVerticalV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2FragmentProvider_ProvideCompilationVerticalV2FragmentFactory.CompilationVerticalV2FragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public CompilationVerticalV2FragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Fragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.vmFactory = new ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2ViewModel_AssistedFactory(
                    app.authInteractorProvider,
                    app.productInteractorProvider,
                    app.cartInteractorProvider,
                    new ru.jalsania.model.interactor.SortingInteractor_Factory(app.sortingRepositoryProvider),
                    app.favoriteProductInteractorProvider,
                    app.productFilterInteractorProvider,
                    home.promotionInteractorProvider,
                    app.cityInteractorProvider,
                    app.localNavigationHolderProvider,
                    app.filterInfoMapperProvider,
                    app.messageControllerProvider,
                    app.resourcesManagerProvider,
                    app.yandexMetricaControllerProvider,
                    app.dispatchersProviderProvider);
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
        }
    }

    public static final class CompilationV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.compilation.v2.CompilationV2FragmentProvider_ProvideCompilationHorizontalFragmentFactory.CompilationV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CompilationV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.compilation.v2.CompilationV2FragmentProvider_ProvideCompilationHorizontalFragmentFactory.CompilationV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.compilation.v2.CompilationV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CompilationV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CompilationV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.compilation.v2.CompilationV2FragmentProvider_ProvideCompilationHorizontalFragmentFactory.CompilationV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl activity;
        public final ApplicationComponentImpl app;

        public CompilationV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl activity, ApplicationComponentImpl app) {
            this.activity = activity;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.compilation.v2.CompilationV2Fragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.compilation.v2.CompilationViewModel_AssistedFactory(
                    app.dispatchersProviderProvider,
                    app.productInteractorProvider,
                    app.favoriteProductInteractorProvider,
                    app.cartInteractorProvider,
                    app.localNavigationHolderProvider,
                    new ru.jalsania.stolichki.di.module.BusModule_ProvideBusFactory(new ru.jalsania.stolichki.di.module.BusModule()),
                    app.yandexMetricaControllerProvider);
            fragment.navigatorHolder = (ru.terrakok.cicerone.NavigatorHolder) activity.viewToActivityNavigatorHolderProvider.get();
            fragment.fragmentToActivityNavigator = new ru.jalsania.stolichki.navigation.FragmentToActivityNavigator(fragment);
        }
    }

    public static final class ManufacturerV3FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerFragmentProvider_ContributeManufacturerV2Fragment.ManufacturerV3FragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public ManufacturerV3FragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerFragmentProvider_ContributeManufacturerV2Fragment.ManufacturerV3FragmentSubcomponent create(ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerV3Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ManufacturerV3FragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class ManufacturerV3FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerFragmentProvider_ContributeManufacturerV2Fragment.ManufacturerV3FragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public ManufacturerV3FragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerV3Fragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.vmFactory = new ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerV3ViewModel_AssistedFactory(
                    app.productInteractorProvider,
                    app.cartInteractorProvider,
                    app.authInteractorProvider,
                    app.productFilterInteractorProvider,
                    new ru.jalsania.model.interactor.SortingInteractor_Factory(app.sortingRepositoryProvider),
                    app.favoriteProductInteractorProvider,
                    app.localNavigationHolderProvider,
                    app.yandexMetricaControllerProvider,
                    app.cityInteractorProvider,
                    home.cosmeticInteractorProvider,
                    home.promotionInteractorProvider,
                    app.filterInfoMapperProvider,
                    app.messageControllerProvider,
                    app.dispatchersProviderProvider);
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
        }
    }

    public static final class ManufacturerV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.manufacturer.v2.ManufacturerV2FragmentProvider_ContributeManufacturerV2Fragment.ManufacturerV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public ManufacturerV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.manufacturer.v2.ManufacturerV2FragmentProvider_ContributeManufacturerV2Fragment.ManufacturerV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.manufacturer.v2.ManufacturerV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ManufacturerV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class ManufacturerV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.manufacturer.v2.ManufacturerV2FragmentProvider_ContributeManufacturerV2Fragment.ManufacturerV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl activity;
        public final ApplicationComponentImpl app;

        public ManufacturerV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl activity, ApplicationComponentImpl app) {
            this.activity = activity;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.manufacturer.v2.ManufacturerV2Fragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.navigatorHolder = (ru.terrakok.cicerone.NavigatorHolder) activity.viewToActivityNavigatorHolderProvider.get();
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.manufacturer.v2.ManufacturerV2ViewModel_AssistedFactory_Factory(
                    app.productInteractorProvider,
                    app.cartInteractorProvider,
                    app.authInteractorProvider,
                    app.productFilterInteractorProvider,
                    app.favoriteProductInteractorProvider,
                    new ru.jalsania.model.interactor.SortingInteractor_Factory(app.sortingRepositoryProvider),
                    app.yandexMetricaControllerProvider,
                    app.localNavigationHolderProvider,
                    app.resourcesManagerProvider,
                    app.filterInfoMapperProvider,
                    app.cityInteractorProvider,
                    home.cosmeticInteractorProvider,
                    home.promotionInteractorProvider,
                    app.dispatchersProviderProvider).get();
            fragment.deepLinkSpeechRecognizer = new ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(activity.mainActivityModule, activity.activityProvider).get();
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
        }
    }

    public static final class MoreThanPharmacyFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.MoreThanPharmacyProvider_ProvideMoreThanPharmacyFragment.MoreThanPharmacyFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public MoreThanPharmacyFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.MoreThanPharmacyProvider_ProvideMoreThanPharmacyFragment.MoreThanPharmacyFragmentSubcomponent create(ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.MoreThanPharmacyFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new MoreThanPharmacyFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class MoreThanPharmacyFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.MoreThanPharmacyProvider_ProvideMoreThanPharmacyFragment.MoreThanPharmacyFragmentSubcomponent {
        public final MainActivitySubcomponentImpl activity;
        public final ApplicationComponentImpl app;

        public MoreThanPharmacyFragmentSubcomponentImpl(MainActivitySubcomponentImpl activity, ApplicationComponentImpl app) {
            this.activity = activity;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.MoreThanPharmacyFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.mDeepLinkSpeechRecognizer = new ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(activity.mainActivityModule, activity.activityProvider).get();
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.main.cosmetic.pharmacy.MoreThanPharmacyViewModel_AssistedFactory(
                    app.dispatchersProviderProvider,
                    home.cosmeticInteractorProvider,
                    home.articlesInteractorProvider,
                    app.localNavigationHolderProvider);
        }
    }

    public static final class DermaCosmeticsFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cosmetic.derma.DermaCosmeticsProvider_ProvideDermaCosmeticsFragment.DermaCosmeticsFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public DermaCosmeticsFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cosmetic.derma.DermaCosmeticsProvider_ProvideDermaCosmeticsFragment.DermaCosmeticsFragmentSubcomponent create(ru.jalsania.stolichki.ui.cosmetic.derma.DermaCosmeticsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new DermaCosmeticsFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class DermaCosmeticsFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cosmetic.derma.DermaCosmeticsProvider_ProvideDermaCosmeticsFragment.DermaCosmeticsFragmentSubcomponent {
        public final MainActivitySubcomponentImpl activity;
        public final ApplicationComponentImpl app;

        public DermaCosmeticsFragmentSubcomponentImpl(MainActivitySubcomponentImpl activity, ApplicationComponentImpl app) {
            this.activity = activity;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cosmetic.derma.DermaCosmeticsFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.mDeepLinkSpeechRecognizer = new ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(activity.mainActivityModule, activity.activityProvider).get();
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticsViewModel_AssistedFactory(
                    app.dispatchersProviderProvider,
                    home.cosmeticInteractorProvider,
                    home.articlesInteractorProvider,
                    app.productInteractorProvider,
                    app.cartInteractorProvider,
                    app.favoriteProductInteractorProvider,
                    new ru.jalsania.core.model.ErrorParser_Factory(app.resourcesManagerProvider),
                    app.messageControllerProvider,
                    app.localNavigationHolderProvider,
                    app.yandexMetricaControllerProvider);
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
        }
    }

    public static final class VitaminMineralFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cosmetic.vitamin.VitaminMineralProvider_ProvideVitaminMineralFragment.VitaminMineralFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public VitaminMineralFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cosmetic.vitamin.VitaminMineralProvider_ProvideVitaminMineralFragment.VitaminMineralFragmentSubcomponent create(ru.jalsania.stolichki.ui.cosmetic.vitamin.VitaminMineralFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new VitaminMineralFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class VitaminMineralFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cosmetic.vitamin.VitaminMineralProvider_ProvideVitaminMineralFragment.VitaminMineralFragmentSubcomponent {
        public final MainActivitySubcomponentImpl activity;
        public final ApplicationComponentImpl app;

        public VitaminMineralFragmentSubcomponentImpl(MainActivitySubcomponentImpl activity, ApplicationComponentImpl app) {
            this.activity = activity;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cosmetic.vitamin.VitaminMineralFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.mDeepLinkSpeechRecognizer = new ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(activity.mainActivityModule, activity.activityProvider).get();
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.main.cosmetic.vitamin.VitaminMineralViewModel_AssistedFactory(
                    app.dispatchersProviderProvider,
                    home.cosmeticInteractorProvider,
                    home.articlesInteractorProvider,
                    app.productInteractorProvider,
                    app.cartInteractorProvider,
                    app.favoriteProductInteractorProvider,
                    new ru.jalsania.core.model.ErrorParser_Factory(app.resourcesManagerProvider),
                    app.messageControllerProvider,
                    app.localNavigationHolderProvider,
                    app.yandexMetricaControllerProvider);
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
        }
    }

    public static final class CosmeticBannerFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.main.cosmeticBanner.CosmeticBannerProvider_ContributeCosmeticBannerFragmentProvider.CosmeticBannerFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CosmeticBannerFragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.main.cosmeticBanner.CosmeticBannerProvider_ContributeCosmeticBannerFragmentProvider.CosmeticBannerFragmentSubcomponent create(ru.jalsania.stolichki.ui.main.cosmeticBanner.CosmeticBannerFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CosmeticBannerFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class CosmeticBannerFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.main.cosmeticBanner.CosmeticBannerProvider_ContributeCosmeticBannerFragmentProvider.CosmeticBannerFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public CosmeticBannerFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.main.cosmeticBanner.CosmeticBannerFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerViewModel_AssistedFactory(
                    app.dispatchersProviderProvider,
                    (ru.jalsania.model.interactor.CosmeticInteractor_Factory) home.cosmeticInteractorProvider,
                    app.localNavigationHolderProvider,
                    app.captchaRepositoryProvider);
        }
    }

    public static final class MyChildrenFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cosmetic.my_children.MyChildrenFragmentProvider_ProvideMyChildrenFragment.MyChildrenFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public MyChildrenFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cosmetic.my_children.MyChildrenFragmentProvider_ProvideMyChildrenFragment.MyChildrenFragmentSubcomponent create(ru.jalsania.stolichki.ui.cosmetic.my_children.MyChildrenFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new MyChildrenFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class MyChildrenFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cosmetic.my_children.MyChildrenFragmentProvider_ProvideMyChildrenFragment.MyChildrenFragmentSubcomponent {
        public final MainActivitySubcomponentImpl activity;
        public final ApplicationComponentImpl app;

        public MyChildrenFragmentSubcomponentImpl(MainActivitySubcomponentImpl activity, ApplicationComponentImpl app) {
            this.activity = activity;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cosmetic.my_children.MyChildrenFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.mDeepLinkSpeechRecognizer = new ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(activity.mainActivityModule, activity.activityProvider).get();
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.main.cosmetic.my_children.MyChildrenViewModel_AssistedFactory(
                    app.dispatchersProviderProvider,
                    home.cosmeticInteractorProvider,
                    home.articlesInteractorProvider,
                    app.productInteractorProvider,
                    app.cartInteractorProvider,
                    app.favoriteProductInteractorProvider,
                    app.localNavigationHolderProvider,
                    app.yandexMetricaControllerProvider,
                    app.messageControllerProvider,
                    new ru.jalsania.core.model.ErrorParser_Factory(app.resourcesManagerProvider));
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
        }
    }

    public static final class PromotionDetailsFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsFragmentProvider_ProvidePromotionDetailsFragmentFactory.PromotionDetailsFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PromotionDetailsFragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsFragmentProvider_ProvidePromotionDetailsFragmentFactory.PromotionDetailsFragmentSubcomponent create(ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PromotionDetailsFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class PromotionDetailsFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsFragmentProvider_ProvidePromotionDetailsFragmentFactory.PromotionDetailsFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public PromotionDetailsFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsViewModel_AssistedFactory(
                    home.promotionInteractorProvider,
                    app.favoriteProductInteractorProvider,
                    app.productInteractorProvider,
                    app.authInteractorProvider,
                    app.cartInteractorProvider,
                    app.cityInteractorProvider,
                    app.productFilterInteractorProvider,
                    new ru.jalsania.model.interactor.SortingInteractor_Factory(app.sortingRepositoryProvider),
                    app.localNavigationHolderProvider,
                    app.yandexMetricaControllerProvider,
                    app.dispatchersProviderProvider);
            fragment.mAnalytic = new Analytic((Context) app.provideContextProvider.get());
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
        }
    }

    public static final class JetBannerFragmentSubcomponentFactory implements JetBannerFragmentProvider_JetBannerFragmentFactory.JetBannerFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public JetBannerFragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public JetBannerFragmentProvider_JetBannerFragmentFactory.JetBannerFragmentSubcomponent create(JetBannerFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new JetBannerFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class JetBannerFragmentSubcomponentImpl implements JetBannerFragmentProvider_JetBannerFragmentFactory.JetBannerFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public JetBannerFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(JetBannerFragment fragment) {
            fragment.viewModelFactory = new JetBannerViewModel_AssistedFactory(app.jetBannersInteractorProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class PhoneCallSelectableDialogFragmentSubcomponentFactory implements PhoneCallSelectableDialogFragmentProvider_ProvidePhoneCallSelectableDialogFragmentFactory.PhoneCallSelectableDialogFragmentSubcomponent.Factory {
        @Override
        public PhoneCallSelectableDialogFragmentProvider_ProvidePhoneCallSelectableDialogFragmentFactory.PhoneCallSelectableDialogFragmentSubcomponent create(PhoneCallSelectableDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PhoneCallSelectableDialogFragmentSubcomponentImpl();
        }
    }

    /**
     * The dialog has no injected members.
     */
    public static final class PhoneCallSelectableDialogFragmentSubcomponentImpl implements PhoneCallSelectableDialogFragmentProvider_ProvidePhoneCallSelectableDialogFragmentFactory.PhoneCallSelectableDialogFragmentSubcomponent {
        @Override
        public void inject(PhoneCallSelectableDialogFragment fragment) {
        }
    }

    public static final class DatePickerDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.date_picker.DatePickerDialogFragmentProvider_ContributeDatePickerDialogFragment.DatePickerDialogFragmentSubcomponent.Factory {
        @Override
        public ru.jalsania.stolichki.ui.date_picker.DatePickerDialogFragmentProvider_ContributeDatePickerDialogFragment.DatePickerDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.date_picker.DatePickerDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new DatePickerDialogFragmentSubcomponentImpl();
        }
    }

    public static final class DatePickerDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.date_picker.DatePickerDialogFragmentProvider_ContributeDatePickerDialogFragment.DatePickerDialogFragmentSubcomponent {
        @Override
        public void inject(ru.jalsania.stolichki.ui.date_picker.DatePickerDialogFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.date_picker.DatePickerDialogViewModel_AssistedFactory_Factory().get();
        }
    }

    public static final class EditUserDataDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.main.dialog.edit_user_data.EditUserDataDialogFragmentProvider_ContributeEditUserDataDialogFragment.EditUserDataDialogFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public EditUserDataDialogFragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.main.dialog.edit_user_data.EditUserDataDialogFragmentProvider_ContributeEditUserDataDialogFragment.EditUserDataDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.main.dialog.edit_user_data.EditUserDataDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new EditUserDataDialogFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class EditUserDataDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.main.dialog.edit_user_data.EditUserDataDialogFragmentProvider_ContributeEditUserDataDialogFragment.EditUserDataDialogFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public EditUserDataDialogFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.main.dialog.edit_user_data.EditUserDataDialogFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.main.dialog.edit_user_data.EditUserDataDialogViewModel_AssistedFactory(
                    (CardInteractor_Factory) app.cardInteractorProvider,
                    app.schedulerProviderProvider,
                    ru.jalsania.model.validator.EmailValidator_Factory.create(),
                    app.dispatchersProviderProvider);
            fragment.datePickerBuilder = new ru.jalsania.stolichki.ui.profile.user.profile_edit.builder.DatePickerBuilder_Factory().get();
        }
    }

    public static final class ContactUsDialogV2FragmentSubcomponentFactory implements ContactUsDialogFragmentProvider_ProvideContactUsDialogFragmentFragmentFactory.ContactUsDialogV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public ContactUsDialogV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ContactUsDialogFragmentProvider_ProvideContactUsDialogFragmentFragmentFactory.ContactUsDialogV2FragmentSubcomponent create(ContactUsDialogV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ContactUsDialogV2FragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class ContactUsDialogV2FragmentSubcomponentImpl implements ContactUsDialogFragmentProvider_ProvideContactUsDialogFragmentFragmentFactory.ContactUsDialogV2FragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public ContactUsDialogV2FragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ContactUsDialogV2Fragment fragment) {
            fragment.viewModelFactory = new ContactUsViewModel_AssistedFactory(app.dispatchersProviderProvider, app.localNavigationHolderProvider);
            fragment.mainViewBuilder = (MainViewBuilder) app.mainViewBuilderProvider.get();
            fragment.yandexMetricaController = (YandexMetricaController) app.yandexMetricaControllerProvider.get();
        }
    }

    public static final class FavoriteStoriesFragmentSubcomponentFactory implements FavoriteStoriesFragmentProvider_ProvideFavoriteStoriesFragmentFactory.FavoriteStoriesFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public FavoriteStoriesFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public FavoriteStoriesFragmentProvider_ProvideFavoriteStoriesFragmentFactory.FavoriteStoriesFragmentSubcomponent create(FavoriteStoriesFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new FavoriteStoriesFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class FavoriteStoriesFragmentSubcomponentImpl implements FavoriteStoriesFragmentProvider_ProvideFavoriteStoriesFragmentFactory.FavoriteStoriesFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public FavoriteStoriesFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(FavoriteStoriesFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.viewModelFactory = new FavoriteStoriesViewModel_AssistedFactory(
                    app.dispatchersProviderProvider,
                    (StoryInteractor_Factory) home.storyInteractorProvider,
                    app.localNavigationHolderProvider);
            fragment.mainViewBuilder = (MainViewBuilder) app.mainViewBuilderProvider.get();
        }
    }

    public static final class StoriesSliderFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.story.slider.StoriesSliderFragmentProvider_ProvideStoriesSliderFragmentFactory.StoriesSliderFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public StoriesSliderFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.story.slider.StoriesSliderFragmentProvider_ProvideStoriesSliderFragmentFactory.StoriesSliderFragmentSubcomponent create(ru.jalsania.stolichki.ui.story.slider.StoriesSliderFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new StoriesSliderFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class StoriesSliderFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.story.slider.StoriesSliderFragmentProvider_ProvideStoriesSliderFragmentFactory.StoriesSliderFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public StoriesSliderFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.story.slider.StoriesSliderFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.story.slider.StoriesSliderViewModel_AssistedFactory(
                    app.dispatchersProviderProvider,
                    (StoryInteractor_Factory) home.storyInteractorProvider,
                    app.localNavigationHolderProvider,
                    home.networkErrorHandlerProvider);
            fragment.yandexMetricaController = (YandexMetricaController) app.yandexMetricaControllerProvider.get();
        }
    }

    public static final class AboutCompanyFragmentSubcomponentFactory implements AboutFragmentProvider_ProvideAboutCompanyFragmentFactory.AboutCompanyFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public AboutCompanyFragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public AboutFragmentProvider_ProvideAboutCompanyFragmentFactory.AboutCompanyFragmentSubcomponent create(AboutCompanyFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new AboutCompanyFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class AboutCompanyFragmentSubcomponentImpl implements AboutFragmentProvider_ProvideAboutCompanyFragmentFactory.AboutCompanyFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public AboutCompanyFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(AboutCompanyFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.viewModelFactory = new AboutViewModel_AssistedFactory(
                    app.dispatchersProviderProvider,
                    home.aboutInteractorProvider,
                    home.networkErrorHandlerProvider,
                    app.localNavigationHolderProvider,
                    app.provideContextProvider,
                    app.messageControllerProvider);
            fragment.mAnalytic = new Analytic((Context) app.provideContextProvider.get());
        }
    }

    public static final class StoryFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.story.StoryFragmentProvider_ProvideStoryFragmentFactory.StoryFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public StoryFragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.story.StoryFragmentProvider_ProvideStoryFragmentFactory.StoryFragmentSubcomponent create(ru.jalsania.stolichki.ui.story.StoryFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new StoryFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class StoryFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.story.StoryFragmentProvider_ProvideStoryFragmentFactory.StoryFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public StoryFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        public ru.jalsania.stolichki.presentation.story.StoryPresenter_Factory storyPresenterFactory() {
            HomeProviders home = HomeProviders.of(app);
            return new ru.jalsania.stolichki.presentation.story.StoryPresenter_Factory(
                    (StoryInteractor_Factory) home.storyInteractorProvider, app.schedulerProviderProvider,
                    app.localNavigationHolderProvider, home.networkErrorHandlerProvider,
                    (MainViewBuilder_Factory) app.mainViewBuilderProvider);
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.story.StoryFragment fragment) {
            fragment.mStoryPresenterProvider = storyPresenterFactory();
            fragment.mStoryEquality = new ru.jalsania.stolichki.presentation.main.story.model.StoryEquality();
        }
    }

    public static final class StoryFavouriteFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.story.favourite.StoryFavouriteFragmentProvider_ProvideStoryFavouriteFragmentFactory.StoryFavouriteFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public StoryFavouriteFragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.story.favourite.StoryFavouriteFragmentProvider_ProvideStoryFavouriteFragmentFactory.StoryFavouriteFragmentSubcomponent create(ru.jalsania.stolichki.ui.story.favourite.StoryFavouriteFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new StoryFavouriteFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class StoryFavouriteFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.story.favourite.StoryFavouriteFragmentProvider_ProvideStoryFavouriteFragmentFactory.StoryFavouriteFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public StoryFavouriteFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.story.favourite.StoryFavouriteFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            new StoryFragmentSubcomponentImpl(app).inject(fragment);
            fragment.mStoryFavouritePresenterProvider = new ru.jalsania.stolichki.presentation.story.favourite.StoryFavouritePresenter_Factory(
                    (StoryInteractor_Factory) home.storyInteractorProvider, app.schedulerProviderProvider,
                    app.localNavigationHolderProvider, home.networkErrorHandlerProvider,
                    (MainViewBuilder_Factory) app.mainViewBuilderProvider,
                    new ru.jalsania.stolichki.di.module.BusModule_ProvideBusFactory(new ru.jalsania.stolichki.di.module.BusModule()));
        }
    }

    public static final class StoryBannerFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.main.storyBanner.StoryBannerFragmentProvider_ProvideStoryBannerFragmentFactory.StoryBannerFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public StoryBannerFragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.main.storyBanner.StoryBannerFragmentProvider_ProvideStoryBannerFragmentFactory.StoryBannerFragmentSubcomponent create(ru.jalsania.stolichki.ui.main.storyBanner.StoryBannerFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new StoryBannerFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class StoryBannerFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.main.storyBanner.StoryBannerFragmentProvider_ProvideStoryBannerFragmentFactory.StoryBannerFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public StoryBannerFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.main.storyBanner.StoryBannerFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.main.storyBanner.StoryBannerViewModel_AssistedFactory(
                    (StoryInteractor_Factory) home.storyInteractorProvider,
                    app.localNavigationHolderProvider,
                    (MainViewBuilder_Factory) app.mainViewBuilderProvider,
                    app.dispatchersProviderProvider);
            fragment.mYandexMetricaController = (YandexMetricaController) app.yandexMetricaControllerProvider.get();
        }
    }

    public static final class StoryItemFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.story.item.StoryItemFragmentProvider_ProvideStoryItemFragmentFactory.StoryItemFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public StoryItemFragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.story.item.StoryItemFragmentProvider_ProvideStoryItemFragmentFactory.StoryItemFragmentSubcomponent create(ru.jalsania.stolichki.ui.story.item.StoryItemFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new StoryItemFragmentSubcomponentImpl(fragmentSubcomponent, arg0);
        }
    }

    public static final class StoryItemFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.story.item.StoryItemFragmentProvider_ProvideStoryItemFragmentFactory.StoryItemFragmentSubcomponent {
        public final ApplicationComponentImpl app;
        public final Provider storyProvider;

        public StoryItemFragmentSubcomponentImpl(ApplicationComponentImpl app, ru.jalsania.stolichki.ui.story.item.StoryItemFragment fragment) {
            this.app = app;
            this.storyProvider = new ru.jalsania.stolichki.ui.story.item.StoryItemFragmentProvider_StoryItemFragmentModule_ProvideStoryFactory(
                    new ru.jalsania.stolichki.ui.story.item.StoryItemFragmentProvider.StoryItemFragmentModule(),
                    (InstanceFactory<ru.jalsania.stolichki.ui.story.item.StoryItemFragment>) InstanceFactory.create(fragment));
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.story.item.StoryItemFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.mStoryItemPresenterProvider = new ru.jalsania.stolichki.presentation.story.item.StoryItemPresenter_Factory(
                    (StoryInteractor_Factory) home.storyInteractorProvider, app.schedulerProviderProvider,
                    app.localNavigationHolderProvider, home.networkErrorHandlerProvider, storyProvider);
            fragment.mYandexMetricaController = (YandexMetricaController) app.yandexMetricaControllerProvider.get();
        }
    }

    public static final class StoryItemFavouriteFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.story.item.favourite.StoryItemFavouriteFragmentProvider_ProvideStoryItemFavouriteFragmentFactory.StoryItemFavouriteFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public StoryItemFavouriteFragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.story.item.favourite.StoryItemFavouriteFragmentProvider_ProvideStoryItemFavouriteFragmentFactory.StoryItemFavouriteFragmentSubcomponent create(ru.jalsania.stolichki.ui.story.item.favourite.StoryItemFavouriteFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new StoryItemFavouriteFragmentSubcomponentImpl(fragmentSubcomponent, arg0);
        }
    }

    public static final class StoryItemFavouriteFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.story.item.favourite.StoryItemFavouriteFragmentProvider_ProvideStoryItemFavouriteFragmentFactory.StoryItemFavouriteFragmentSubcomponent {
        public final ApplicationComponentImpl app;
        public final Provider storyProvider;

        public StoryItemFavouriteFragmentSubcomponentImpl(ApplicationComponentImpl app, ru.jalsania.stolichki.ui.story.item.favourite.StoryItemFavouriteFragment fragment) {
            this.app = app;
            this.storyProvider = new ru.jalsania.stolichki.ui.story.item.favourite.StoryItemFavouriteFragmentProvider_StoryItemFavouriteFragmentModule_ProvideStoryFactory(
                    new ru.jalsania.stolichki.ui.story.item.favourite.StoryItemFavouriteFragmentProvider.StoryItemFavouriteFragmentModule(),
                    (InstanceFactory<ru.jalsania.stolichki.ui.story.item.favourite.StoryItemFavouriteFragment>) InstanceFactory.create(fragment));
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.story.item.favourite.StoryItemFavouriteFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.mStoryItemFavouritePresenterProvider = new ru.jalsania.stolichki.presentation.story.item.favourite.StoryItemFavouritePresenter_Factory(
                    (StoryInteractor_Factory) home.storyInteractorProvider, app.schedulerProviderProvider,
                    app.localNavigationHolderProvider, home.networkErrorHandlerProvider, storyProvider);
            fragment.mYandexMetricaController = (YandexMetricaController) app.yandexMetricaControllerProvider.get();
        }
    }

    // endregion

    // region catalog, search, filters, product details, favourites

    /**
     * Providers of the catalog screens that the application component does not hold, built from
     * its own: the catalog interactor over the product REST API.
     */
    public static final class CatalogProviders {
        public final Provider catalogInteractorProvider;
        public final Provider sortingInteractorProvider;
        public final javax.inject.Provider<ru.jalsania.core.base.network.ConnectivityChecker> connectivityCheckerProvider;
        public final Provider promotionInteractorProvider;

        public CatalogProviders(ApplicationComponentImpl app) {
            this.catalogInteractorProvider = new ru.jalsania.model.interactor.CatalogInteractor_Factory(new ru.jalsania.model.repository.CatalogRepository_Factory(app.productRestApiProvider));
            this.sortingInteractorProvider = new ru.jalsania.model.interactor.SortingInteractor_Factory(app.sortingRepositoryProvider);
            this.connectivityCheckerProvider = () -> app.coreProvider.getConnectivityChecker();
            Provider promotionRestApiProvider = DoubleCheck.provider(new ModelModule_ProvidePromotionServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            this.promotionInteractorProvider = new PromotionInteractor_Factory(DoubleCheck.provider(new PromotionRepository_Factory(promotionRestApiProvider)), app.userRepositoryProvider, app.productFilterRepositoryProvider, app.favoriteProductsRepositoryProvider, app.factCartRepositoryProvider);
        }
    }

    public static final class CatalogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogFragmentProvider_ContributeCatalogNeoFragment.CatalogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CatalogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogFragmentProvider_ContributeCatalogNeoFragment.CatalogFragmentSubcomponent create(ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CatalogFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CatalogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogFragmentProvider_ContributeCatalogNeoFragment.CatalogFragmentSubcomponent {
        public final MainActivitySubcomponentImpl activity;
        public final ApplicationComponentImpl app;

        public CatalogFragmentSubcomponentImpl(MainActivitySubcomponentImpl activity, ApplicationComponentImpl app) {
            this.activity = activity;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogFragment fragment) {
            CatalogProviders catalog = new CatalogProviders(app);
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
            fragment.deepLinkSpeechRecognizer = new ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(activity.mainActivityModule, activity.activityProvider).get();
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogViewModel_AssistedFactory(
                    catalog.catalogInteractorProvider,
                    app.productInteractorProvider,
                    app.favoriteProductInteractorProvider,
                    app.authInteractorProvider,
                    app.cartInteractorProvider,
                    app.jetBannersInteractorProvider,
                    app.productFilterInteractorProvider,
                    catalog.sortingInteractorProvider,
                    app.filterInfoMapperProvider,
                    catalog.promotionInteractorProvider,
                    app.localNavigationHolderProvider,
                    app.yandexMetricaControllerProvider,
                    app.messageControllerProvider,
                    catalog.connectivityCheckerProvider,
                    app.dispatchersProviderProvider);
        }
    }


    public static final class SearchProductResultV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.products.v2.SearchProductResultV2FragmentProvider_ProvideSearchProductResultV2FragmentFactory.SearchProductResultV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public SearchProductResultV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.products.v2.SearchProductResultV2FragmentProvider_ProvideSearchProductResultV2FragmentFactory.SearchProductResultV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.products.v2.SearchProductResultV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new SearchProductResultV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class SearchProductResultV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.products.v2.SearchProductResultV2FragmentProvider_ProvideSearchProductResultV2FragmentFactory.SearchProductResultV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl activity;
        public final ApplicationComponentImpl app;

        public SearchProductResultV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl activity, ApplicationComponentImpl app) {
            this.activity = activity;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.products.v2.SearchProductResultV2Fragment fragment) {
            CatalogProviders catalog = new CatalogProviders(app);
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
            fragment.deepLinkSpeechRecognizer = new ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(activity.mainActivityModule, activity.activityProvider).get();
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.products.v2.SearchProductResultViewModel_AssistedFactory(
                    app.productInteractorProvider,
                    app.cartInteractorProvider,
                    app.authInteractorProvider,
                    app.productFilterInteractorProvider,
                    app.favoriteProductInteractorProvider,
                    app.jetBannersInteractorProvider,
                    app.localNavigationHolderProvider,
                    catalog.sortingInteractorProvider,
                    app.cityInteractorProvider,
                    HomeProviders.of(app).promotionInteractorProvider,
                    new ru.jalsania.model.interactor.SearchHistoryInteractor_Factory(new ru.jalsania.model.repository.SearchHistoryRepository_Factory(new ru.jalsania.model.data.local.preference.SearchHistoryPreference_Factory(() -> ((ru.jalsania.model.data.local.preference.BasePreference) app.preferenceProvider.get()).getSharedPreferences()))),
                    app.yandexMetricaControllerProvider,
                    app.filterInfoMapperProvider,
                    app.messageControllerProvider,
                    app.dispatchersProviderProvider);
        }
    }

    public static final class FilterChipsFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.products.filter.FilterChipsFragmentProvider_ProvideFilterChipsFragmentFragmentFactory.FilterChipsFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public FilterChipsFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.products.filter.FilterChipsFragmentProvider_ProvideFilterChipsFragmentFragmentFactory.FilterChipsFragmentSubcomponent create(ru.jalsania.stolichki.ui.products.filter.FilterChipsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new FilterChipsFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class FilterChipsFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.products.filter.FilterChipsFragmentProvider_ProvideFilterChipsFragmentFragmentFactory.FilterChipsFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public FilterChipsFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.products.filter.FilterChipsFragment fragment) {
            fragment.presenterFactory = new ru.jalsania.stolichki.presentation.products.filter.FilterChipResultPresenter_Factory(
                    app.schedulerProviderProvider,
                    (ProductFilterInteractor_Factory) app.productFilterInteractorProvider,
                    app.filterInfoMapperProvider);
        }
    }

    public static final class SearchProductFilterFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.products.filter.FilterFragmentProvider_ProvideSearchProductFilterFragmentFactory.SearchProductFilterFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public SearchProductFilterFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.products.filter.FilterFragmentProvider_ProvideSearchProductFilterFragmentFactory.SearchProductFilterFragmentSubcomponent create(ru.jalsania.stolichki.ui.products.filter.SearchProductFilterFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new SearchProductFilterFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class SearchProductFilterFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.products.filter.FilterFragmentProvider_ProvideSearchProductFilterFragmentFactory.SearchProductFilterFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public SearchProductFilterFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.products.filter.SearchProductFilterFragment fragment) {
            CatalogProviders catalog = new CatalogProviders(app);
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.products.filter.SearchProductFilterViewModel_AssistedFactory(
                    app.productInteractorProvider,
                    app.productFilterInteractorProvider,
                    app.localNavigationHolderProvider,
                    app.pharmacySelectableProvider,
                    ru.jalsania.stolichki.domain.city.selectable.CitySelectable_Factory.create(),
                    app.schedulerProviderProvider,
                    catalog.sortingInteractorProvider,
                    app.provideContextProvider,
                    app.authInteractorProvider,
                    app.cityInteractorProvider,
                    HomeProviders.of(app).promotionInteractorProvider);
        }
    }

    public static final class FilterItemListFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListFragmentProvider_ContributeFilterItemListFragment.FilterItemListFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public FilterItemListFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListFragmentProvider_ContributeFilterItemListFragment.FilterItemListFragmentSubcomponent create(ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new FilterItemListFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class FilterItemListFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListFragmentProvider_ContributeFilterItemListFragment.FilterItemListFragmentSubcomponent {
        public final MainActivitySubcomponentImpl activity;
        public final ApplicationComponentImpl app;

        public FilterItemListFragmentSubcomponentImpl(MainActivitySubcomponentImpl activity, ApplicationComponentImpl app) {
            this.activity = activity;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListFragment fragment) {
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
            fragment.speechRecognizer = new ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(activity.mainActivityModule, activity.activityProvider).get();
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListViewModel_AssistedFactory(
                    app.localNavigationHolderProvider,
                    app.productInteractorProvider,
                    app.messageControllerProvider,
                    app.dispatchersProviderProvider);
        }
    }

    public static final class RemovalConfirmationFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragmentProvider_ProvideRemovalConfirmationFragment.RemovalConfirmationFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public RemovalConfirmationFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragmentProvider_ProvideRemovalConfirmationFragment.RemovalConfirmationFragmentSubcomponent create(ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new RemovalConfirmationFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class RemovalConfirmationFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragmentProvider_ProvideRemovalConfirmationFragment.RemovalConfirmationFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public RemovalConfirmationFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class ProductTypeDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragmentProvider_ProvideProductTypeDialogFragment.ProductTypeDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public ProductTypeDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragmentProvider_ProvideProductTypeDialogFragment.ProductTypeDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ProductTypeDialogFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class ProductTypeDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragmentProvider_ProvideProductTypeDialogFragment.ProductTypeDialogFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public ProductTypeDialogFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class PharmacyAvailabilityFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityFragmentProvider_PharmacyAvailabilityFragmentFactory.PharmacyAvailabilityFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmacyAvailabilityFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityFragmentProvider_PharmacyAvailabilityFragmentFactory.PharmacyAvailabilityFragmentSubcomponent create(ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmacyAvailabilityFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class PharmacyAvailabilityFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityFragmentProvider_PharmacyAvailabilityFragmentFactory.PharmacyAvailabilityFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public PharmacyAvailabilityFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class SortFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.sorting.SortFragmentProvider_ProvideSortFragmentFactory.SortFragmentSubcomponent.Factory {
        @Override
        public ru.jalsania.stolichki.ui.sorting.SortFragmentProvider_ProvideSortFragmentFactory.SortFragmentSubcomponent create(ru.jalsania.stolichki.ui.sorting.SortFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new SortFragmentSubcomponentImpl();
        }
    }

    /**
     * The sorting sheet needs nothing from the application: its view model reads the sort order
     * from its arguments.
     */
    public static final class SortFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.sorting.SortFragmentProvider_ProvideSortFragmentFactory.SortFragmentSubcomponent {
        @Override
        public void inject(ru.jalsania.stolichki.ui.sorting.SortFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.sorting.SortViewModel_AssistedFactory();
        }
    }

    public static final class SortingFavoriteFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteFragmentProvider_ProvideSortingFragmentFactory.SortingFavoriteFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public SortingFavoriteFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteFragmentProvider_ProvideSortingFragmentFactory.SortingFavoriteFragmentSubcomponent create(ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new SortingFavoriteFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class SortingFavoriteFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteFragmentProvider_ProvideSortingFragmentFactory.SortingFavoriteFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public SortingFavoriteFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class FavoriteProductsFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.profile.favorite.FavoriteProductsFragmentProvider_ProvideFavoriteProductsFragmentFactory.FavoriteProductsFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public FavoriteProductsFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.profile.favorite.FavoriteProductsFragmentProvider_ProvideFavoriteProductsFragmentFactory.FavoriteProductsFragmentSubcomponent create(ru.jalsania.stolichki.ui.profile.favorite.FavoriteProductsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new FavoriteProductsFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class FavoriteProductsFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.profile.favorite.FavoriteProductsFragmentProvider_ProvideFavoriteProductsFragmentFactory.FavoriteProductsFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public FavoriteProductsFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.profile.favorite.FavoriteProductsFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.profile.favorite.FavoriteProductsViewModel_AssistedFactory(app.favoriteProductInteractorProvider, app.cartInteractorProvider,
                    app.messageControllerProvider, app.localNavigationHolderProvider, app.yandexMetricaControllerProvider, app.dispatchersProviderProvider);
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
            fragment.yandexMetricaController = (YandexMetricaController) app.yandexMetricaControllerProvider.get();
        }
    }

    public static final class SpeechRecognitionFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionFragmentProvider_ProvideSpeechRecognitionFragmentFactory.SpeechRecognitionFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public SpeechRecognitionFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionFragmentProvider_ProvideSpeechRecognitionFragmentFactory.SpeechRecognitionFragmentSubcomponent create(ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new SpeechRecognitionFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class SpeechRecognitionFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionFragmentProvider_ProvideSpeechRecognitionFragmentFactory.SpeechRecognitionFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public SpeechRecognitionFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionViewModel_AssistedFactory(app.messageControllerProvider, app.resourcesManagerProvider,
                    new ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionFragmentProvider_SpeechRecognitionPermissionModule_ProvidePermissionHelperFactory(new ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionFragmentProvider.SpeechRecognitionPermissionModule(), (InstanceFactory) InstanceFactory.create(fragment)),
                    app.dispatchersProviderProvider);
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
        }
    }

    public static final class ScanProductV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.scan.ScanProductFragmentProvider_ProvideScanProductFragmentFragmentFactory.ScanProductV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public ScanProductV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.scan.ScanProductFragmentProvider_ProvideScanProductFragmentFragmentFactory.ScanProductV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.scan.ScanProductV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ScanProductV2FragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class ScanProductV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.scan.ScanProductFragmentProvider_ProvideScanProductFragmentFragmentFactory.ScanProductV2FragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public ScanProductV2FragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.scan.ScanProductV2Fragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.scan.ScanProductViewModel_AssistedFactory(app.productInteractorProvider, app.localNavigationHolderProvider,
                    app.resourcesManagerProvider, app.messageControllerProvider,
                    new ru.jalsania.stolichki.ui.scan.ScanProductFragmentProvider_ScanProductPermissionModule_ProvidePermissionHelperFactory(new ru.jalsania.stolichki.ui.scan.ScanProductFragmentProvider.ScanProductPermissionModule(), (InstanceFactory) InstanceFactory.create(fragment)),
                    app.dispatchersProviderProvider);
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }

    public static final class CategorySelectableFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.catalog.CategorySelectableFragmentProvider_ContributeCategorySelectableFragment.CategorySelectableFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CategorySelectableFragmentSubcomponentFactory(ApplicationComponentImpl fragmentSubcomponent) {
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.catalog.CategorySelectableFragmentProvider_ContributeCategorySelectableFragment.CategorySelectableFragmentSubcomponent create(ru.jalsania.stolichki.ui.catalog.categoryfilter.CategorySelectableFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CategorySelectableFragmentSubcomponentImpl(fragmentSubcomponent, arg0);
        }
    }

    public static final class CategorySelectableFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.catalog.CategorySelectableFragmentProvider_ContributeCategorySelectableFragment.CategorySelectableFragmentSubcomponent {
        public final ApplicationComponentImpl app;
        public final dagger.internal.InstanceFactory<ru.jalsania.stolichki.ui.catalog.categoryfilter.CategorySelectableFragment> fragmentProvider;

        public CategorySelectableFragmentSubcomponentImpl(ApplicationComponentImpl app, ru.jalsania.stolichki.ui.catalog.categoryfilter.CategorySelectableFragment fragment) {
            this.app = app;
            this.fragmentProvider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment);
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.catalog.categoryfilter.CategorySelectableFragment fragment) {
            ru.jalsania.stolichki.ui.catalog.CategorySelectableFragmentProvider.CategorySelectableFragmentModule module = new ru.jalsania.stolichki.ui.catalog.CategorySelectableFragmentProvider.CategorySelectableFragmentModule();
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.catalog.categoryfilter.CategorySelectableViewModel_AssistedFactory(
                    app.schedulerProviderProvider,
                    new ru.jalsania.stolichki.domain.category.CategorySelectable_Factory(),
                    app.localNavigationHolderProvider,
                    new CatalogProviders(app).catalogInteractorProvider,
                    new ru.jalsania.stolichki.ui.catalog.CategorySelectableFragmentProvider_CategorySelectableFragmentModule_ProvideCatalogFactory(module, fragmentProvider),
                    new ru.jalsania.stolichki.ui.catalog.CategorySelectableFragmentProvider_CategorySelectableFragmentModule_ProvideCatalogModeFactory(module, fragmentProvider));
        }
    }

    public static final class CatalogRootFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragmentProvider_ContributeCatalogRootCategoriesFragment.CatalogRootFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CatalogRootFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragmentProvider_ContributeCatalogRootCategoriesFragment.CatalogRootFragmentSubcomponent create(ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CatalogRootFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CatalogRootFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragmentProvider_ContributeCatalogRootCategoriesFragment.CatalogRootFragmentSubcomponent {
        public final MainActivitySubcomponentImpl activity;
        public final ApplicationComponentImpl app;

        public CatalogRootFragmentSubcomponentImpl(MainActivitySubcomponentImpl activity, ApplicationComponentImpl app) {
            this.activity = activity;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragment fragment) {
            CatalogProviders catalog = new CatalogProviders(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootViewModel_AssistedFactory(
                    catalog.catalogInteractorProvider,
                    app.productInteractorProvider,
                    app.localNavigationHolderProvider,
                    catalog.promotionInteractorProvider,
                    app.yandexMetricaControllerProvider,
                    app.dispatchersProviderProvider);
            fragment.deepLinkSpeechRecognizer = new ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(activity.mainActivityModule, activity.activityProvider).get();
        }
    }

    public static final class ProductDetailsInfoFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragmentProvider_ProvideProductDetailsInfoFragmentFactory.ProductDetailsInfoFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public ProductDetailsInfoFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragmentProvider_ProvideProductDetailsInfoFragmentFactory.ProductDetailsInfoFragmentSubcomponent create(ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ProductDetailsInfoFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class ProductDetailsInfoFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragmentProvider_ProvideProductDetailsInfoFragmentFactory.ProductDetailsInfoFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public ProductDetailsInfoFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragment fragment) {
            CatalogProviders catalog = new CatalogProviders(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoViewModel_AssistedFactory(
                    app.productInteractorProvider,
                    app.cartInteractorProvider,
                    app.authInteractorProvider,
                    app.favoriteProductInteractorProvider,
                    HomeProviders.of(app).promotionInteractorProvider,
                    catalog.sortingInteractorProvider,
                    app.productFilterInteractorProvider,
                    app.localNavigationHolderProvider,
                    app.cityInteractorProvider,
                    app.yandexMetricaControllerProvider,
                    catalog.connectivityCheckerProvider,
                    app.messageControllerProvider,
                    app.dispatchersProviderProvider);
            fragment.searchProductsViewBuilder = new ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder_Factory().get();
            fragment.productDetailsViewBuilder = new ru.jalsania.stolichki.ui.catalog.details.builder.ProductDetailsViewBuilder_Factory().get();
        }
    }

    public static final class ProductMediaPreviewFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewFragmentProvider_ContributeCatalogNeoFragment.ProductMediaPreviewFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public ProductMediaPreviewFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewFragmentProvider_ContributeCatalogNeoFragment.ProductMediaPreviewFragmentSubcomponent create(ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ProductMediaPreviewFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class ProductMediaPreviewFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewFragmentProvider_ContributeCatalogNeoFragment.ProductMediaPreviewFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public ProductMediaPreviewFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    // endregion

    // region cart, checkout, orders
    public static final class CartFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cart.CartFragmentProvider_ProvideCartFragmentFactory.CartFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CartFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cart.CartFragmentProvider_ProvideCartFragmentFactory.CartFragmentSubcomponent create(ru.jalsania.stolichki.ui.cart.CartFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CartFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CartFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cart.CartFragmentProvider_ProvideCartFragmentFactory.CartFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public CartFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cart.CartFragment fragment) {
            HomeProviders home = HomeProviders.of(app);
            fragment.cartViewBuilder = new ru.jalsania.stolichki.ui.cart.builder.CartViewBuilder(new ru.jalsania.stolichki.ui.cart.builder.CartViewFactory());
            fragment.googleAppReviewHelper = (ru.jalsania.stolichki.common.markets.GoogleAppReviewHelper) mainActivitySubcomponent.googleAppReviewHelperProvider.get();
            fragment.rustoreAppReviewHelper = new ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideRustoreAppReviewHelperFactory(mainActivitySubcomponent.mainActivityModule, app.provideContextProvider).get();
            fragment.deepLinkSpeechRecognizer = new ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(mainActivitySubcomponent.mainActivityModule, mainActivitySubcomponent.activityProvider).get();
            fragment.cartViewModelFactory = new ru.jalsania.stolichki.ui.cart.CartViewModel_AssistedFactory(app.dispatchersProviderProvider, app.localNavigationHolderProvider,
                    app.authInteractorProvider, app.cartInteractorProvider, app.productInteractorProvider, app.favoriteProductInteractorProvider,
                    app.productFilterInteractorProvider, app.pharmacyFilterInteractorProvider, app.pharmacyInteractorProvider, home.promotionInteractorProvider,
                    home.orderInteractorProvider, app.cityInteractorProvider, app.applicationPreferenceProvider, app.resourcesManagerProvider,
                    app.messageControllerProvider, app.yandexMetricaControllerProvider, home.connectivityCheckerProvider);
            fragment.analytic = new ru.jalsania.stolichki.domain.analytic.Analytic((android.content.Context) app.provideContextProvider.get());
        }
    }

    public static final class PharmaciesCartRecentFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cart.modal.PharmacyCartRecentDialogProvider_ProvideOrderPharmacyDialogFactory.PharmaciesCartRecentFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesCartRecentFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cart.modal.PharmacyCartRecentDialogProvider_ProvideOrderPharmacyDialogFactory.PharmaciesCartRecentFragmentSubcomponent create(ru.jalsania.stolichki.ui.cart.modal.PharmaciesCartRecentFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesCartRecentFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesCartRecentFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cart.modal.PharmacyCartRecentDialogProvider_ProvideOrderPharmacyDialogFactory.PharmaciesCartRecentFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesCartRecentFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cart.modal.PharmaciesCartRecentFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.cart.modal.PharmacyCartRecentDialogViewModel_AssistedFactory(app.dispatchersProviderProvider, new ru.jalsania.model.interactor.PharmacyInteractor_Factory(app.pharmaciesRepositoryProvider, app.pharmacyFilterRepositoryProvider, app.filterNeoInteractorProvider, app.userRepositoryProvider), app.messageControllerProvider, app.cartInteractorProvider, new OrderInteractor_Factory(app.orderRepositoryProvider, app.userRepositoryProvider, () -> app.coreProvider.getConnectivityChecker()), app.resourcesManagerProvider);
        }
    }

    public static final class CartCouponFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cart.coupon.CartCouponFragmentProvider_ContributeCartCouponFragment.CartCouponFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CartCouponFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cart.coupon.CartCouponFragmentProvider_ContributeCartCouponFragment.CartCouponFragmentSubcomponent create(ru.jalsania.stolichki.ui.cart.coupon.CartCouponFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CartCouponFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CartCouponFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cart.coupon.CartCouponFragmentProvider_ContributeCartCouponFragment.CartCouponFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public CartCouponFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cart.coupon.CartCouponFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.cart.coupon.CartCouponViewModel_AssistedFactory(app.dispatchersProviderProvider, app.cartInteractorProvider, app.messageControllerProvider);
        }
    }

    public static final class OrderFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.order.list.OrderFragmentProvider_ProvideOrderFragmentFactory.OrderFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public OrderFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.order.list.OrderFragmentProvider_ProvideOrderFragmentFactory.OrderFragmentSubcomponent create(ru.jalsania.stolichki.ui.order.list.OrderFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OrderFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class OrderFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.order.list.OrderFragmentProvider_ProvideOrderFragmentFactory.OrderFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public OrderFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.order.list.OrderFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.order.list.OrderViewModel_AssistedFactory(new OrderInteractor_Factory(app.orderRepositoryProvider, app.userRepositoryProvider, () -> app.coreProvider.getConnectivityChecker()), app.applicationPreferenceProvider, app.localNavigationHolderProvider, app.dispatchersProviderProvider);
            fragment.orderViewBuilder = new OrderViewBuilder(new OrderViewFactory());
        }
    }

    public static final class CancelOrderFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderFragmentProvider_ProvideCancelOrderFragmentFactory.CancelOrderFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CancelOrderFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderFragmentProvider_ProvideCancelOrderFragmentFactory.CancelOrderFragmentSubcomponent create(ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CancelOrderFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CancelOrderFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderFragmentProvider_ProvideCancelOrderFragmentFactory.CancelOrderFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public CancelOrderFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderFragment fragment) {
            fragment.viewmodelFactory = new ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderViewModel_AssistedFactory(new OrderInteractor_Factory(app.orderRepositoryProvider, app.userRepositoryProvider, () -> app.coreProvider.getConnectivityChecker()), app.messageControllerProvider, app.resourcesManagerProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class QrCodeDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.order.qr.QrCodeDialogFragmentProvider_ContributeQrCodeDialogFragmentFragment.QrCodeDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public QrCodeDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.order.qr.QrCodeDialogFragmentProvider_ContributeQrCodeDialogFragmentFragment.QrCodeDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.order.qr.QrCodeDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new QrCodeDialogFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class QrCodeDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.order.qr.QrCodeDialogFragmentProvider_ContributeQrCodeDialogFragmentFragment.QrCodeDialogFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public QrCodeDialogFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.order.qr.QrCodeDialogFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.order.qr.QrCodeViewModel_AssistedFactory(app.jetBannersInteractorProvider, app.dispatchersProviderProvider);
        }
    }
    public static final class ClearCartDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cart.clear.ClearCartDialogFragmentProvider_ProvideClearCartDialogFragmentFactory.ClearCartDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public ClearCartDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cart.clear.ClearCartDialogFragmentProvider_ProvideClearCartDialogFragmentFactory.ClearCartDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.cart.clear.ClearCartDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ClearCartDialogFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class ClearCartDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cart.clear.ClearCartDialogFragmentProvider_ProvideClearCartDialogFragmentFactory.ClearCartDialogFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public ClearCartDialogFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cart.clear.ClearCartDialogFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.cart.clear.ClearCartViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class PresentHintDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogFragmentProvider_ProvidePresentHintDialogFactory.PresentHintDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PresentHintDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogFragmentProvider_ProvidePresentHintDialogFactory.PresentHintDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PresentHintDialogFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PresentHintDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogFragmentProvider_ProvidePresentHintDialogFactory.PresentHintDialogFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PresentHintDialogFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class OrderActiveFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.order.active.OrderActiveFragmentProvider_ProvideOrderActiveFragmentFactory.OrderActiveFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public OrderActiveFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.order.active.OrderActiveFragmentProvider_ProvideOrderActiveFragmentFactory.OrderActiveFragmentSubcomponent create(ru.jalsania.stolichki.ui.order.active.OrderActiveFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OrderActiveFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class OrderActiveFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.order.active.OrderActiveFragmentProvider_ProvideOrderActiveFragmentFactory.OrderActiveFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public OrderActiveFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.order.active.OrderActiveFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.order.active.OrderActiveViewModel_AssistedFactory(new OrderInteractor_Factory(app.orderRepositoryProvider, app.userRepositoryProvider, () -> app.coreProvider.getConnectivityChecker()), app.localNavigationHolderProvider, app.yandexMetricaControllerProvider, app.dispatchersProviderProvider);
            fragment.mOrderViewBuilder = new OrderViewBuilder(new OrderViewFactory());
        }
    }

    public static final class OrderDetailsFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.order.details.OrderDetailsFragmentProvider_ProvideOrderProfileDetailsFragmentFactory.OrderDetailsFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public OrderDetailsFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.order.details.OrderDetailsFragmentProvider_ProvideOrderProfileDetailsFragmentFactory.OrderDetailsFragmentSubcomponent create(ru.jalsania.stolichki.ui.order.details.OrderDetailsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OrderDetailsFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class OrderDetailsFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.order.details.OrderDetailsFragmentProvider_ProvideOrderProfileDetailsFragmentFactory.OrderDetailsFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public OrderDetailsFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.order.details.OrderDetailsFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.order.details.OrderDetailsViewModel_AssistedFactory(app.resourcesManagerProvider, new OrderInteractor_Factory(app.orderRepositoryProvider, app.userRepositoryProvider, () -> app.coreProvider.getConnectivityChecker()), app.cartInteractorProvider, app.pharmacyInteractorProvider, app.favoriteProductInteractorProvider, app.jetBannersInteractorProvider, app.localNavigationHolderProvider, app.dispatchersProviderProvider);
            fragment.mOrderViewBuilder = new OrderViewBuilder(new OrderViewFactory());
            fragment.mNavigatorHolder = (ru.terrakok.cicerone.NavigatorHolder) mainActivitySubcomponent.viewToActivityNavigatorHolderProvider.get();
            fragment.mFragmentToActivityNavigator = new ru.jalsania.stolichki.navigation.FragmentToActivityNavigator(fragment);
            fragment.mAnalytic = new ru.jalsania.stolichki.domain.analytic.Analytic((android.content.Context) app.provideContextProvider.get());
        }
    }

    public static final class HideOrderFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderFragmentProvider_ProcideHideOrderFragment.HideOrderFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public HideOrderFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderFragmentProvider_ProcideHideOrderFragment.HideOrderFragmentSubcomponent create(ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new HideOrderFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class HideOrderFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderFragmentProvider_ProcideHideOrderFragment.HideOrderFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public HideOrderFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class ExpirationOrderFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderFragmentProvider_ProvideExpirationOrderFragmentFactory.ExpirationOrderFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public ExpirationOrderFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderFragmentProvider_ProvideExpirationOrderFragmentFactory.ExpirationOrderFragmentSubcomponent create(ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ExpirationOrderFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class ExpirationOrderFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderFragmentProvider_ProvideExpirationOrderFragmentFactory.ExpirationOrderFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public ExpirationOrderFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class CartOrderTypeFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cart.order_type.CartOrderTypeFragmentProvider_ContributeCartCouponFragment.CartOrderTypeFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CartOrderTypeFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cart.order_type.CartOrderTypeFragmentProvider_ContributeCartCouponFragment.CartOrderTypeFragmentSubcomponent create(ru.jalsania.stolichki.ui.cart.order_type.CartOrderTypeFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CartOrderTypeFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CartOrderTypeFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cart.order_type.CartOrderTypeFragmentProvider_ContributeCartCouponFragment.CartOrderTypeFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public CartOrderTypeFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cart.order_type.CartOrderTypeFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.cart.order_type.CartOrderTypeViewModel_AssistedFactory(app.schedulerProviderProvider);
        }
    }
    public static final class CartCongratulationFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cart.congratulation_v2.CartCongratulationFragmentProvider_ProvideCartCongratulationFragmentFactory.CartCongratulationFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CartCongratulationFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cart.congratulation_v2.CartCongratulationFragmentProvider_ProvideCartCongratulationFragmentFactory.CartCongratulationFragmentSubcomponent create(ru.jalsania.stolichki.ui.cart.congratulation_v2.CartCongratulationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CartCongratulationFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CartCongratulationFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cart.congratulation_v2.CartCongratulationFragmentProvider_ProvideCartCongratulationFragmentFactory.CartCongratulationFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;
        public final ru.jalsania.stolichki.di.module.DGisModule dGisModule = new ru.jalsania.stolichki.di.module.DGisModule();
        public final Provider dGisContextHolderProvider;

        public CartCongratulationFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
            this.dGisContextHolderProvider = DoubleCheck.provider(new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisContextFactory(dGisModule, mainActivitySubcomponent.activityProvider));
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cart.congratulation_v2.CartCongratulationFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.cart.congratulation_v2.CartCongratulationViewModel_AssistedFactory(app.dispatchersProviderProvider, app.pharmacyInteractorProvider, app.cartInteractorProvider, app.localNavigationHolderProvider);
            fragment.dGisImageProvider = new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisImageProviderFactory(dGisModule, dGisContextHolderProvider).get();
        }
    }

    public static final class PharmaciesCartListV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.PharmaciesCartListV2FragmentProvider_ProvidePharmaciesCartListFragmentFactory.PharmaciesCartListV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesCartListV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.PharmaciesCartListV2FragmentProvider_ProvidePharmaciesCartListFragmentFactory.PharmaciesCartListV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.PharmaciesCartListV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesCartListV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesCartListV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.PharmaciesCartListV2FragmentProvider_ProvidePharmaciesCartListFragmentFactory.PharmaciesCartListV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesCartListV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.PharmaciesCartListV2Fragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.PharmaciesCartListViewModel_AssistedFactory(app.dispatchersProviderProvider, app.cartInteractorProvider, app.cityInteractorProvider,
                    app.localNavigationHolderProvider, app.pharmacyFilterInteractorProvider, app.productFilterInteractorProvider, app.messageControllerProvider,
                    () -> app.coreProvider.getConnectivityChecker(), app.resourcesManagerProvider);
            fragment.cartViewBuilder = new ru.jalsania.stolichki.ui.cart.builder.CartViewBuilder(new ru.jalsania.stolichki.ui.cart.builder.CartViewFactory());
        }
    }

    public static final class CartCompositionV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionV2FragmentProvider_ProvideCartCompositionFragmentFactory.CartCompositionV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CartCompositionV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionV2FragmentProvider_ProvideCartCompositionFragmentFactory.CartCompositionV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CartCompositionV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CartCompositionV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionV2FragmentProvider_ProvideCartCompositionFragmentFactory.CartCompositionV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public CartCompositionV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionV2Fragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionV2ViewModel_AssistedFactory(app.cartInteractorProvider, app.messageControllerProvider,
                    app.localNavigationHolderProvider, app.yandexMetricaControllerProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class CartCompositionBottomFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.CartCompositionBottomFragmentProvider_ProvideCartCompositionBottomFragmentFactory.CartCompositionBottomFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CartCompositionBottomFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.CartCompositionBottomFragmentProvider_ProvideCartCompositionBottomFragmentFactory.CartCompositionBottomFragmentSubcomponent create(ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.CartCompositionBottomFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CartCompositionBottomFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CartCompositionBottomFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.CartCompositionBottomFragmentProvider_ProvideCartCompositionBottomFragmentFactory.CartCompositionBottomFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public CartCompositionBottomFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.CartCompositionBottomFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.CartCompositionBottomViewModel_AssistedFactory(app.cartInteractorProvider, app.yandexMetricaControllerProvider,
                    app.messageControllerProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class PharmaciesCartFilterFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterFragmentProvider_ProvidePharmaciesFilterFragmentFactory.PharmaciesCartFilterFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesCartFilterFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterFragmentProvider_ProvidePharmaciesFilterFragmentFactory.PharmaciesCartFilterFragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesCartFilterFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesCartFilterFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterFragmentProvider_ProvidePharmaciesFilterFragmentFactory.PharmaciesCartFilterFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesCartFilterFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterViewModel_AssistedFactory(app.dispatchersProviderProvider, app.pharmacyFilterInteractorProvider, app.cityInteractorProvider,
                    new ru.jalsania.model.interactor.UserProfileInteractor_Factory(app.cardRepositoryProvider, app.cityRepositoryProvider, app.regionRepositoryProvider, app.userRepositoryProvider, app.userProfileMapperProvider));
            fragment.cartViewBuilder = new ru.jalsania.stolichki.ui.cart.builder.CartViewBuilder(new ru.jalsania.stolichki.ui.cart.builder.CartViewFactory());
        }
    }

    public static final class OrderFilterDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.order.list.filter.OrderFilterDialogFragmentProvider_ProvideOrderFilterFragmentFactory.OrderFilterDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public OrderFilterDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.order.list.filter.OrderFilterDialogFragmentProvider_ProvideOrderFilterFragmentFactory.OrderFilterDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.order.list.filter.OrderFilterDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OrderFilterDialogFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class OrderFilterDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.order.list.filter.OrderFilterDialogFragmentProvider_ProvideOrderFilterFragmentFactory.OrderFilterDialogFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public OrderFilterDialogFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.order.list.filter.OrderFilterDialogFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.order.list.filter.OrderFilterDialogViewModel_AssistedFactory(new OrderInteractor_Factory(app.orderRepositoryProvider, app.userRepositoryProvider, () -> app.coreProvider.getConnectivityChecker()), app.schedulerProviderProvider, app.applicationPreferenceProvider, app.orderFilterSubjectProvider);
            fragment.mOrderViewBuilder = new OrderViewBuilder(new OrderViewFactory());
        }
    }

    public static final class OrderPharmacyFilterFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter.OrderPharmacyFilterFragmentProvider_ProvideOrderPharmacyFilterFactory.OrderPharmacyFilterFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public OrderPharmacyFilterFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter.OrderPharmacyFilterFragmentProvider_ProvideOrderPharmacyFilterFactory.OrderPharmacyFilterFragmentSubcomponent create(ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter.OrderPharmacyFilterFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OrderPharmacyFilterFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class OrderPharmacyFilterFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter.OrderPharmacyFilterFragmentProvider_ProvideOrderPharmacyFilterFactory.OrderPharmacyFilterFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public OrderPharmacyFilterFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter.OrderPharmacyFilterFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.order.list.filter.pharmacy_filter.OrderPharmacyFilterViewModel_AssistedFactory(app.applicationPreferenceProvider);
        }
    }

    public static final class OrderPeriodFlexibleFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.order.list.filter.period.OrderPeriodFlexibleFragmentProvider_ProvideOrderPeriodFlexibleFactory.OrderPeriodFlexibleFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public OrderPeriodFlexibleFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.order.list.filter.period.OrderPeriodFlexibleFragmentProvider_ProvideOrderPeriodFlexibleFactory.OrderPeriodFlexibleFragmentSubcomponent create(ru.jalsania.stolichki.ui.order.list.filter.period.OrderPeriodFlexibleFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OrderPeriodFlexibleFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class OrderPeriodFlexibleFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.order.list.filter.period.OrderPeriodFlexibleFragmentProvider_ProvideOrderPeriodFlexibleFactory.OrderPeriodFlexibleFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public OrderPeriodFlexibleFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.order.list.filter.period.OrderPeriodFlexibleFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.order.list.filter.period.OrderPeriodFlexibleViewModel_AssistedFactory(app.applicationPreferenceProvider);
            fragment.mDatePickerBuilder = new ru.jalsania.stolichki.ui.profile.user.profile_edit.builder.DatePickerBuilder_Factory().get();
        }
    }

    public static final class OrderFilterPreviewFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.order.list.filter.preview.OrderFilterPreviewFragmentProvider_ProvideOrderFilterPreviewFactory.OrderFilterPreviewFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public OrderFilterPreviewFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.order.list.filter.preview.OrderFilterPreviewFragmentProvider_ProvideOrderFilterPreviewFactory.OrderFilterPreviewFragmentSubcomponent create(ru.jalsania.stolichki.ui.order.list.filter.preview.OrderFilterPreviewFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OrderFilterPreviewFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class OrderFilterPreviewFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.order.list.filter.preview.OrderFilterPreviewFragmentProvider_ProvideOrderFilterPreviewFactory.OrderFilterPreviewFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public OrderFilterPreviewFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.order.list.filter.preview.OrderFilterPreviewFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.order.list.filter.preview.OrderFilterPreviewViewModel_AssistedFactory(app.applicationPreferenceProvider, app.orderFilterSubjectProvider);
        }
    }

    // endregion

    // region pharmacies and maps
    public static final class PharmaciesFilterResultFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.search.filter.PharmaciesFilterResultFragmentProvider_ProvidePharmaciesFilterResultFragmentFactory.PharmaciesFilterResultFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesFilterResultFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.search.filter.PharmaciesFilterResultFragmentProvider_ProvidePharmaciesFilterResultFragmentFactory.PharmaciesFilterResultFragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.search.filter.PharmaciesFilterResultFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesFilterResultFragmentSubcomponentImpl(fragmentSubcomponent, arg0);
        }
    }

    /**
     * The old Moxy filter-chips fragment: its presenter comes from a factory over the filter mode of
     * the fragment's arguments and the app's pharmacy filter interactor.
     */
    public static final class PharmaciesFilterResultFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.search.filter.PharmaciesFilterResultFragmentProvider_ProvidePharmaciesFilterResultFragmentFactory.PharmaciesFilterResultFragmentSubcomponent {
        public final ApplicationComponentImpl app;
        public final ru.jalsania.stolichki.ui.pharmacies.search.filter.PharmaciesFilterResultFragmentProvider_PharmaciesFilterResultFragmentModule_ProvidePharmaciesFilterTypeFactory providePharmaciesFilterTypeProvider;

        public PharmaciesFilterResultFragmentSubcomponentImpl(ApplicationComponentImpl app, ru.jalsania.stolichki.ui.pharmacies.search.filter.PharmaciesFilterResultFragment fragment) {
            this.app = app;
            this.providePharmaciesFilterTypeProvider = new ru.jalsania.stolichki.ui.pharmacies.search.filter.PharmaciesFilterResultFragmentProvider_PharmaciesFilterResultFragmentModule_ProvidePharmaciesFilterTypeFactory(
                    new ru.jalsania.stolichki.ui.pharmacies.search.filter.PharmaciesFilterResultFragmentProvider.PharmaciesFilterResultFragmentModule(), (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment));
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.search.filter.PharmaciesFilterResultFragment fragment) {
            ru.jalsania.stolichki.ui.pharmacies.search.filter.PharmaciesFilterResultFragment_MembersInjector.injectMPharmaciesFilterResultPresenterProvider(fragment,
                    new ru.jalsania.stolichki.presentation.pharmacies.search.filter.result.PharmaciesFilterResultPresenter_Factory(
                            providePharmaciesFilterTypeProvider, (PharmacyFilterInteractor_Factory) app.pharmacyFilterInteractorProvider,
                            app.schedulerProviderProvider, app.filterInfoMapperProvider,
                            new ru.jalsania.stolichki.di.module.BusModule_ProvideBusFactory(new ru.jalsania.stolichki.di.module.BusModule())));
        }
    }

    public static final class PharmaciesFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.search.PharmaciesFragmentProvider_ProvidePharmaciesFragmentFactory.PharmaciesFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.search.PharmaciesFragmentProvider_ProvidePharmaciesFragmentFactory.PharmaciesFragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.search.PharmaciesFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.search.PharmaciesFragmentProvider_ProvidePharmaciesFragmentFactory.PharmaciesFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.search.PharmaciesFragment fragment) {
            fragment.vmFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.search.PharmaciesViewModel_AssistedFactory(app.dispatchersProviderProvider, app.localNavigationHolderProvider,
                    app.pharmacyFilterInteractorProvider, app.cityInteractorProvider, app.cartInteractorProvider, app.resourcesManagerProvider, app.sharedPharmaciesBusProvider);
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }

    public static final class PharmaciesMapV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapV2FragmentProvider_ProvidePharmaciesMapFragmentFactory.PharmaciesMapV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesMapV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapV2FragmentProvider_ProvidePharmaciesMapFragmentFactory.PharmaciesMapV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesMapV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent, arg0);
        }
    }

    public static final class PharmaciesMapV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapV2FragmentProvider_ProvidePharmaciesMapFragmentFactory.PharmaciesMapV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;
        public final ru.jalsania.stolichki.di.module.DGisModule dGisModule = new ru.jalsania.stolichki.di.module.DGisModule();
        public final Provider dGisContextHolderProvider;
        public final Provider permissionHelperProvider;

        public PharmaciesMapV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app, ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapV2Fragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
            this.dGisContextHolderProvider = DoubleCheck.provider(new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisContextFactory(dGisModule, mainActivitySubcomponent.activityProvider));
            this.permissionHelperProvider = new ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapV2FragmentProvider_PharmaciesMapV2Module_ProvidePermissionHelperFactory(
                    new ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapV2FragmentProvider.PharmaciesMapV2Module(), (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment));
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapV2Fragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapViewModel_AssistedFactory(app.dispatchersProviderProvider, app.pharmacyInteractorProvider,
                    app.pharmacyFilterInteractorProvider, app.cartInteractorProvider, app.cityInteractorProvider, app.messageControllerProvider,
                    app.sharedPharmaciesBusProvider, app.localNavigationHolderProvider);
            fragment.locationViewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory(app.dispatchersProviderProvider, app.messageControllerProvider,
                    new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationProvider_Factory(app.provideContextProvider, app.dispatchersProviderProvider));
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
            fragment.dGisClusterManager = new ru.jalsania.stolichki.di.module.DGisModule_ProvidePharmacyDGisClusterRenderFactory(dGisModule, app.resourcesManagerProvider, dGisContextHolderProvider).get();
            fragment.dGisImageProvider = new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisImageProviderFactory(dGisModule, dGisContextHolderProvider).get();
            fragment.setPermissionHelper((com.inostudio.dpermissionhelper.PermissionHelper) permissionHelperProvider.get());
        }
    }

    public static final class FavoritePharmaciesInListFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.favorites.FavoritePharmaciesInListFragmentProvider_ProvideFavoritePharmaciesInListFragmentFactory.FavoritePharmaciesInListFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public FavoritePharmaciesInListFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.favorites.FavoritePharmaciesInListFragmentProvider_ProvideFavoritePharmaciesInListFragmentFactory.FavoritePharmaciesInListFragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.favorites.FavoritePharmaciesInListFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new FavoritePharmaciesInListFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class FavoritePharmaciesInListFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.favorites.FavoritePharmaciesInListFragmentProvider_ProvideFavoritePharmaciesInListFragmentFactory.FavoritePharmaciesInListFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public FavoritePharmaciesInListFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.favorites.FavoritePharmaciesInListFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.favorites.FavoritePharmaciesInListViewModel_AssistedFactory(app.messageControllerProvider, app.dispatchersProviderProvider,
                    app.resourcesManagerProvider, app.pharmacyInteractorProvider, app.localNavigationHolderProvider);
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }

    public static final class PharmaciesListFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListFragmentProvider_ProvidePharmaciesListFragmentFactory.PharmaciesListFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesListFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListFragmentProvider_ProvidePharmaciesListFragmentFactory.PharmaciesListFragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesListFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesListFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListFragmentProvider_ProvidePharmaciesListFragmentFactory.PharmaciesListFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesListFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListViewModel_AssistedFactory(app.dispatchersProviderProvider, app.pharmacyInteractorProvider,
                    app.pharmacyFilterInteractorProvider, app.localNavigationHolderProvider, app.sharedPharmaciesBusProvider, app.resourcesManagerProvider, app.messageControllerProvider);
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }

    public static final class PharmaciesSearchFilterFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterFragmentProvider_ProvidePharmaciesFilterFragmentFactory.PharmaciesSearchFilterFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesSearchFilterFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterFragmentProvider_ProvidePharmaciesFilterFragmentFactory.PharmaciesSearchFilterFragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesSearchFilterFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesSearchFilterFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterFragmentProvider_ProvidePharmaciesFilterFragmentFactory.PharmaciesSearchFilterFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesSearchFilterFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesFilterViewModel_AssistedFactory(app.dispatchersProviderProvider,
                    app.pharmacyFilterInteractorProvider, app.cityInteractorProvider,
                    new ru.jalsania.model.interactor.UserProfileInteractor_Factory(app.cardRepositoryProvider, app.cityRepositoryProvider,
                            app.regionRepositoryProvider, app.userRepositoryProvider, app.userProfileMapperProvider));
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }

    public static final class PharmacyDetailsBottomDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogFragmentProvider_ProvidePharmacyDetailsBottomFragmentFactory.PharmacyDetailsBottomDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmacyDetailsBottomDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogFragmentProvider_ProvidePharmacyDetailsBottomFragmentFactory.PharmacyDetailsBottomDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmacyDetailsBottomDialogFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmacyDetailsBottomDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogFragmentProvider_ProvidePharmacyDetailsBottomFragmentFactory.PharmacyDetailsBottomDialogFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmacyDetailsBottomDialogFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsViewModel_AssistedFactory(app.messageControllerProvider, app.dispatchersProviderProvider,
                    app.resourcesManagerProvider, app.pharmacyInteractorProvider, app.localNavigationHolderProvider);
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }

    public static final class PharmacyDetailsProductFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.common.hint.product.PharmacyDetailsProductFragmentProvider_ProvidePharmacyDetailsProductFragment.PharmacyDetailsProductFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmacyDetailsProductFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.common.hint.product.PharmacyDetailsProductFragmentProvider_ProvidePharmacyDetailsProductFragment.PharmacyDetailsProductFragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.common.hint.product.PharmacyDetailsProductFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmacyDetailsProductFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmacyDetailsProductFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.common.hint.product.PharmacyDetailsProductFragmentProvider_ProvidePharmacyDetailsProductFragment.PharmacyDetailsProductFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmacyDetailsProductFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.common.hint.product.PharmacyDetailsProductFragment fragment) {
            fragment.vmFactory = new ru.jalsania.stolichki.ui.pharmacies.common.hint.product.PharmacyDetailsProductViewModel_AssistedFactory(app.dispatchersProviderProvider,
                    app.cartInteractorProvider, app.pharmacyInteractorProvider, app.authInteractorProvider, app.messageControllerProvider,
                    app.yandexMetricaControllerProvider, app.localNavigationHolderProvider);
            fragment.pharmaciesCommonViewsBuilder = new ru.jalsania.stolichki.ui.pharmacies.builder.PharmaciesViewBuilder_Factory(
                    ru.jalsania.stolichki.ui.pharmacies.builder.PharmaciesViewFactory_Factory.create()).get();
        }
    }

    public static final class SelectedPharmacyDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.common.map.SelectedPharmacyDialogFragmentProvider_ContributeCartSelectedPharmacyDialogFragment.SelectedPharmacyDialogFragmentSubcomponent.Factory {
        @Override
        public ru.jalsania.stolichki.ui.pharmacies.common.map.SelectedPharmacyDialogFragmentProvider_ContributeCartSelectedPharmacyDialogFragment.SelectedPharmacyDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.common.map.SelectedPharmacyDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new SelectedPharmacyDialogFragmentSubcomponentImpl();
        }
    }

    public static final class SelectedPharmacyDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.common.map.SelectedPharmacyDialogFragmentProvider_ContributeCartSelectedPharmacyDialogFragment.SelectedPharmacyDialogFragmentSubcomponent {
        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.common.map.SelectedPharmacyDialogFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.pharmacies.common.SelectedPharmacyDialogViewModel_AssistedFactory_Factory().get();
        }
    }

    public static final class PharmacyMapDGisBottomDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.common.map.dgis.PharmacyMapDGisBottomDialogFragmentProvider_ProvidePharmacyMapDGisBottomDialogFragment.PharmacyMapDGisBottomDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmacyMapDGisBottomDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.common.map.dgis.PharmacyMapDGisBottomDialogFragmentProvider_ProvidePharmacyMapDGisBottomDialogFragment.PharmacyMapDGisBottomDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.common.map.dgis.PharmacyMapDGisBottomDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmacyMapDGisBottomDialogFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmacyMapDGisBottomDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.common.map.dgis.PharmacyMapDGisBottomDialogFragmentProvider_ProvidePharmacyMapDGisBottomDialogFragment.PharmacyMapDGisBottomDialogFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;
        public final ru.jalsania.stolichki.di.module.DGisModule dGisModule = new ru.jalsania.stolichki.di.module.DGisModule();

        public PharmacyMapDGisBottomDialogFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.common.map.dgis.PharmacyMapDGisBottomDialogFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.common.map.dgis.PharmacyMapDGisBottomDialogViewModel_AssistedFactory(app.dispatchersProviderProvider);
            fragment.dGisImageProvider = new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisImageProviderFactory(dGisModule,
                    new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisContextFactory(dGisModule, mainActivitySubcomponent.activityProvider)).get();
        }
    }
    public static final class PharmaciesProductV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductV2FragmentProvider_ProvidePharmaciesProductV2FragmentFactory.PharmaciesProductV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesProductV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductV2FragmentProvider_ProvidePharmaciesProductV2FragmentFactory.PharmaciesProductV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesProductV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesProductV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductV2FragmentProvider_ProvidePharmaciesProductV2FragmentFactory.PharmaciesProductV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesProductV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductV2Fragment fragment) {
            fragment.vmFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductViewModel_AssistedFactory(app.localNavigationHolderProvider, app.pharmacyFilterInteractorProvider,
                    app.pharmacyInteractorProvider, app.cityInteractorProvider, app.cartInteractorProvider, app.sharedPharmaciesBusProvider,
                    app.messageControllerProvider, () -> app.coreProvider.getConnectivityChecker(), app.resourcesManagerProvider, app.dispatchersProviderProvider);
            fragment.pharmaciesCommonViewsBuilder = new ru.jalsania.stolichki.ui.pharmacies.builder.PharmaciesViewBuilder_Factory(
                    ru.jalsania.stolichki.ui.pharmacies.builder.PharmaciesViewFactory_Factory.create()).get();
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }

    public static final class PharmaciesProductListV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.product.list.PharmaciesProductListV2FragmentProvider_ProvidePharmaciesProductListFragmentFactory.PharmaciesProductListV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesProductListV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.product.list.PharmaciesProductListV2FragmentProvider_ProvidePharmaciesProductListFragmentFactory.PharmaciesProductListV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.product.list.PharmaciesProductListV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesProductListV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesProductListV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.product.list.PharmaciesProductListV2FragmentProvider_ProvidePharmaciesProductListFragmentFactory.PharmaciesProductListV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesProductListV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.product.list.PharmaciesProductListV2Fragment fragment) {
            ru.jalsania.stolichki.ui.pharmacies.v2.product.list.PharmaciesProductListV2Fragment_MembersInjector.injectViewModelFactory(fragment,
                    new ru.jalsania.stolichki.ui.pharmacies.v2.product.list.PharmaciesProductListViewModel_AssistedFactory(app.dispatchersProviderProvider, app.localNavigationHolderProvider,
                    app.pharmacyFilterInteractorProvider, app.sharedPharmaciesBusProvider, app.messageControllerProvider));
        }
    }

    public static final class PharmaciesProductMapV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapV2FragmentProvider_ProvidePharmaciesProductMapFragmentFactory.PharmaciesProductMapV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesProductMapV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapV2FragmentProvider_ProvidePharmaciesProductMapFragmentFactory.PharmaciesProductMapV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesProductMapV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent, arg0);
        }
    }

    public static final class PharmaciesProductMapV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapV2FragmentProvider_ProvidePharmaciesProductMapFragmentFactory.PharmaciesProductMapV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;
        public final ru.jalsania.stolichki.di.module.DGisModule dGisModule = new ru.jalsania.stolichki.di.module.DGisModule();
        public final Provider dGisContextHolderProvider;
        public final Provider permissionHelperProvider;

        public PharmaciesProductMapV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app, ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapV2Fragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
            this.dGisContextHolderProvider = DoubleCheck.provider(new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisContextFactory(dGisModule, mainActivitySubcomponent.activityProvider));
            this.permissionHelperProvider = new ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapV2FragmentProvider_PharmaciesProductMapModule_ProvidePermissionHelperFactory(
                    new ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapV2FragmentProvider.PharmaciesProductMapModule(), (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment));
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapV2Fragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapViewModel_AssistedFactory(app.pharmacyFilterInteractorProvider, app.dispatchersProviderProvider,
                    app.sharedPharmaciesBusProvider, app.localNavigationHolderProvider);
            fragment.locationViewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory(app.dispatchersProviderProvider, app.messageControllerProvider,
                    new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationProvider_Factory(app.provideContextProvider, app.dispatchersProviderProvider));
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
            fragment.pharmacyProductBitmapHolder = new ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmacyProductBitmapHolder_Factory(
                    new ru.jalsania.stolichki.ui.pharmacies.product.map.PharmacyProductIconGenerator_Factory((Provider) mainActivitySubcomponent.activityProvider)).get();
            fragment.dGisClusterManager = new ru.jalsania.stolichki.di.module.DGisModule_ProvidePharmacyDGisClusterRenderFactory(dGisModule, app.resourcesManagerProvider, dGisContextHolderProvider).get();
            fragment.dGisImageProvider = new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisImageProviderFactory(dGisModule, dGisContextHolderProvider).get();
            fragment.setPermissionHelper((com.inostudio.dpermissionhelper.PermissionHelper) permissionHelperProvider.get());
        }
    }

    public static final class PharmaciesProductFilterFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.product.filter.PharmaciesProductFilterProvider_ProvidePharmaciesProductFilterFactory.PharmaciesProductFilterFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesProductFilterFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.product.filter.PharmaciesProductFilterProvider_ProvidePharmaciesProductFilterFactory.PharmaciesProductFilterFragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.product.filter.PharmaciesProductFilterFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesProductFilterFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesProductFilterFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.product.filter.PharmaciesProductFilterProvider_ProvidePharmaciesProductFilterFactory.PharmaciesProductFilterFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesProductFilterFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.product.filter.PharmaciesProductFilterFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.product.filter.PharmaciesProductFilterViewModel_AssistedFactory(app.pharmacyFilterInteractorProvider, app.cityInteractorProvider,
                    app.dispatchersProviderProvider, new ru.jalsania.model.interactor.UserProfileInteractor_Factory(app.cardRepositoryProvider, app.cityRepositoryProvider,
                    app.regionRepositoryProvider, app.userRepositoryProvider, app.userProfileMapperProvider));
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }
    public static final class PharmaciesSelectableV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.selectable.PharmaciesSelectableV2FragmentProvider_ProvidePharmaciesSelectableFragmentFactory.PharmaciesSelectableV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesSelectableV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.selectable.PharmaciesSelectableV2FragmentProvider_ProvidePharmaciesSelectableFragmentFactory.PharmaciesSelectableV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.selectable.PharmaciesSelectableV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesSelectableV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesSelectableV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.selectable.PharmaciesSelectableV2FragmentProvider_ProvidePharmaciesSelectableFragmentFactory.PharmaciesSelectableV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesSelectableV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.selectable.PharmaciesSelectableV2Fragment fragment) {
            fragment.vmFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.selectable.PharmaciesSelectableViewModel_AssistedFactory(app.dispatchersProviderProvider, app.localNavigationHolderProvider,
                    app.pharmacyFilterInteractorProvider, app.cityInteractorProvider, ru.jalsania.stolichki.domain.city.selectable.CitySelectable_Factory.create(),
                    app.cartInteractorProvider, app.applicationPreferenceProvider, app.resourcesManagerProvider, app.sharedPharmaciesBusProvider);
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }

    public static final class PharmaciesSelectableListV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list.PharmaciesSelectableListV2FragmentProvider_ProvidePharmaciesSelectableListFragmentFactory.PharmaciesSelectableListV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesSelectableListV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list.PharmaciesSelectableListV2FragmentProvider_ProvidePharmaciesSelectableListFragmentFactory.PharmaciesSelectableListV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list.PharmaciesSelectableListV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesSelectableListV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesSelectableListV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list.PharmaciesSelectableListV2FragmentProvider_ProvidePharmaciesSelectableListFragmentFactory.PharmaciesSelectableListV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesSelectableListV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list.PharmaciesSelectableListV2Fragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list.PharmaciesSelectableListViewModel_AssistedFactory(app.dispatchersProviderProvider, app.pharmacyInteractorProvider,
                    app.pharmacyFilterInteractorProvider, app.localNavigationHolderProvider, app.pharmacySelectableProvider, app.sharedPharmaciesBusProvider,
                    app.resourcesManagerProvider, app.messageControllerProvider);
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }

    public static final class PharmaciesCartDGisMapV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartDGisMapV2FragmentProvider_ProvidePharmaciesCartDGisMapV2Fragment.PharmaciesCartDGisMapV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesCartDGisMapV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartDGisMapV2FragmentProvider_ProvidePharmaciesCartDGisMapV2Fragment.PharmaciesCartDGisMapV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartDGisMapV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesCartDGisMapV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent, arg0);
        }
    }

    public static final class PharmaciesCartDGisMapV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartDGisMapV2FragmentProvider_ProvidePharmaciesCartDGisMapV2Fragment.PharmaciesCartDGisMapV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;
        public final ru.jalsania.stolichki.di.module.DGisModule dGisModule = new ru.jalsania.stolichki.di.module.DGisModule();
        public final Provider dGisContextHolderProvider;
        public final Provider permissionHelperProvider;

        public PharmaciesCartDGisMapV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app, ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartDGisMapV2Fragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
            this.dGisContextHolderProvider = DoubleCheck.provider(new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisContextFactory(dGisModule, mainActivitySubcomponent.activityProvider));
            this.permissionHelperProvider = new ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartDGisMapV2FragmentProvider_PharmaciesCartDGisMapV2FragmentModule_ProvidesPermissionHelperFactory(
                    new ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartDGisMapV2FragmentProvider.PharmaciesCartDGisMapV2FragmentModule(), (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment));
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartDGisMapV2Fragment fragment) {
            fragment.cartViewBuilder = new ru.jalsania.stolichki.ui.cart.builder.CartViewBuilder(new ru.jalsania.stolichki.ui.cart.builder.CartViewFactory());
            fragment.cartMapViewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapViewModel_AssistedFactory(app.dispatchersProviderProvider, app.cartInteractorProvider,
                    app.cityInteractorProvider, app.pharmacyInteractorProvider, app.pharmacyFilterInteractorProvider, app.productFilterInteractorProvider,
                    app.pharmacySyncInteractorProvider, app.localNavigationHolderProvider, app.messageControllerProvider,
                    () -> app.coreProvider.getConnectivityChecker(), app.resourcesManagerProvider, app.yandexMetricaControllerProvider);
            fragment.searchViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
            fragment.locationViewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory(app.dispatchersProviderProvider, app.messageControllerProvider,
                    new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationProvider_Factory(app.provideContextProvider, app.dispatchersProviderProvider));
            fragment.permissionHelper = (com.inostudio.dpermissionhelper.PermissionHelper) permissionHelperProvider.get();
            fragment.bitmapHolder = new ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmacyCartBitmapHolder_Factory(
                    new ru.jalsania.stolichki.ui.cart.pharmacy.map.PharmacyCartIconGenerator_Factory(app.provideContextProvider)).get();
            fragment.clusterRender = new ru.jalsania.stolichki.di.module.DGisModule_ProvidePharmacyDGisClusterRenderFactory(dGisModule, app.resourcesManagerProvider, dGisContextHolderProvider).get();
            fragment.dGisImageProvider = new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisImageProviderFactory(dGisModule, dGisContextHolderProvider).get();
        }
    }

    public static final class PharmaciesCartMapV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapV2FragmentProvider_ProvidePharmaciesCartMapFragmentFactory.PharmaciesCartMapV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesCartMapV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapV2FragmentProvider_ProvidePharmaciesCartMapFragmentFactory.PharmaciesCartMapV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesCartMapV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent, arg0);
        }
    }

    public static final class PharmaciesCartMapV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapV2FragmentProvider_ProvidePharmaciesCartMapFragmentFactory.PharmaciesCartMapV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;
        public final Provider permissionHelperProvider;

        public PharmaciesCartMapV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app, ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapV2Fragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
            this.permissionHelperProvider = new ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapV2FragmentProvider_PharmaciesCartMapV2Module_ProvidesPermissionHelperFactory(
                    new ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapV2FragmentProvider.PharmaciesCartMapV2Module(), (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment));
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapV2Fragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapViewModel_AssistedFactory(app.dispatchersProviderProvider, app.cartInteractorProvider,
                    app.cityInteractorProvider, app.pharmacyInteractorProvider, app.pharmacyFilterInteractorProvider, app.productFilterInteractorProvider,
                    app.pharmacySyncInteractorProvider, app.localNavigationHolderProvider, app.messageControllerProvider,
                    () -> app.coreProvider.getConnectivityChecker(), app.resourcesManagerProvider, app.yandexMetricaControllerProvider);
            fragment.locationViewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory(app.dispatchersProviderProvider, app.messageControllerProvider,
                    new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationProvider_Factory(app.provideContextProvider, app.dispatchersProviderProvider));
            fragment.cartViewBuilder = new ru.jalsania.stolichki.ui.cart.builder.CartViewBuilder(new ru.jalsania.stolichki.ui.cart.builder.CartViewFactory());
            fragment.deepLinkSpeechRecognizer = new ru.jalsania.stolichki.ui.main.MainActivityModule_ProvideDeepLinkSpeechRecognizerFactory(mainActivitySubcomponent.mainActivityModule, mainActivitySubcomponent.activityProvider).get();
            fragment.permissionHelper = (com.inostudio.dpermissionhelper.PermissionHelper) permissionHelperProvider.get();
        }
    }

    public static final class PharmaciesSelectableMapV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapV2FragmentProvider_ProvidePharmaciesSelectableMapFragmentFactory.PharmaciesSelectableMapV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesSelectableMapV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapV2FragmentProvider_ProvidePharmaciesSelectableMapFragmentFactory.PharmaciesSelectableMapV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesSelectableMapV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent, arg0);
        }
    }

    public static final class PharmaciesSelectableMapV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapV2FragmentProvider_ProvidePharmaciesSelectableMapFragmentFactory.PharmaciesSelectableMapV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;
        public final ru.jalsania.stolichki.di.module.DGisModule dGisModule = new ru.jalsania.stolichki.di.module.DGisModule();
        public final Provider dGisContextHolderProvider;
        public final Provider permissionHelperProvider;

        public PharmaciesSelectableMapV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app, ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapV2Fragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
            this.dGisContextHolderProvider = DoubleCheck.provider(new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisContextFactory(dGisModule, mainActivitySubcomponent.activityProvider));
            this.permissionHelperProvider = new ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapV2FragmentProvider_PharmaciesSelectableMapV2Module_ProvidePermissionHelperFactory(
                    new ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapV2FragmentProvider.PharmaciesSelectableMapV2Module(), (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment));
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapV2Fragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapViewModel_AssistedFactory(app.dispatchersProviderProvider, app.pharmacyInteractorProvider,
                    app.pharmacyFilterInteractorProvider, app.pharmacySelectableProvider, app.sharedPharmaciesBusProvider, app.resourcesManagerProvider,
                    app.messageControllerProvider, app.localNavigationHolderProvider);
            fragment.locationViewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory(app.dispatchersProviderProvider, app.messageControllerProvider,
                    new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationProvider_Factory(app.provideContextProvider, app.dispatchersProviderProvider));
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
            fragment.dGisClusterManager = new ru.jalsania.stolichki.di.module.DGisModule_ProvidePharmacyDGisClusterRenderFactory(dGisModule, app.resourcesManagerProvider, dGisContextHolderProvider).get();
            fragment.dGisImageProvider = new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisImageProviderFactory(dGisModule, dGisContextHolderProvider).get();
            fragment.permissionHelper = (com.inostudio.dpermissionhelper.PermissionHelper) permissionHelperProvider.get();
        }
    }
    public static final class PharmaciesPromotionV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.promotion.PharmaciesPromotionV2FragmentProvider_ProvidePharmaciesPromotionFragmentFactory.PharmaciesPromotionV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesPromotionV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.promotion.PharmaciesPromotionV2FragmentProvider_ProvidePharmaciesPromotionFragmentFactory.PharmaciesPromotionV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.promotion.PharmaciesPromotionV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesPromotionV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesPromotionV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.promotion.PharmaciesPromotionV2FragmentProvider_ProvidePharmaciesPromotionFragmentFactory.PharmaciesPromotionV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesPromotionV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.promotion.PharmaciesPromotionV2Fragment fragment) {
            fragment.vmFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.promotion.PharmaciesPromotionViewModel_AssistedFactory(app.dispatchersProviderProvider, app.localNavigationHolderProvider,
                    app.pharmacyFilterInteractorProvider, app.cityInteractorProvider, app.cartInteractorProvider, app.resourcesManagerProvider, app.sharedPharmaciesBusProvider);
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }

    public static final class PharmaciesPromotionListV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list.PharmaciesPromotionListV2FragmentProvider_ProvidePharmaciesPromotionListFragmentFactory.PharmaciesPromotionListV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesPromotionListV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list.PharmaciesPromotionListV2FragmentProvider_ProvidePharmaciesPromotionListFragmentFactory.PharmaciesPromotionListV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list.PharmaciesPromotionListV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesPromotionListV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PharmaciesPromotionListV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list.PharmaciesPromotionListV2FragmentProvider_ProvidePharmaciesPromotionListFragmentFactory.PharmaciesPromotionListV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PharmaciesPromotionListV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list.PharmaciesPromotionListV2Fragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list.PharmaciesPromotionListViewModel_AssistedFactory(app.messageControllerProvider, app.dispatchersProviderProvider,
                    app.resourcesManagerProvider, app.pharmacyFilterInteractorProvider, app.pharmacyInteractorProvider, app.localNavigationHolderProvider, app.sharedPharmaciesBusProvider);
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
        }
    }

    public static final class PharmaciesPromotionMapV2FragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map.PharmaciesPromotionMapV2FragmentProvider_ProvidePharmaciesPromotionMapFragmentFactory.PharmaciesPromotionMapV2FragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PharmaciesPromotionMapV2FragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map.PharmaciesPromotionMapV2FragmentProvider_ProvidePharmaciesPromotionMapFragmentFactory.PharmaciesPromotionMapV2FragmentSubcomponent create(ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map.PharmaciesPromotionMapV2Fragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PharmaciesPromotionMapV2FragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent, arg0);
        }
    }

    public static final class PharmaciesPromotionMapV2FragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map.PharmaciesPromotionMapV2FragmentProvider_ProvidePharmaciesPromotionMapFragmentFactory.PharmaciesPromotionMapV2FragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;
        public final ru.jalsania.stolichki.di.module.DGisModule dGisModule = new ru.jalsania.stolichki.di.module.DGisModule();
        public final Provider dGisContextHolderProvider;
        public final Provider permissionHelperProvider;

        public PharmaciesPromotionMapV2FragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app, ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map.PharmaciesPromotionMapV2Fragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
            this.dGisContextHolderProvider = DoubleCheck.provider(new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisContextFactory(dGisModule, mainActivitySubcomponent.activityProvider));
            this.permissionHelperProvider = new ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map.PharmaciesPromotionMapV2FragmentProvider_PharmaciesPromotionMapV2Module_ProvidePermissionHelperFactory(
                    new ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map.PharmaciesPromotionMapV2FragmentProvider.PharmaciesPromotionMapV2Module(), (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment));
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map.PharmaciesPromotionMapV2Fragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map.PharmaciesPromotionMapViewModel_AssistedFactory(app.messageControllerProvider, app.dispatchersProviderProvider,
                    app.resourcesManagerProvider, app.pharmacyFilterInteractorProvider, app.pharmacyInteractorProvider, app.localNavigationHolderProvider, app.sharedPharmaciesBusProvider);
            fragment.locationViewModelFactory = new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory(app.dispatchersProviderProvider, app.messageControllerProvider,
                    new ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationProvider_Factory(app.provideContextProvider, app.dispatchersProviderProvider));
            fragment.searchPharmaciesViewBuilder = (ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder) app.searchPharmaciesViewBuilderProvider.get();
            fragment.dGisClusterManager = new ru.jalsania.stolichki.di.module.DGisModule_ProvidePharmacyDGisClusterRenderFactory(dGisModule, app.resourcesManagerProvider, dGisContextHolderProvider).get();
            fragment.dGisImageProvider = new ru.jalsania.stolichki.di.module.DGisModule_ProvideDGisImageProviderFactory(dGisModule, dGisContextHolderProvider).get();
            fragment.setPermissionHelper((com.inostudio.dpermissionhelper.PermissionHelper) permissionHelperProvider.get());
        }
    }
    // endregion

    // region card, loyalty, profile, email, feedback

    /**
     * Providers the profile part's screens share, built once per application component.
     */
    public static final class ProfileProviders {
        private static ProfileProviders instance;
        private static ApplicationComponentImpl owner;

        public final Provider orderInteractorProvider;
        public final Provider pharmacyFilterInteractorProvider;
        public final Provider userProfileInteractorProvider;
        public final Provider profileListBuilderProvider;
        public final Provider feedbackInteractorProvider;
        public final Provider fileManagerProvider;
        public final Provider applicationInfoWrapperProvider;

        private ProfileProviders(ApplicationComponentImpl app) {
            Provider orderApiProvider = DoubleCheck.provider(new ru.jalsania.model.di.ModelModule_ProvideOrderServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            Provider orderRepositoryProvider = DoubleCheck.provider(new ru.jalsania.model.repository.OrderRepository_Factory(orderApiProvider, app.stolichkiDatabaseProvider));
            this.orderInteractorProvider = new ru.jalsania.model.interactor.OrderInteractor_Factory(orderRepositoryProvider, app.userRepositoryProvider, () -> app.coreProvider.getConnectivityChecker());
            this.pharmacyFilterInteractorProvider = new ru.jalsania.model.interactor.PharmacyFilterInteractor_Factory(app.pharmacyFilterRepositoryProvider,
                    new ru.jalsania.model.repository.SortingRepository_Factory(app.provideContextProvider, app.applicationPreferenceProvider),
                    app.userRepositoryProvider, app.stolichkiDatabaseProvider);
            this.userProfileInteractorProvider = new ru.jalsania.model.interactor.UserProfileInteractor_Factory(app.cardRepositoryProvider, app.cityRepositoryProvider,
                    app.regionRepositoryProvider, app.userRepositoryProvider, app.userProfileMapperProvider);
            this.profileListBuilderProvider = DoubleCheck.provider(new ru.jalsania.stolichki.ui.profile_navigation.builder.ProfileListBuilder_Factory(
                    DoubleCheck.provider(ru.jalsania.stolichki.ui.profile_navigation.builder.ProfileListFactory_Factory.create())));
            Provider feedbackApiProvider = DoubleCheck.provider(new ru.jalsania.model.di.ModelModule_ProvideFeedbackServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            this.feedbackInteractorProvider = DoubleCheck.provider(new ru.jalsania.model.interactor.FeedbackInteractor_Factory(
                    DoubleCheck.provider(new ru.jalsania.model.repository.FeedbackRepository_Factory(feedbackApiProvider))));
            this.fileManagerProvider = new ru.jalsania.stolichki.utils.FileManager_Factory(app.provideContextProvider);
            this.applicationInfoWrapperProvider = DoubleCheck.provider((Provider) () -> {
                Context context = (Context) app.provideContextProvider.get();
                try {
                    android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    return new ru.jalsania.stolichki.ApplicationInfoWrapper(info.getLongVersionCode(), info.versionName == null ? "" : info.versionName);
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
        }

        public static synchronized ProfileProviders of(ApplicationComponentImpl app) {
            if (owner != app) {
                instance = new ProfileProviders(app);
                owner = app;
            }
            return instance;
        }
    }

    public static final class ProfileListFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragmentProvider_ProvideProfileListFragment.ProfileListFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public ProfileListFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragmentProvider_ProvideProfileListFragment.ProfileListFragmentSubcomponent create(ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ProfileListFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class ProfileListFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragmentProvider_ProvideProfileListFragment.ProfileListFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public ProfileListFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment fragment) {
            ProfileProviders p = ProfileProviders.of(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.profile_navigation.ProfileListViewModel_AssistedFactory(app.localNavigationHolderProvider,
                    app.authInteractorProvider, app.cardInteractorProvider, p.userProfileInteractorProvider, p.orderInteractorProvider,
                    app.productFilterInteractorProvider, p.pharmacyFilterInteractorProvider, app.mainTabsEventBusProvider,
                    app.yandexMetricaControllerProvider, app.applicationPreferenceProvider, app.dispatchersProviderProvider);
            fragment.mainViewBuilder = (MainViewBuilder) app.mainViewBuilderProvider.get();
            fragment.profileListBuilder = (ru.jalsania.stolichki.ui.profile_navigation.builder.ProfileListBuilder) p.profileListBuilderProvider.get();
            fragment.cardViewBuilder = new CardViewBuilder(new CardViewFactory());
            fragment.orderViewBuilder = new OrderViewBuilder(new OrderViewFactory());
        }
    }

    public static final class LogoutDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogFragmentProvider_Provide.LogoutDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public LogoutDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogFragmentProvider_Provide.LogoutDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new LogoutDialogFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class LogoutDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogFragmentProvider_Provide.LogoutDialogFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public LogoutDialogFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class UserProfileEditNewFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.profile.user.profile_edit.UserProfileEditNewFragmentProvider_ProvideUserProfileEditNewFragment.UserProfileEditNewFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public UserProfileEditNewFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.profile.user.profile_edit.UserProfileEditNewFragmentProvider_ProvideUserProfileEditNewFragment.UserProfileEditNewFragmentSubcomponent create(ru.jalsania.stolichki.ui.profile.user.profile_edit.UserProfileEditNewFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new UserProfileEditNewFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class UserProfileEditNewFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.profile.user.profile_edit.UserProfileEditNewFragmentProvider_ProvideUserProfileEditNewFragment.UserProfileEditNewFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public UserProfileEditNewFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.profile.user.profile_edit.UserProfileEditNewFragment fragment) {
            ProfileProviders p = ProfileProviders.of(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.profile.user.profile_edit.UserProfileEditViewModel_AssistedFactory(p.userProfileInteractorProvider,
                    app.authInteractorProvider, app.productFilterInteractorProvider, p.pharmacyFilterInteractorProvider,
                    new ru.jalsania.stolichki.common.NotificationPreferences_Factory(app.provideContextProvider), app.localNavigationHolderProvider,
                    app.messageControllerProvider, app.dispatchersProviderProvider);
            fragment.datePickerBuilder = new ru.jalsania.stolichki.ui.profile.user.profile_edit.builder.DatePickerBuilder_Factory().get();
            fragment.userProfileEditBuilder = new ru.jalsania.stolichki.ui.profile.user.profile_edit.builder.UserProfileEditBuilder_Factory().get();
        }
    }

    public static final class RankInfoFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.profile.rank.RankInfoProvider_ContributePercentInfoFragment.RankInfoFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public RankInfoFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.profile.rank.RankInfoProvider_ContributePercentInfoFragment.RankInfoFragmentSubcomponent create(ru.jalsania.stolichki.ui.profile.rank.RankInfoFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new RankInfoFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class RankInfoFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.profile.rank.RankInfoProvider_ContributePercentInfoFragment.RankInfoFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public RankInfoFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.profile.rank.RankInfoFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.profile.rank.RankInfoViewModel_AssistedFactory(app.localNavigationHolderProvider, app.dispatchersProviderProvider);
            fragment.rankViewBuilder = new ru.jalsania.stolichki.ui.profile.rank.builder.RankViewBuilder(new ru.jalsania.stolichki.ui.profile.rank.builder.RankViewFactory());
        }
    }

    public static final class UserGenderFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderFragmentProvider_ProvideUserGenderFragment.UserGenderFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public UserGenderFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderFragmentProvider_ProvideUserGenderFragment.UserGenderFragmentSubcomponent create(ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new UserGenderFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class UserGenderFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderFragmentProvider_ProvideUserGenderFragment.UserGenderFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public UserGenderFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class DeleteProfileConfirmationFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation.DeleteProfileFragmentProvider_ContributeDeleteProfileFragmentProvider.DeleteProfileConfirmationFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public DeleteProfileConfirmationFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation.DeleteProfileFragmentProvider_ContributeDeleteProfileFragmentProvider.DeleteProfileConfirmationFragmentSubcomponent create(ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation.DeleteProfileConfirmationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new DeleteProfileConfirmationFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class DeleteProfileConfirmationFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation.DeleteProfileFragmentProvider_ContributeDeleteProfileFragmentProvider.DeleteProfileConfirmationFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public DeleteProfileConfirmationFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation.DeleteProfileConfirmationFragment fragment) {
            ProfileProviders home = ProfileProviders.of(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation.DeleteProfileConfirmationViewModel_AssistedFactory(
                    app.schedulerProviderProvider,
                    app.localNavigationHolderProvider,
                    app.cardInteractorProvider,
                    app.productFilterInteractorProvider,
                    home.pharmacyFilterInteractorProvider,
                    app.authInteractorProvider);
        }
    }

    public static final class EmailEntryFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.email.entry.EmailEntryFragmentProvider_ProvideEmailEntryFactory.EmailEntryFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public EmailEntryFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.email.entry.EmailEntryFragmentProvider_ProvideEmailEntryFactory.EmailEntryFragmentSubcomponent create(ru.jalsania.stolichki.ui.email.entry.EmailEntryFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new EmailEntryFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class EmailEntryFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.email.entry.EmailEntryFragmentProvider_ProvideEmailEntryFactory.EmailEntryFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public EmailEntryFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.email.entry.EmailEntryFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.email.entry.EmailEntryViewModel_AssistedFactory(
                    new ru.jalsania.model.interactor.UserProfileInteractor_Factory(app.cardRepositoryProvider, app.cityRepositoryProvider, app.regionRepositoryProvider, app.userRepositoryProvider, app.userProfileMapperProvider),
                    app.dispatchersProviderProvider);
        }
    }

    public static final class EmailConfirmationFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationFragmentProvider_ProvideEmailConfirmationFactory.EmailConfirmationFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public EmailConfirmationFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationFragmentProvider_ProvideEmailConfirmationFactory.EmailConfirmationFragmentSubcomponent create(ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new EmailConfirmationFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class EmailConfirmationFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationFragmentProvider_ProvideEmailConfirmationFactory.EmailConfirmationFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public EmailConfirmationFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationViewModel_AssistedFactory(
                    app.schedulerProviderProvider, app.localNavigationHolderProvider, app.authInteractorProvider,
                    ProfileProviders.of(app).userProfileInteractorProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class MessageDetailsFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.loyalty.messages.details.MessageDetailsFragmentProvider_ProvideMessagesDetailsFragmentFactory.MessageDetailsFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public MessageDetailsFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.loyalty.messages.details.MessageDetailsFragmentProvider_ProvideMessagesDetailsFragmentFactory.MessageDetailsFragmentSubcomponent create(ru.jalsania.stolichki.ui.loyalty.messages.details.MessageDetailsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new MessageDetailsFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class MessageDetailsFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.loyalty.messages.details.MessageDetailsFragmentProvider_ProvideMessagesDetailsFragmentFactory.MessageDetailsFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public MessageDetailsFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.loyalty.messages.details.MessageDetailsFragment fragment) {
            Provider loyaltyApiProvider = DoubleCheck.provider(new ru.jalsania.model.di.ModelModule_ProvideLoyaltyServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.loyalty.messages.details.MessageDetailsViewModel_AssistedFactory(app.dispatchersProviderProvider,
                    new ru.jalsania.model.interactor.LoyaltyMessagesInteractor_Factory(new ru.jalsania.model.repository.loyalty.LoyaltyMessagesRepository_Factory(loyaltyApiProvider)),
                    new ru.jalsania.stolichki.presentation.common.error.ItemNotFoundErrorHandler_Factory(app.provideContextProvider, app.yandexMetricaControllerProvider),
                    app.messageControllerProvider);
            fragment.mLoyaltyResourceFactory = new ru.jalsania.stolichki.data.local.resources.LoyaltyResourceFactory_Factory(app.provideContextProvider).get();
        }
    }

    public static final class EReceiptFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.profile.receipt.EReceiptFragmentProvider_ProvideElectronicReceiptFactory.EReceiptFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public EReceiptFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.profile.receipt.EReceiptFragmentProvider_ProvideElectronicReceiptFactory.EReceiptFragmentSubcomponent create(ru.jalsania.stolichki.ui.profile.receipt.EReceiptFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new EReceiptFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class EReceiptFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.profile.receipt.EReceiptFragmentProvider_ProvideElectronicReceiptFactory.EReceiptFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public EReceiptFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.profile.receipt.EReceiptFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.profile.receipt.EReceiptViewModel_AssistedFactory(app.cardInteractorProvider,
                    new ru.jalsania.model.interactor.EReceiptInteractor_Factory(app.cardRepositoryProvider), app.localNavigationHolderProvider,
                    app.dispatchersProviderProvider);
        }
    }

    public static final class CardChooserDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.profile.receipt.dialog.CardChooserDialogFragmentProvider_ProvideCardChooserDialogFragmentFactory.CardChooserDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CardChooserDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.profile.receipt.dialog.CardChooserDialogFragmentProvider_ProvideCardChooserDialogFragmentFactory.CardChooserDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.profile.receipt.dialog.CardChooserDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CardChooserDialogFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CardChooserDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.profile.receipt.dialog.CardChooserDialogFragmentProvider_ProvideCardChooserDialogFragmentFactory.CardChooserDialogFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public CardChooserDialogFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.profile.receipt.dialog.CardChooserDialogFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.profile.receipt.dialog.CardChooseDialogViewModel_AssistedFactory(app.dispatchersProviderProvider);
        }
    }

    public static final class FeedbackFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.feedback.FeedbackFragmentProvider_ProvideFeedbackFragmentFactory.FeedbackFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public FeedbackFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.feedback.FeedbackFragmentProvider_ProvideFeedbackFragmentFactory.FeedbackFragmentSubcomponent create(ru.jalsania.stolichki.ui.feedback.FeedbackFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new FeedbackFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class FeedbackFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.feedback.FeedbackFragmentProvider_ProvideFeedbackFragmentFactory.FeedbackFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public FeedbackFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.feedback.FeedbackFragment fragment) {
            ProfileProviders p = ProfileProviders.of(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.feedback.FeedbackViewModel_AssistedFactory(p.userProfileInteractorProvider,
                    p.feedbackInteractorProvider, app.localNavigationHolderProvider, app.messageControllerProvider, p.fileManagerProvider,
                    p.applicationInfoWrapperProvider, app.dispatchersProviderProvider);
            fragment.mAnalytic = new ru.jalsania.stolichki.domain.analytic.Analytic_Factory(app.provideContextProvider).get();
        }
    }

    public static final class FeedbackCategoryFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.feedback.feedback_category.FeedbackThemeFragmentProvider_ContributeFeedbackThemeFragment.FeedbackCategoryFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public FeedbackCategoryFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.feedback.feedback_category.FeedbackThemeFragmentProvider_ContributeFeedbackThemeFragment.FeedbackCategoryFragmentSubcomponent create(ru.jalsania.stolichki.ui.feedback.feedback_category.FeedbackCategoryFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new FeedbackCategoryFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class FeedbackCategoryFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.feedback.feedback_category.FeedbackThemeFragmentProvider_ContributeFeedbackThemeFragment.FeedbackCategoryFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public FeedbackCategoryFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.feedback.feedback_category.FeedbackCategoryFragment fragment) {
            ProfileProviders p = ProfileProviders.of(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.feedback.feedback_category.FeedbackCategoryViewModel_AssistedFactory(
                    p.feedbackInteractorProvider, app.localNavigationHolderProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class FeedbackProfileFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.profile.feedback.FeedbackProfileFragmentProvider_ProvideFeedbackProfileFactory.FeedbackProfileFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public FeedbackProfileFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.profile.feedback.FeedbackProfileFragmentProvider_ProvideFeedbackProfileFactory.FeedbackProfileFragmentSubcomponent create(ru.jalsania.stolichki.ui.profile.feedback.FeedbackProfileFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new FeedbackProfileFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class FeedbackProfileFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.profile.feedback.FeedbackProfileFragmentProvider_ProvideFeedbackProfileFactory.FeedbackProfileFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public FeedbackProfileFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.profile.feedback.FeedbackProfileFragment fragment) {
            ProfileProviders p = ProfileProviders.of(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.profile.feedback.FeedbackProfileViewModel_AssistedFactory(
                    app.localNavigationHolderProvider, p.feedbackInteractorProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class FeedbackProfileMessageFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageFragmentProvider_ProvideFeedbackProfileMessageFragmentFactory.FeedbackProfileMessageFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public FeedbackProfileMessageFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageFragmentProvider_ProvideFeedbackProfileMessageFragmentFactory.FeedbackProfileMessageFragmentSubcomponent create(ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new FeedbackProfileMessageFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class FeedbackProfileMessageFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageFragmentProvider_ProvideFeedbackProfileMessageFragmentFactory.FeedbackProfileMessageFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public FeedbackProfileMessageFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageFragment fragment) {
            ProfileProviders p = ProfileProviders.of(app);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageViewModel_AssistedFactory(
                    p.feedbackInteractorProvider, app.localNavigationHolderProvider, app.dispatchersProviderProvider);
        }
    }
    public static final class CardDemonstrationFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationFragmentProvider_ProvideCardDemonstrationFragmentFactory.CardDemonstrationFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CardDemonstrationFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationFragmentProvider_ProvideCardDemonstrationFragmentFactory.CardDemonstrationFragmentSubcomponent create(ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CardDemonstrationFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CardDemonstrationFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationFragmentProvider_ProvideCardDemonstrationFragmentFactory.CardDemonstrationFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public CardDemonstrationFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.main.card.CardDemonstrationViewModel_AssistedFactory(
                    app.cardInteractorProvider, app.jetBannersInteractorProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class CardDemonstrationQuestionFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionFragmentProvider_ProvideCardDemonstrationQuestionFragmentFactory.CardDemonstrationQuestionFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public CardDemonstrationQuestionFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionFragmentProvider_ProvideCardDemonstrationQuestionFragmentFactory.CardDemonstrationQuestionFragmentSubcomponent create(ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CardDemonstrationQuestionFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class CardDemonstrationQuestionFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionFragmentProvider_ProvideCardDemonstrationQuestionFragmentFactory.CardDemonstrationQuestionFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public CardDemonstrationQuestionFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.presentation.main.card.CardDemonstrationQuestionViewModel_AssistedFactory(
                    app.applicationPreferenceProvider, app.dispatchersProviderProvider);
        }
    }
    public static final class BuyerCardFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.card.BuyerCardFragmentProvider_ProvideBuyerCardFragmentFactory.BuyerCardFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public BuyerCardFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.card.BuyerCardFragmentProvider_ProvideBuyerCardFragmentFactory.BuyerCardFragmentSubcomponent create(ru.jalsania.stolichki.ui.card.BuyerCardFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new BuyerCardFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class BuyerCardFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.card.BuyerCardFragmentProvider_ProvideBuyerCardFragmentFactory.BuyerCardFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public BuyerCardFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.card.BuyerCardFragment fragment) {
            Provider analyticProvider = new ru.jalsania.stolichki.domain.analytic.Analytic_Factory(app.provideContextProvider);
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.card.BuyerCardViewModel_AssistedFactory(app.dispatchersProviderProvider,
                    app.cardInteractorProvider, app.localNavigationHolderProvider, app.applicationPreferenceProvider,
                    analyticProvider, app.messageControllerProvider);
            fragment.mCardViewBuilder = new CardViewBuilder(new CardViewFactory());
            fragment.mAnalytic = (ru.jalsania.stolichki.domain.analytic.Analytic) analyticProvider.get();
        }
    }

    public static final class MyCardsFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.card.mycards.MyCardsFragmentProvider_ProvideMyCardsFragmentFactory.MyCardsFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public MyCardsFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.card.mycards.MyCardsFragmentProvider_ProvideMyCardsFragmentFactory.MyCardsFragmentSubcomponent create(ru.jalsania.stolichki.ui.card.mycards.MyCardsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new MyCardsFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class MyCardsFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.card.mycards.MyCardsFragmentProvider_ProvideMyCardsFragmentFactory.MyCardsFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public MyCardsFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.card.mycards.MyCardsFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.card.mycards.MyCardsViewModel_AssistedFactory(app.dispatchersProviderProvider,
                    app.cardInteractorProvider, app.localNavigationHolderProvider, app.messageControllerProvider);
        }
    }

    public static final class RankInfoDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.profile.rank.dialog.RankInfoDialogFragmentProvider_ProvideRankInfoDialogFragmentFactory.RankInfoDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public RankInfoDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.profile.rank.dialog.RankInfoDialogFragmentProvider_ProvideRankInfoDialogFragmentFactory.RankInfoDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.profile.rank.dialog.RankInfoDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new RankInfoDialogFragmentSubcomponentImpl();
        }
    }

    public static final class RankInfoDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.profile.rank.dialog.RankInfoDialogFragmentProvider_ProvideRankInfoDialogFragmentFactory.RankInfoDialogFragmentSubcomponent {
        @Override
        public void inject(ru.jalsania.stolichki.ui.profile.rank.dialog.RankInfoDialogFragment fragment) {
        }
    }

    public static final class PointsBurnoutFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.loyalty.points_burnout.list.PointsBurnoutFragmentProvider_ProvidePointsBurnoutFragmentFactory.PointsBurnoutFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PointsBurnoutFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.loyalty.points_burnout.list.PointsBurnoutFragmentProvider_ProvidePointsBurnoutFragmentFactory.PointsBurnoutFragmentSubcomponent create(ru.jalsania.stolichki.ui.loyalty.points_burnout.list.PointsBurnoutFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PointsBurnoutFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PointsBurnoutFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.loyalty.points_burnout.list.PointsBurnoutFragmentProvider_ProvidePointsBurnoutFragmentFactory.PointsBurnoutFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PointsBurnoutFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.loyalty.points_burnout.list.PointsBurnoutFragment fragment) {
            Provider loyaltyApiProvider = DoubleCheck.provider(new ru.jalsania.model.di.ModelModule_ProvideLoyaltyServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.loyalty.points_burnout.list.PointsBurnoutViewModel_AssistedFactory(
                    new ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory(
                            new ru.jalsania.model.repository.loyalty.LoyaltyPointsRepository_Factory(loyaltyApiProvider),
                            app.userRepositoryProvider,
                            new ru.jalsania.model.repository.loyalty.LoyaltyBurnoutRepository_Factory(loyaltyApiProvider)),
                    app.localNavigationHolderProvider, app.dispatchersProviderProvider);
        }
    }


    public static final class PurchasesTabFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabFragmentProvider_ProvidePurchasesFragmentFactory.PurchasesTabFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PurchasesTabFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabFragmentProvider_ProvidePurchasesFragmentFactory.PurchasesTabFragmentSubcomponent create(ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PurchasesTabFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PurchasesTabFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabFragmentProvider_ProvidePurchasesFragmentFactory.PurchasesTabFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PurchasesTabFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabFragment fragment) {
            Provider loyaltyApiProvider = DoubleCheck.provider(new ru.jalsania.model.di.ModelModule_ProvideLoyaltyServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            fragment.assistedViewModelFactory = new ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabViewModel_AssistedFactory(
                    new ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory(
                            new ru.jalsania.model.repository.loyalty.LoyaltyPointsRepository_Factory(loyaltyApiProvider),
                            app.userRepositoryProvider,
                            new ru.jalsania.model.repository.loyalty.LoyaltyBurnoutRepository_Factory(loyaltyApiProvider)),
                    (CardInteractor_Factory) app.cardInteractorProvider, app.schedulerProviderProvider, app.localNavigationHolderProvider);
        }
    }

    public static final class PurchasesFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.loyalty.purchases.list.PurchasesFragmentProvider_ProvidePurchasesFragmentFactory.PurchasesFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PurchasesFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.loyalty.purchases.list.PurchasesFragmentProvider_ProvidePurchasesFragmentFactory.PurchasesFragmentSubcomponent create(ru.jalsania.stolichki.ui.loyalty.purchases.list.PurchasesFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PurchasesFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PurchasesFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.loyalty.purchases.list.PurchasesFragmentProvider_ProvidePurchasesFragmentFactory.PurchasesFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PurchasesFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.loyalty.purchases.list.PurchasesFragment fragment) {
            Provider loyaltyApiProvider = DoubleCheck.provider(new ru.jalsania.model.di.ModelModule_ProvideLoyaltyServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.loyalty.purchases.list.PurchasesViewModel_AssistedFactory(
                    new ru.jalsania.model.interactor.LoyaltyPurchasesInteractor_Factory(
                            new ru.jalsania.model.repository.loyalty.LoyaltyPurchasesRepository_Factory(loyaltyApiProvider),
                            app.pharmaciesRepositoryProvider),
                    app.localNavigationHolderProvider, app.dispatchersProviderProvider);
        }
    }

    public static final class PurchaseFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.loyalty.purchases.details.PurchaseFragmentProvider_ContributePurchaseFragment.PurchaseFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PurchaseFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.loyalty.purchases.details.PurchaseFragmentProvider_ContributePurchaseFragment.PurchaseFragmentSubcomponent create(ru.jalsania.stolichki.ui.loyalty.purchases.details.PurchaseFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PurchaseFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PurchaseFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.loyalty.purchases.details.PurchaseFragmentProvider_ContributePurchaseFragment.PurchaseFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PurchaseFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.loyalty.purchases.details.PurchaseFragment fragment) {
            Provider loyaltyApiProvider = DoubleCheck.provider(new ru.jalsania.model.di.ModelModule_ProvideLoyaltyServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.loyalty.purchases.details.PurchaseViewModel_AssistedFactory(
                    app.resourcesManagerProvider,
                    new ru.jalsania.model.interactor.LoyaltyPurchasesInteractor_Factory(
                            new ru.jalsania.model.repository.loyalty.LoyaltyPurchasesRepository_Factory(loyaltyApiProvider),
                            app.pharmaciesRepositoryProvider),
                    app.favoriteProductInteractorProvider, app.pharmacyInteractorProvider, app.schedulerProviderProvider,
                    app.localNavigationHolderProvider);
            fragment.mPurchaseViewBuilder = new ru.jalsania.stolichki.ui.loyalty.purchases.builder.PurchaseViewBuilder(new ru.jalsania.stolichki.ui.loyalty.purchases.builder.PurchaseViewFactory());
        }
    }


    public static final class BonusActivationFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.loyalty.points.promocode.di.BonusActivationFragmentProvider_ContributeBonusActivationFragment.BonusActivationFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public BonusActivationFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.loyalty.points.promocode.di.BonusActivationFragmentProvider_ContributeBonusActivationFragment.BonusActivationFragmentSubcomponent create(ru.jalsania.stolichki.ui.loyalty.points.promocode.BonusActivationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new BonusActivationFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class BonusActivationFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.loyalty.points.promocode.di.BonusActivationFragmentProvider_ContributeBonusActivationFragment.BonusActivationFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public BonusActivationFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.loyalty.points.promocode.BonusActivationFragment fragment) {
            Provider loyaltyApiProvider = DoubleCheck.provider(new ru.jalsania.model.di.ModelModule_ProvideLoyaltyServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.loyalty.points.promocode.BonusActivationViewModel_AssistedFactory(
                    new ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory(
                            new ru.jalsania.model.repository.loyalty.LoyaltyPointsRepository_Factory(loyaltyApiProvider),
                            app.userRepositoryProvider,
                            new ru.jalsania.model.repository.loyalty.LoyaltyBurnoutRepository_Factory(loyaltyApiProvider)),
                    app.schedulerProviderProvider);
        }
    }


    public static final class PointsTabFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.loyalty.points.PointsTabFragmentProvider_ProvidePurchasesFragmentFactory.PointsTabFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PointsTabFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.loyalty.points.PointsTabFragmentProvider_ProvidePurchasesFragmentFactory.PointsTabFragmentSubcomponent create(ru.jalsania.stolichki.ui.loyalty.points.PointsTabFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PointsTabFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PointsTabFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.loyalty.points.PointsTabFragmentProvider_ProvidePurchasesFragmentFactory.PointsTabFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PointsTabFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.loyalty.points.PointsTabFragment fragment) {
            Provider loyaltyApiProvider = DoubleCheck.provider(new ru.jalsania.model.di.ModelModule_ProvideLoyaltyServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory interactor = new ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory(
                    new ru.jalsania.model.repository.loyalty.LoyaltyPointsRepository_Factory(loyaltyApiProvider),
                    app.userRepositoryProvider,
                    new ru.jalsania.model.repository.loyalty.LoyaltyBurnoutRepository_Factory(loyaltyApiProvider));
            fragment.assistedViewModelFactory = new ru.jalsania.stolichki.ui.loyalty.points.PointsTabViewModel_AssistedFactory(interactor, app.schedulerProviderProvider, app.localNavigationHolderProvider);
        }
    }

    public static final class PointsFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.loyalty.points.list.PointsFragmentProvider_ProvidePointsFragmentFactory.PointsFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PointsFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.loyalty.points.list.PointsFragmentProvider_ProvidePointsFragmentFactory.PointsFragmentSubcomponent create(ru.jalsania.stolichki.ui.loyalty.points.list.PointsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PointsFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PointsFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.loyalty.points.list.PointsFragmentProvider_ProvidePointsFragmentFactory.PointsFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PointsFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.loyalty.points.list.PointsFragment fragment) {
            Provider loyaltyApiProvider = DoubleCheck.provider(new ru.jalsania.model.di.ModelModule_ProvideLoyaltyServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory interactor = new ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory(
                    new ru.jalsania.model.repository.loyalty.LoyaltyPointsRepository_Factory(loyaltyApiProvider),
                    app.userRepositoryProvider,
                    new ru.jalsania.model.repository.loyalty.LoyaltyBurnoutRepository_Factory(loyaltyApiProvider));
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.loyalty.points.list.PointsViewModel_AssistedFactory(interactor, app.localNavigationHolderProvider, app.dispatchersProviderProvider);
        }
    }


    public static final class PointsDetailsFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.loyalty.points.details.PointsDetailsFragmentProvider_ProvidePointsDetailsFragmentFactory.PointsDetailsFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public PointsDetailsFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.loyalty.points.details.PointsDetailsFragmentProvider_ProvidePointsDetailsFragmentFactory.PointsDetailsFragmentSubcomponent create(ru.jalsania.stolichki.ui.loyalty.points.details.PointsDetailsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PointsDetailsFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class PointsDetailsFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.loyalty.points.details.PointsDetailsFragmentProvider_ProvidePointsDetailsFragmentFactory.PointsDetailsFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public PointsDetailsFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.loyalty.points.details.PointsDetailsFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.loyalty.points.details.PointsDetailsViewModel_AssistedFactory(app.localNavigationHolderProvider, app.dispatchersProviderProvider);
            fragment.mLoyaltyResourceFactory = new ru.jalsania.stolichki.data.local.resources.LoyaltyResourceFactory_Factory(app.provideContextProvider).get();
        }
    }

    /**
     * The error parser of the card screens' view models, with the resources its fallback message
     * comes from.
     */
    static Provider cardErrorParserProvider(ApplicationComponentImpl app) {
        return () -> {
            ru.jalsania.core.model.ErrorParser parser = new ru.jalsania.core.model.ErrorParser();
            parser.resourcesManager = (ru.jalsania.core.resources.ResourcesManager) app.resourcesManagerProvider.get();
            return parser;
        };
    }

    public static final class BuyerCardNotRegisteredFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.card.not_registered.BuyerCardNotRegisteredFragmentProvider_ProvideBuyerCardNotRegisteredFragmentFactory.BuyerCardNotRegisteredFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public BuyerCardNotRegisteredFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.card.not_registered.BuyerCardNotRegisteredFragmentProvider_ProvideBuyerCardNotRegisteredFragmentFactory.BuyerCardNotRegisteredFragmentSubcomponent create(ru.jalsania.stolichki.ui.card.not_registered.BuyerCardNotRegisteredFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new BuyerCardNotRegisteredFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class BuyerCardNotRegisteredFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.card.not_registered.BuyerCardNotRegisteredFragmentProvider_ProvideBuyerCardNotRegisteredFragmentFactory.BuyerCardNotRegisteredFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public BuyerCardNotRegisteredFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.card.not_registered.BuyerCardNotRegisteredFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.card.not_registered.BuyerCardNotRegisteredViewModel_AssistedFactory(app.messageControllerProvider,
                    app.dispatchersProviderProvider, cardErrorParserProvider(app), app.cardInteractorProvider, app.localNavigationHolderProvider);
        }
    }

    public static final class BuyerCardRegistrationFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.card.registration.BuyerCardRegistrationFragmentProvider_ProvideBuyerCardRegistrationFragmentFactory.BuyerCardRegistrationFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public BuyerCardRegistrationFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.card.registration.BuyerCardRegistrationFragmentProvider_ProvideBuyerCardRegistrationFragmentFactory.BuyerCardRegistrationFragmentSubcomponent create(ru.jalsania.stolichki.ui.card.registration.BuyerCardRegistrationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new BuyerCardRegistrationFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class BuyerCardRegistrationFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.card.registration.BuyerCardRegistrationFragmentProvider_ProvideBuyerCardRegistrationFragmentFactory.BuyerCardRegistrationFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public BuyerCardRegistrationFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.card.registration.BuyerCardRegistrationFragment fragment) {
            fragment.viewModelFactory = new ru.jalsania.stolichki.ui.card.registration.BuyerCardRegistrationViewModel_AssistedFactory(app.messageControllerProvider,
                    app.dispatchersProviderProvider, cardErrorParserProvider(app), app.cardInteractorProvider, app.localNavigationHolderProvider);
            fragment.mAnalytic = new ru.jalsania.stolichki.domain.analytic.Analytic((android.content.Context) app.provideContextProvider.get());
        }
    }

    public static final class BuyerCardUserProfileRegistrationFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.card.registration.BuyerCardUserProfileRegistrationFragmentProvider_ProvideBuyerCardRegistrationFragmentFactory.BuyerCardUserProfileRegistrationFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public BuyerCardUserProfileRegistrationFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.card.registration.BuyerCardUserProfileRegistrationFragmentProvider_ProvideBuyerCardRegistrationFragmentFactory.BuyerCardUserProfileRegistrationFragmentSubcomponent create(ru.jalsania.stolichki.ui.card.registration.cardInfo.BuyerCardUserProfileRegistrationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new BuyerCardUserProfileRegistrationFragmentSubcomponentImpl(mainActivitySubcomponent, fragmentSubcomponent);
        }
    }

    public static final class BuyerCardUserProfileRegistrationFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.card.registration.BuyerCardUserProfileRegistrationFragmentProvider_ProvideBuyerCardRegistrationFragmentFactory.BuyerCardUserProfileRegistrationFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl app;

        public BuyerCardUserProfileRegistrationFragmentSubcomponentImpl(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl app) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.card.registration.cardInfo.BuyerCardUserProfileRegistrationFragment fragment) {
            fragment.vmFactory = new ru.jalsania.stolichki.ui.card.registration.cardInfo.BuyerCardUserProfileRegistrationViewModel_AssistedFactory(
                    ru.jalsania.model.domain.card.model.CardRegistrationModel::new, app.cardInteractorProvider, app.localNavigationHolderProvider,
                    app.messageControllerProvider, cardErrorParserProvider(app), app.dispatchersProviderProvider);
            fragment.cardRegistrationViewBuilder = new ru.jalsania.stolichki.ui.card.builder.CardRegistrationViewBuilder(new ru.jalsania.stolichki.ui.card.builder.CardRegistrationViewFactory());
        }
    }

    public static final class FreeBuyerCardDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.card.dialog.freecard.FreeBuyerCardDialogFragmentProvider_ProvideFreeBuyerCardDialogFragmentFactory.FreeBuyerCardDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public FreeBuyerCardDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.card.dialog.freecard.FreeBuyerCardDialogFragmentProvider_ProvideFreeBuyerCardDialogFragmentFactory.FreeBuyerCardDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.card.dialog.freecard.FreeBuyerCardDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new FreeBuyerCardDialogFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class FreeBuyerCardDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.card.dialog.freecard.FreeBuyerCardDialogFragmentProvider_ProvideFreeBuyerCardDialogFragmentFactory.FreeBuyerCardDialogFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public FreeBuyerCardDialogFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.card.dialog.freecard.FreeBuyerCardDialogFragment fragment) {
            fragment.mFreeBuyerCardPresenterProvider = new ru.jalsania.stolichki.presentation.card.dialog.freecard.FreeBuyerCardPresenter_Factory(
                    app.schedulerProviderProvider,
                    new ru.jalsania.stolichki.presentation.card.dialog.freecard.error.BindVirtualCardErrorHandler_Factory(app.provideContextProvider, app.yandexMetricaControllerProvider),
                    new ru.jalsania.stolichki.domain.analytic.Analytic_Factory(app.provideContextProvider),
                    new ru.jalsania.stolichki.di.module.BusModule_ProvideBusFactory(new ru.jalsania.stolichki.di.module.BusModule()),
                    (CardInteractor_Factory) app.cardInteractorProvider);
        }
    }

    /** The set-default confirmation injects nothing (BaseMvpDialogFragment asks for its injector when attached). */
    public static final class SetDefaultCardDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.card.dialog.setdefault.SetDefaultCardDialogFragmentProvider_ProvideSetDefaultCardDialogFragmentFactory.SetDefaultCardDialogFragmentSubcomponent.Factory {
        @Override
        public ru.jalsania.stolichki.ui.card.dialog.setdefault.SetDefaultCardDialogFragmentProvider_ProvideSetDefaultCardDialogFragmentFactory.SetDefaultCardDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.card.dialog.setdefault.SetDefaultCardDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return fragment -> { };
        }
    }

    public static final class ProposeFreeCardDialogFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.card.dialog.proposecard.ProposeFreeCardDialogFragmentProvider_ProvideProposeFreeCardDialogFragmentFactory.ProposeFreeCardDialogFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public ProposeFreeCardDialogFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.card.dialog.proposecard.ProposeFreeCardDialogFragmentProvider_ProvideProposeFreeCardDialogFragmentFactory.ProposeFreeCardDialogFragmentSubcomponent create(ru.jalsania.stolichki.ui.card.dialog.proposecard.ProposeFreeCardDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ProposeFreeCardDialogFragmentSubcomponentImpl();
        }
    }

    public static final class ProposeFreeCardDialogFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.card.dialog.proposecard.ProposeFreeCardDialogFragmentProvider_ProvideProposeFreeCardDialogFragmentFactory.ProposeFreeCardDialogFragmentSubcomponent {
        @Override
        public void inject(ru.jalsania.stolichki.ui.card.dialog.proposecard.ProposeFreeCardDialogFragment fragment) {
            fragment.cardViewBuilder = new CardViewBuilder(new CardViewFactory());
        }
    }

    public static final class BuyerCardUserProfileEditFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.card.edit.BuyerCardUserProfileEditFragmentProvider_ProvideBuyerCardUserProfileEditFragmentFactory.BuyerCardUserProfileEditFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public BuyerCardUserProfileEditFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.card.edit.BuyerCardUserProfileEditFragmentProvider_ProvideBuyerCardUserProfileEditFragmentFactory.BuyerCardUserProfileEditFragmentSubcomponent create(ru.jalsania.stolichki.ui.card.edit.BuyerCardUserProfileEditFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new BuyerCardUserProfileEditFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class BuyerCardUserProfileEditFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.card.edit.BuyerCardUserProfileEditFragmentProvider_ProvideBuyerCardUserProfileEditFragmentFactory.BuyerCardUserProfileEditFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public BuyerCardUserProfileEditFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.card.edit.BuyerCardUserProfileEditFragment fragment) {
            fragment.mBuyerCardUserProfileEditPresenterProvider = new ru.jalsania.stolichki.presentation.card.edit.BuyerCardUserProfileEditPresenter_Factory(
                    ru.jalsania.model.domain.card.model.CardRegistrationModel::new,
                    app.localNavigationHolderProvider,
                    ru.jalsania.stolichki.domain.city.selectable.CitySelectable_Factory.create(),
                    (CardInteractor_Factory) app.cardInteractorProvider,
                    app.schedulerProviderProvider,
                    new ru.jalsania.stolichki.presentation.card.registration.error.CardRegistrationErrorHandler_Factory(app.provideContextProvider, app.yandexMetricaControllerProvider),
                    app.cardUserProfileMapperProvider,
                    app.messageControllerProvider,
                    cardErrorParserProvider(app));
            fragment.mAnalytic = new Analytic((Context) app.provideContextProvider.get());
            fragment.mCardRegistrationViewBuilder = new ru.jalsania.stolichki.ui.card.builder.CardRegistrationViewBuilder(new ru.jalsania.stolichki.ui.card.builder.CardRegistrationViewFactory());
        }
    }

    public static final class MessagesFragmentSubcomponentFactory implements ru.jalsania.stolichki.ui.loyalty.messages.list.MessagesFragmentProvider_ProvideMessagesFragmentFactory.MessagesFragmentSubcomponent.Factory {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final ApplicationComponentImpl fragmentSubcomponent;

        public MessagesFragmentSubcomponentFactory(MainActivitySubcomponentImpl mainActivitySubcomponent, ApplicationComponentImpl fragmentSubcomponent) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

        @Override
        public ru.jalsania.stolichki.ui.loyalty.messages.list.MessagesFragmentProvider_ProvideMessagesFragmentFactory.MessagesFragmentSubcomponent create(ru.jalsania.stolichki.ui.loyalty.messages.list.MessagesFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new MessagesFragmentSubcomponentImpl(fragmentSubcomponent);
        }
    }

    public static final class MessagesFragmentSubcomponentImpl implements ru.jalsania.stolichki.ui.loyalty.messages.list.MessagesFragmentProvider_ProvideMessagesFragmentFactory.MessagesFragmentSubcomponent {
        public final ApplicationComponentImpl app;

        public MessagesFragmentSubcomponentImpl(ApplicationComponentImpl app) {
            this.app = app;
        }

        @Override
        public void inject(ru.jalsania.stolichki.ui.loyalty.messages.list.MessagesFragment fragment) {
            Provider loyaltyApiProvider = DoubleCheck.provider(new ru.jalsania.model.di.ModelModule_ProvideLoyaltyServiceFactory(app.builder.modelModule, app.provideRetrofitProvider));
            fragment.mLoyaltyMessagesPresenterProvider = new ru.jalsania.stolichki.presentation.loyalty.messages.list.LoyaltyMessagesPresenter_Factory(
                    app.schedulerProviderProvider,
                    new NetworkErrorHandler_Factory(app.provideContextProvider, app.yandexMetricaControllerProvider),
                    new ru.jalsania.stolichki.domain.loyalty.datasourse.MessageDataSource_Factory(
                            new ru.jalsania.model.interactor.LoyaltyMessagesInteractor_Factory(new ru.jalsania.model.repository.loyalty.LoyaltyMessagesRepository_Factory(loyaltyApiProvider))),
                    app.localNavigationHolderProvider);
            fragment.mMessageEquality = new ru.jalsania.stolichki.presentation.loyalty.messages.model.MessageEquality();
            fragment.mLoyaltyResourceFactory = new ru.jalsania.stolichki.data.local.resources.LoyaltyResourceFactory_Factory(app.provideContextProvider).get();
        }
    }

    // endregion

    // ---------------------------------------------------------------------------------------------
    // Adapters from CoreProvider: each get() asks the core graph again.
    // ---------------------------------------------------------------------------------------------

    public static final class ProvideContextProvider implements Provider<Context> {
        public final CoreProvider coreProvider;

        public ProvideContextProvider(CoreProvider coreProvider) {
            this.coreProvider = coreProvider;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(coreProvider.getContext());
        }
    }

    public static final class ProvideRetrofitProvider implements Provider<Retrofit> {
        public final CoreProvider coreProvider;

        public ProvideRetrofitProvider(CoreProvider coreProvider) {
            this.coreProvider = coreProvider;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNullFromComponent(coreProvider.getRetrofit());
        }
    }

    public static final class ProvideGsonProvider implements Provider<Gson> {
        public final CoreProvider coreProvider;

        public ProvideGsonProvider(CoreProvider coreProvider) {
            this.coreProvider = coreProvider;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNullFromComponent(coreProvider.getGson());
        }
    }

    public static final class ProvideDataBaseNameProvider implements Provider<String> {
        public final CoreProvider coreProvider;

        public ProvideDataBaseNameProvider(CoreProvider coreProvider) {
            this.coreProvider = coreProvider;
        }

        @Override
        public String get() {
            return Preconditions.checkNotNullFromComponent(coreProvider.getDataBaseName());
        }
    }

    public static final class ProvideCacheProvider implements Provider<Cache> {
        public final CoreProvider coreProvider;

        public ProvideCacheProvider(CoreProvider coreProvider) {
            this.coreProvider = coreProvider;
        }

        @Override
        public Cache get() {
            return Preconditions.checkNotNullFromComponent(coreProvider.getCache());
        }
    }

    public static final class ProvideMainFeaturePrefsProvider implements Provider<MainFeaturePrefs> {
        public final CoreProvider coreProvider;

        public ProvideMainFeaturePrefsProvider(CoreProvider coreProvider) {
            this.coreProvider = coreProvider;
        }

        @Override
        public MainFeaturePrefs get() {
            return Preconditions.checkNotNullFromComponent(coreProvider.getMainFeaturePrefs());
        }
    }
}
