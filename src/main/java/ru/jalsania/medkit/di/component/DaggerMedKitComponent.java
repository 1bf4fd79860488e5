/*
 * Builds and holds the object graph for the medkit feature, then injects it into that feature's
 * fragments, dialogs and reminder worker. A Builder collects optional modules and a required
 * CoreProvider. Its build method wires everything into providers stored on a MedKitComponentImpl,
 * whose inject methods hand those providers, or factories made from them, to each target. Shared
 * objects are wrapped in DoubleCheck, so each resolves once per component: the database,
 * preferences, network services, repositories, the reminder interactor and the view-model factory.
 * Most interactors and view models are plain factories that build a new instance on every get.
 * Callers go through builder(), coreProvider(...), any module setters and build(), and only then
 * call the inject methods.
 */
package ru.jalsania.medkit.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import ru.jalsania.core.di.module.ExecutorModule_ProvidePostExecutionThreadFactory;
import ru.jalsania.core.di.module.ExecutorModule_ProvideThreadExecutorFactory;
import ru.jalsania.core.domain.SchedulerProvider_Factory;
import ru.jalsania.core.domain.executor.JobExecutor_Factory;
import ru.jalsania.core.domain.executor.UIThread_Factory;
import ru.jalsania.core.viewmodel.AppViewModelFactory;
import ru.jalsania.medkit.di.module.MedKitApiModule_ProvideFamilyServiceFactory;
import ru.jalsania.medkit.di.module.MedKitApiModule_ProvideProductServiceFactory;
import ru.jalsania.medkit.di.module.MedKitApiModule_ProvideServiceFactory;
import ru.jalsania.medkit.interactor.ConditionsInteractor_Factory;
import ru.jalsania.medkit.interactor.FamilyMemberInteractor_Factory;
import ru.jalsania.medkit.interactor.ProductInteractor_Factory;
import ru.jalsania.medkit.interactor.ReminderInteractor_Factory;
import ru.jalsania.medkit.interactor.ReportInteractor_Factory;
import ru.jalsania.medkit.interactor.SymptomsInteractor_Factory;
import ru.jalsania.medkit.interactor.UserEventInteractor_Factory;
import ru.jalsania.medkit.repository.ConditionsRepository_Factory;
import ru.jalsania.medkit.repository.FamilyMemberRepository_Factory;
import ru.jalsania.medkit.repository.MeasurmentsRepository_Factory;
import ru.jalsania.medkit.repository.MedsRepository_Factory;
import ru.jalsania.medkit.repository.ProductRepository_Factory;
import ru.jalsania.medkit.repository.ReportRepository_Factory;
import ru.jalsania.medkit.repository.SymptomsRepository_Factory;
import ru.jalsania.medkit.repository.UnitsRepository_Factory;
import ru.jalsania.medkit.repository.UserEventRepository_Factory;
import ru.jalsania.medkit.viewmodel.dialogs.add.AddEventDialogViewModel;
import ru.jalsania.medkit.viewmodel.dialogs.user_event.family.UserEventFamilyMemberDialogViewModel;
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsNotificationLeftoversViewModel;
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsNotificationLeftoversViewModel_Factory;
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsNoteViewModel;
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsNoteViewModel_Factory;
import ru.jalsania.medkit.viewmodel.search.BaseToolbarSearchViewModel;
import ru.jalsania.medkit.viewmodel.search.BaseToolbarSearchViewModel_Factory;
import ru.jalsania.medkit.viewmodel.search.MedsSearchViewModel;
import ru.jalsania.medkit.viewmodel.user_event.MeasurmentListViewModel;
import ru.jalsania.medkit.viewmodel.user_event.SymptomViewModel;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ColorViewModel;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ConditionsViewModel;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.DurationViewModel;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.EventNoteViewModel;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.EventNoteViewModel_Factory;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.NotificationsViewModel;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ScheduleViewModel;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ScheduleViewModel_Factory;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.StartDateViewModel_Factory;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.DurationViewModel_Factory;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.NotificationsViewModel_Factory;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ColorViewModel_Factory;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.StartDateViewModel;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.UserEventFamilyMemberViewModel;
import ru.jalsania.model.data.local.db.entity.mapper.CardUserProfileEntityMapper_Factory;
import ru.jalsania.model.data.local.preference.ApplicationPreference_Factory;
import ru.jalsania.model.data.local.preference.CardSerializer_Factory;
import ru.jalsania.model.di.DatabaseModule_ProvideStolichkiDatabaseFactory;
import ru.jalsania.model.di.ModelModule_ProvideCardServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvideCartServiceFactory;
import ru.jalsania.model.di.ModelModule_ProvidePharmacyServiceFactory;
import ru.jalsania.model.di.PreferenceModule_ProvideCardSharedPreferenceFactory;
import ru.jalsania.model.di.PreferenceModule_ProvideDefaultPreferenceFactory;
import ru.jalsania.model.di.PreferenceModule_ProvideSecurePreferenceFactory;
import ru.jalsania.model.interactor.FilterNeoInteractor_Factory;
import ru.jalsania.model.repository.CardRepository_Factory;
import ru.jalsania.model.repository.CartRepository_Factory;
import ru.jalsania.model.repository.CartSelectPharmacyStateRepository_Factory;
import ru.jalsania.model.repository.FactCartRepository_Factory;
import ru.jalsania.model.repository.PharmaciesRepository_Factory;
import ru.jalsania.model.repository.UserRepository_Factory;
import ru.jalsania.model.repository.filter.PharmacyFilterRepository_Factory;
import ru.jalsania.model.repository.filter.ProductFilterRepository_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import ru.jalsania.core.di.module.ExecutorModule;
import ru.jalsania.core.di.provider.CoreProvider;
import ru.jalsania.core.prefs.MainFeaturePrefs;
import ru.jalsania.medkit.ReminderSyncWorker;
import ru.jalsania.medkit.di.module.MedKitApiModule;
import ru.jalsania.medkit.interactor.MeasurmentsInteractor_Factory;
import ru.jalsania.medkit.interactor.MedsInteractor_Factory;
import ru.jalsania.medkit.interactor.ReminderInteractor;
import ru.jalsania.medkit.interactor.UnitsInteractor_Factory;
import ru.jalsania.medkit.model.meds.equality.DrugDetailsEquality;
import ru.jalsania.medkit.model.product.equality.ProductEquality;
import ru.jalsania.medkit.model.user_event.equality.FamilyMemberEditableEquality;
import ru.jalsania.medkit.model.user_event.equality.FamilyMemberEquality;
import ru.jalsania.medkit.model.user_event.equality.UserEventEquality;
import ru.jalsania.medkit.ui.MedkitFragment;
import ru.jalsania.medkit.ui.MedkitHostFragment;
import ru.jalsania.medkit.ui.dialogs.add.AddEventDialogFragment;
import ru.jalsania.medkit.ui.dialogs.report.ChooseReportPeriodDialogFragment;
import ru.jalsania.medkit.ui.dialogs.report.DatePickerBottomDialogFragment;
import ru.jalsania.medkit.ui.dialogs.report.SelectDateDialogFragment;
import ru.jalsania.medkit.ui.dialogs.report.SetDelayTimeDialogFragment;
import ru.jalsania.medkit.ui.dialogs.user_event.family.UserEventFamilyMemberDialogFragment;
import ru.jalsania.medkit.ui.meds.MedsFragment;
import ru.jalsania.medkit.ui.meds.details.MedsDetailsFragment;
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsAmountLeftInStockItemFragment;
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsExpirationDateItemFragment;
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsMinAmountItemFragment;
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsNotificationLeftoversFragment;
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsTagsFragment;
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsUnitFragment;
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsNoteFragment;
import ru.jalsania.medkit.ui.reports.ReportEventListFragment;
import ru.jalsania.medkit.ui.reports.ReportMainFragment;
import ru.jalsania.medkit.ui.reports.ToolbarSearchUserEventFragment;
import ru.jalsania.medkit.ui.reports.calendar.CalendarEventFragment;
import ru.jalsania.medkit.ui.reports.details.ReportDetailsFragment;
import ru.jalsania.medkit.ui.reports.list.ReportListByEventFragment;
import ru.jalsania.medkit.ui.search.BarcodeScannerFragment;
import ru.jalsania.medkit.ui.search.MedsSearchFragment;
import ru.jalsania.medkit.ui.search.ToolbarSearchMedsFragment;
import ru.jalsania.medkit.ui.user_event.details.UserEventDetailsFragment;
import ru.jalsania.medkit.ui.user_event.details.child_fragments.ColorFragment;
import ru.jalsania.medkit.ui.user_event.details.child_fragments.ConditionsFragment;
import ru.jalsania.medkit.ui.user_event.details.child_fragments.DurationFragment;
import ru.jalsania.medkit.ui.user_event.details.child_fragments.FamilyMemberFragment;
import ru.jalsania.medkit.ui.user_event.details.child_fragments.NotificationsFragment;
import ru.jalsania.medkit.ui.user_event.details.child_fragments.StartDateFragment;
import ru.jalsania.medkit.ui.user_event.details.child_fragments.UserEventNoteFragment;
import ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule.ScheduleFragment;
import ru.jalsania.medkit.ui.user_event.list.UserEventListFragment;
import ru.jalsania.medkit.ui.user_event.measurments.MeasurmentListFragment;
import ru.jalsania.medkit.ui.user_event.symptom.SymptomListFragment;
import ru.jalsania.medkit.viewmodel.MedkitHostViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.dialogs.add.AddEventDialogViewModel_Factory;
import ru.jalsania.medkit.viewmodel.dialogs.user_event.family.UserEventFamilyMemberDialogViewModel_Factory;
import ru.jalsania.medkit.viewmodel.dialogs.user_report.ChooseReportPeriodViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.dialogs.user_report.DatePickerBottomViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.dialogs.user_report.SelectDateDialogViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.medkit.MedkitViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.meds.MedsViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.meds.details.MedsDetailsViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsAmountLeftInStockViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsExpirationDateViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsMinAmountViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsTagsViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsUnitViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.reports.CalendarEventViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.reports.ReportEventListViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.reports.ReportListByEventViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.reports.ReportMainViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.reports.details.ReportDetailsViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.search.MedsSearchViewModel_Factory;
import ru.jalsania.medkit.viewmodel.user_event.MeasurmentListViewModel_Factory;
import ru.jalsania.medkit.viewmodel.user_event.SymptomViewModel_Factory;
import ru.jalsania.medkit.viewmodel.user_event.details.UserEventDetailsViewModel_AssistedFactory;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ConditionsViewModel_Factory;
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.UserEventFamilyMemberViewModel_Factory;
import ru.jalsania.medkit.viewmodel.user_event.list.UserEventListViewModel_AssistedFactory;
import ru.jalsania.model.di.DatabaseModule;
import ru.jalsania.model.di.ModelModule;
import ru.jalsania.model.di.PreferenceModule;
import ru.jalsania.model.interactor.CartInteractor_Factory;

/**
 * Exposes only the static builder() entry point; the component a caller works with is the
 * MedKitComponentImpl that the Builder returns.
 */
@DaggerGenerated
public final class DaggerMedKitComponent {

    /**
     * This class holds the module instances and the CoreProvider the component draws its bindings
     * from. The fields are public and carry no default values; build creates any module left unset.
     */
    public static final class Builder {
        /**
         * Each module field stays null until its setter runs; build then replaces any null with a
         * default-constructed module, so passing one module overrides just that module and leaves
         * the others at their defaults.
         */
        public MedKitApiModule medKitApiModule;
        public ModelModule modelModule;
        public DatabaseModule databaseModule;
        public PreferenceModule preferenceModule;
        public ExecutorModule executorModule;
        /**
         * Unlike the modules, coreProvider has no default: build rejects a Builder where this is
         * still null, because context, Retrofit, Gson, the database name and feature prefs all
         * come from it.
         */
        public CoreProvider coreProvider;

        /**
         * Rejects null through checkNotNull, which throws NullPointerException, so a setter cannot
         * clear a module back to the default; it returns this so calls can be chained.
         */
        public Builder medKitApiModule(MedKitApiModule medKitApiModule) {
            this.medKitApiModule = Preconditions.checkNotNull(medKitApiModule);
            return this;
        }

        public Builder modelModule(ModelModule modelModule) {
            this.modelModule = Preconditions.checkNotNull(modelModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

        public Builder preferenceModule(PreferenceModule preferenceModule) {
            this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        public Builder executorModule(ExecutorModule executorModule) {
            this.executorModule = Preconditions.checkNotNull(executorModule);
            return this;
        }

        /**
         * Required before build; the CoreProvider is held by reference and queried lazily by the
         * adapter providers below, not read here.
         */
        public Builder coreProvider(CoreProvider coreProvider) {
            this.coreProvider = Preconditions.checkNotNull(coreProvider);
            return this;
        }

        /**
         * Sets the providers drawn from CoreProvider, then the feature's own: singletons through
         * DoubleCheck, the rest as plain factories.
         */
        public MedKitComponent build() {
            // Runs before any default module is created, so a missing CoreProvider fails at once
            // with an IllegalStateException naming CoreProvider.class, and nothing is half wired.
            Preconditions.checkBuilderRequirement(coreProvider, CoreProvider.class);
            // Default modules are made with no-argument constructors; these lines must run before
            // the factories below capture the module references, or the factories would receive
            // null.
            if (medKitApiModule == null) medKitApiModule = new MedKitApiModule();
            if (modelModule == null) modelModule = new ModelModule();
            if (databaseModule == null) databaseModule = new DatabaseModule();
            if (preferenceModule == null) preferenceModule = new PreferenceModule();
            if (executorModule == null) executorModule = new ExecutorModule();
            // Fields of the new component are filled in place and the instance is returned only at
            // the end, so no inject method reached through this path sees an unwired field.
            MedKitComponentImpl c = new MedKitComponentImpl();
            // These five adapters forward to CoreProvider getters and are not cached themselves,
            // so every get calls CoreProvider again unless a DoubleCheck wrapper further down
            // holds the result.
            c.appContextProvider = new MedKitComponentImpl.ProvideAppContextProvider(coreProvider);
            c.retrofitProvider = new MedKitComponentImpl.ProvideRetrofitProvider(coreProvider);
            c.gsonProvider = new MedKitComponentImpl.ProvideGsonProvider(coreProvider);
            c.dataBaseNameProvider = new MedKitComponentImpl.ProvideDataBaseNameProvider(coreProvider);
            c.featurePrefsProvider = new MedKitComponentImpl.ProvideFeaturePrefsProvider(coreProvider);

            // The database singleton needs the context and database name providers assigned just
            // above. On its first get it reads both through CoreProvider, and later gets return
            // that same instance.
            c.databaseProvider = DoubleCheck.provider(new DatabaseModule_ProvideStolichkiDatabaseFactory(databaseModule, c.appContextProvider, c.dataBaseNameProvider));
            // One cached UserRepository, kept in a local, is passed to every repository-backed
            // interactor below, so all of them share the same instance.
            Provider userRepositoryProvider = DoubleCheck.provider(new UserRepository_Factory(c.databaseProvider));
            // The default and the secure preferences are separate singletons, and
            // ApplicationPreference below combines the two. The secure one is also the source for
            // the card preferences used by CardRepository.
            c.preferencesProvider = DoubleCheck.provider(new PreferenceModule_ProvideDefaultPreferenceFactory(preferenceModule, c.appContextProvider));
            c.sharedPreferencesProvider = DoubleCheck.provider(new PreferenceModule_ProvideSecurePreferenceFactory(preferenceModule, c.appContextProvider));
            Provider applicationPreferenceProvider = DoubleCheck.provider(new ApplicationPreference_Factory(c.preferencesProvider, c.sharedPreferencesProvider));
            // Each thread provider gets its own DoubleCheck inside the SchedulerProvider's. The
            // scheduler is used here only by the product and pharmacy filter repositories feeding
            // the cart interactor.
            Provider schedulerProvider = DoubleCheck.provider(new SchedulerProvider_Factory(
                    DoubleCheck.provider(new ExecutorModule_ProvidePostExecutionThreadFactory(executorModule, new UIThread_Factory())),
                    DoubleCheck.provider(new ExecutorModule_ProvideThreadExecutorFactory(executorModule, new JobExecutor_Factory()))));

            // This single cached MedKit service is shared by the meds, units, user-event, report,
            // measurement, conditions and symptoms repositories. The family and product services
            // below are separate singletons built from the same Retrofit.
            c.medKitApiProvider = DoubleCheck.provider(new MedKitApiModule_ProvideServiceFactory(medKitApiModule, c.retrofitProvider));
            Provider familyApiProvider = DoubleCheck.provider(new MedKitApiModule_ProvideFamilyServiceFactory(medKitApiModule, c.retrofitProvider));
            Provider productApiProvider = DoubleCheck.provider(new MedKitApiModule_ProvideProductServiceFactory(medKitApiModule, c.retrofitProvider));
            // Repositories wrapped in DoubleCheck are created once per component, so any state
            // they keep is shared across every interactor and view model built from this
            // component.
            Provider medsRepositoryProvider = DoubleCheck.provider(new MedsRepository_Factory(c.medKitApiProvider));
            Provider unitsRepositoryProvider = DoubleCheck.provider(new UnitsRepository_Factory(c.medKitApiProvider));
            c.userEventRepositoryProvider = DoubleCheck.provider(new UserEventRepository_Factory(c.medKitApiProvider));
            c.reportRepositoryProvider = DoubleCheck.provider(new ReportRepository_Factory(c.medKitApiProvider));

            // These interactors are plain factories: each get builds a new interactor, but over
            // the cached repositories above, so repository state is shared while interactor state
            // is not.
            c.medsInteractorProvider = new MedsInteractor_Factory(medsRepositoryProvider, userRepositoryProvider);
            c.unitsInteractorProvider = new UnitsInteractor_Factory(unitsRepositoryProvider, userRepositoryProvider);
            c.userEventInteractorProvider = new UserEventInteractor_Factory(c.userEventRepositoryProvider, userRepositoryProvider);
            c.reportInteractorProvider = new ReportInteractor_Factory(c.reportRepositoryProvider, userRepositoryProvider);
            c.measurmentsInteractorProvider = new MeasurmentsInteractor_Factory(DoubleCheck.provider(new MeasurmentsRepository_Factory(c.medKitApiProvider)), userRepositoryProvider);
            // Unlike the other medkit interactors on the component, the reminder interactor is
            // cached. The worker and every view-model factory that receive this provider get the
            // same instance, and the first get reads the context and four repositories.
            c.reminderInteractorProvider = DoubleCheck.provider(new ReminderInteractor_Factory(c.appContextProvider, userRepositoryProvider, unitsRepositoryProvider, c.userEventRepositoryProvider, medsRepositoryProvider));
            // Neither the product nor the family repository factory is wrapped in DoubleCheck.
            // Each product or family interactor built from these factories receives a repository
            // from an uncached factory rather than one shared instance.
            ProductInteractor_Factory productInteractorProvider = new ProductInteractor_Factory(new ProductRepository_Factory(productApiProvider), userRepositoryProvider);
            FamilyMemberInteractor_Factory familyMemberInteractorProvider = new FamilyMemberInteractor_Factory(new FamilyMemberRepository_Factory(familyApiProvider), userRepositoryProvider);

            // The cart part of the graph comes from ModelModule and reuses the feature's Retrofit,
            // database and preferences, so cart data and medkit data share one database singleton.
            Provider cartApiProvider = DoubleCheck.provider(new ModelModule_ProvideCartServiceFactory(modelModule, c.retrofitProvider));
            c.cartRepositoryProvider = DoubleCheck.provider(new CartRepository_Factory(cartApiProvider));
            // CardRepository combines card preferences derived from the secure preferences, the
            // card service, the shared database, an entity mapper and a serializer built on
            // CoreProvider's Gson.
            Provider cardRepositoryProvider = DoubleCheck.provider(new CardRepository_Factory(
                    DoubleCheck.provider(new PreferenceModule_ProvideCardSharedPreferenceFactory(preferenceModule, c.sharedPreferencesProvider)),
                    DoubleCheck.provider(new ModelModule_ProvideCardServiceFactory(modelModule, c.retrofitProvider)),
                    c.databaseProvider,
                    DoubleCheck.provider(new CardUserProfileEntityMapper_Factory()),
                    DoubleCheck.provider(new CardSerializer_Factory(c.gsonProvider))));
            Provider pharmaciesRepositoryProvider = DoubleCheck.provider(new PharmaciesRepository_Factory(
                    DoubleCheck.provider(new ModelModule_ProvidePharmacyServiceFactory(modelModule, c.retrofitProvider)), c.databaseProvider));
            // The cart interactor is a plain factory that takes nine dependencies; most are cached
            // repositories, so each new cart interactor shares cart, card, pharmacy and filter
            // state with the others.
            c.cartInteractorProvider = new CartInteractor_Factory(c.cartRepositoryProvider,
                    DoubleCheck.provider(new FactCartRepository_Factory(c.databaseProvider, applicationPreferenceProvider)),
                    cardRepositoryProvider, pharmaciesRepositoryProvider,
                    DoubleCheck.provider(new ProductFilterRepository_Factory(applicationPreferenceProvider, schedulerProvider)),
                    DoubleCheck.provider(new PharmacyFilterRepository_Factory(schedulerProvider, applicationPreferenceProvider)),
                    userRepositoryProvider,
                    DoubleCheck.provider(new CartSelectPharmacyStateRepository_Factory(applicationPreferenceProvider)),
                    DoubleCheck.provider(new FilterNeoInteractor_Factory(c.featurePrefsProvider)));

            // Factories obtained through create() take no dependencies; the others are built over
            // interactor factories, so every view model they produce gets fresh interactors backed
            // by shared repositories.
            c.scheduleViewModelProvider = ScheduleViewModel_Factory.create();
            c.measurmentListViewModelProvider = new MeasurmentListViewModel_Factory(c.measurmentsInteractorProvider);
            c.startDateViewModelProvider = StartDateViewModel_Factory.create();
            // The conditions and symptoms interactors exist only inside their view-model
            // factories; their repositories are cached, but neither interactor is kept on the
            // component.
            c.conditionsViewModelProvider = new ConditionsViewModel_Factory(new ConditionsInteractor_Factory(DoubleCheck.provider(new ConditionsRepository_Factory(c.medKitApiProvider)), userRepositoryProvider));
            c.durationViewModelProvider = DurationViewModel_Factory.create();
            c.userEventFamilyMemberViewModelProvider = new UserEventFamilyMemberViewModel_Factory(familyMemberInteractorProvider);
            c.userEventFamilyMemberDialogViewModelProvider = new UserEventFamilyMemberDialogViewModel_Factory(familyMemberInteractorProvider);
            c.notificationsViewModelProvider = NotificationsViewModel_Factory.create();
            c.symptomViewModelProvider = new SymptomViewModel_Factory(new SymptomsInteractor_Factory(DoubleCheck.provider(new SymptomsRepository_Factory(c.medKitApiProvider)), userRepositoryProvider));
            c.colorViewModelProvider = ColorViewModel_Factory.create();
            c.medsSearchViewModelProvider = new MedsSearchViewModel_Factory(productInteractorProvider);
            c.addEventDialogViewModelProvider = new AddEventDialogViewModel_Factory(c.appContextProvider);
            // LinkedHashMap keeps insertion order, and each key is a view-model class mapped to
            // the provider that builds it. A repeated key would replace the earlier entry
            // silently, since put overwrites; the sixteen keys listed here are distinct.
            Map<Class<?>, Provider<?>> viewModels = new LinkedHashMap<>();
            viewModels.put(ScheduleViewModel.class, c.scheduleViewModelProvider);
            viewModels.put(MeasurmentListViewModel.class, c.measurmentListViewModelProvider);
            viewModels.put(StartDateViewModel.class, c.startDateViewModelProvider);
            viewModels.put(ConditionsViewModel.class, c.conditionsViewModelProvider);
            viewModels.put(DurationViewModel.class, c.durationViewModelProvider);
            viewModels.put(UserEventFamilyMemberViewModel.class, c.userEventFamilyMemberViewModelProvider);
            viewModels.put(UserEventFamilyMemberDialogViewModel.class, c.userEventFamilyMemberDialogViewModelProvider);
            viewModels.put(NotificationsViewModel.class, c.notificationsViewModelProvider);
            viewModels.put(SymptomViewModel.class, c.symptomViewModelProvider);
            viewModels.put(ColorViewModel.class, c.colorViewModelProvider);
            viewModels.put(MedsSearchViewModel.class, c.medsSearchViewModelProvider);
            viewModels.put(AddEventDialogViewModel.class, c.addEventDialogViewModelProvider);
            // These four providers are not stored on the component, so the map is the only way to
            // reach them.
            viewModels.put(EventNoteViewModel.class, EventNoteViewModel_Factory.create());
            viewModels.put(MedsNoteViewModel.class, MedsNoteViewModel_Factory.create());
            viewModels.put(MedsDetailsNotificationLeftoversViewModel.class, MedsDetailsNotificationLeftoversViewModel_Factory.create());
            viewModels.put(BaseToolbarSearchViewModel.class, BaseToolbarSearchViewModel_Factory.create());
            // unmodifiableMap returns a read-only view over viewModels. The raw cast only changes
            // the static type to the javax.inject.Provider form AppViewModelFactory takes, and
            // since viewModels is a local that nothing else references, the view cannot change
            // after build.
            Map<Class<?>, javax.inject.Provider<? extends Object>> creators = (Map) Collections.unmodifiableMap(viewModels);
            // The lambda runs on the first get only, and DoubleCheck then returns that same
            // AppViewModelFactory to every fragment injected from this component.
            c.viewModelFactoryProvider = DoubleCheck.provider(() -> new AppViewModelFactory(creators));
            return c;
        }
    }

    /**
     * Each call returns a fresh Builder, so two builds yield two independent graphs with separate
     * singletons, including separate database and preference instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Provider fields are public and are filled by Builder.build; the inject methods only read
     * them. An instance is usable only after build has assigned these fields, and inject methods
     * may be called repeatedly, assigning fresh factories each time.
     */
    public static final class MedKitComponentImpl implements MedKitComponent {

        public Provider remindersDaoProvider;
        public Provider notificationsDaoProvider;
        public Provider reminderRepositoryProvider;
        public Provider alarmSchedulerProvider;
        public Provider reminderManagerProvider;
        public Provider timeStampManagerProvider;
        public Provider userEventsDaoProvider;
        public Provider userEventRepositoryProvider;
        /**
         * Several fields are typed with their concrete factory class rather than Provider, so they
         * can be passed straight to view-model factory constructors without a cast.
         */
        public CartInteractor_Factory cartInteractorProvider;
        public Provider reminderSchedulerProvider;
        public Provider reminderInteractorProvider;
        public AddEventDialogViewModel_Factory addEventDialogViewModelProvider;
        public Provider scheduleViewModelProvider;
        public MeasurmentsInteractor_Factory measurmentsInteractorProvider;
        public MeasurmentListViewModel_Factory measurmentListViewModelProvider;
        public Provider startDateViewModelProvider;
        public ConditionsViewModel_Factory conditionsViewModelProvider;
        public Provider durationViewModelProvider;
        public UserEventFamilyMemberViewModel_Factory userEventFamilyMemberViewModelProvider;
        public UserEventFamilyMemberDialogViewModel_Factory userEventFamilyMemberDialogViewModelProvider;
        public Provider notificationsViewModelProvider;
        public SymptomViewModel_Factory symptomViewModelProvider;
        public Provider colorViewModelProvider;
        public MedsSearchViewModel_Factory medsSearchViewModelProvider;
        /**
         * Holds the cached AppViewModelFactory; get returns an Object because the field is a raw
         * Provider, so inject methods cast the result.
         */
        public Provider viewModelFactoryProvider;
        public UnitsInteractor_Factory unitsInteractorProvider;
        /**
         * Not cached: every get goes back to CoreProvider.getContext and fails on null.
         */
        public Provider appContextProvider;
        public Provider reportRepositoryProvider;
        public Provider retrofitProvider;
        public Provider reportInteractorProvider;
        public Provider medKitApiProvider;
        public Provider dataBaseNameProvider;
        public Provider gsonProvider;
        public Provider databaseProvider;
        public Provider medsDaoProvider;
        public MedsInteractor_Factory medsInteractorProvider;
        public Provider featurePrefsProvider;
        public Provider userEventInteractorProvider;
        public Provider tagsDaoProvider;
        public Provider unitsDaoProvider;
        public Provider measurmentsDaoProvider;
        public Provider symptomsDaoProvider;
        public Provider conditionsDaoProvider;
        public Provider familyMembersDaoProvider;
        public Provider productDaoProvider;
        public Provider drugDetailsDaoProvider;
        public Provider cartDaoProvider;
        public Provider cartRepositoryProvider;
        public Provider searchRepositoryProvider;
        public Provider barcodeRepositoryProvider;
        public Provider analyticsProvider;
        public Provider preferencesProvider;
        public Provider sharedPreferencesProvider;
        public Provider executorProvider;

        /**
         * A new assisted factory with no dependencies is made on every call, so each fragment
         * instance owns its own factory object.
         */
        @Override
        public final void injectMedsDetailsMinAmountItemFragment(MedsDetailsMinAmountItemFragment fragment) {
            fragment.viewMedsModelFactory = new MedsDetailsMinAmountViewModel_AssistedFactory();
        }

        @Override
        public final void injectMedsDetailsFragment(MedsDetailsFragment fragment) {
            // The factory receives providers rather than instances, so interactors are created
            // when the factory asks for them. The meds, units and cart providers yield new
            // interactors each time, while the reminder provider yields the shared one.
            fragment.viewMedsModelFactory = new MedsDetailsViewModel_AssistedFactory(appContextProvider, medsInteractorProvider, userEventInteractorProvider, reminderInteractorProvider, unitsInteractorProvider, cartInteractorProvider);
        }

        @Override
        public final void injectScheduleFragment(ScheduleFragment fragment) {
            // Because the field is a raw Provider, the result needs a cast. Every fragment
            // injected this way receives the same AppViewModelFactory and its class-to-provider
            // map.
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectConditionsFragment(ConditionsFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectUserEventNoteFragment(UserEventNoteFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectUserEventDetailsFragment(UserEventDetailsFragment fragment) {
            // Built from the context provider, the uncached user-event interactor factory and the
            // shared reminder interactor, in the order the factory constructor declares them.
            fragment.viewModelFactory = new UserEventDetailsViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, reminderInteractorProvider);
        }

        @Override
        public final void injectReportDetailsFragment(ReportDetailsFragment fragment) {
            // The report details factory takes eight providers, the widest set given to any one
            // factory here; both the reminder and cart providers reach it, so it sees the shared
            // reminder interactor and new cart interactors.
            fragment.viewModelFactory = new ReportDetailsViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, medsInteractorProvider, reportInteractorProvider, measurmentsInteractorProvider, reminderInteractorProvider, unitsInteractorProvider, cartInteractorProvider);
        }

        @Override
        public final void injectReportListByEventFragment(ReportListByEventFragment fragment) {
            // Depends only on the report interactor factory, which in turn uses the cached report
            // repository and user repository.
            fragment.viewModelFactory = new ReportListByEventViewModel_AssistedFactory(reportInteractorProvider);
        }

        @Override
        public final void injectToolbarSearchMedsFragment(ToolbarSearchMedsFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectChooseReportPeriodDialogFragment(ChooseReportPeriodDialogFragment fragment) {
            // Takes no dependencies, so a new empty factory is made for each dialog instance.
            fragment.viewModelFactory = new ChooseReportPeriodViewModel_AssistedFactory();
        }

        @Override
        public final void injectCalendarEventFragment(CalendarEventFragment fragment) {
            // Each call builds a new factory over the report interactor provider; the calendar and
            // the report list share the cached report repository beneath it.
            fragment.viewModelFactory = new CalendarEventViewModel_AssistedFactory(reportInteractorProvider);
        }

        @Override
        public final void injectReportEventListFragment(ReportEventListFragment fragment) {
            // ReportEventListFragment receives two factories in two fields, a user-event list
            // factory and a report-event list factory, both built from the same three providers.
            fragment.viewModelFactory = new UserEventListViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, reminderInteractorProvider);
            new UserEventEquality();
            fragment._viewModelFactory = new ReportEventListViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, reminderInteractorProvider);
        }

        @Override
        public final void injectDurationFragment(DurationFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectAddEventDialogFragment(AddEventDialogFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectBarcodeScannerFragment(BarcodeScannerFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectMedsDetailsAmountLeftInStockItemFragment(MedsDetailsAmountLeftInStockItemFragment fragment) {
            fragment.viewMedsModelFactory = new MedsDetailsAmountLeftInStockViewModel_AssistedFactory();
        }

        @Override
        public final void injectStartDateFragment(StartDateFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectMedsDetailsTagsFragment(MedsDetailsTagsFragment fragment) {
            fragment.viewMedsModelFactory = new MedsDetailsTagsViewModel_AssistedFactory();
        }

        @Override
        public final void injectUserEventFamilyMemberDialogFragment(UserEventFamilyMemberDialogFragment fragment) {
            // A new FamilyMemberEditableEquality wrapping a new FamilyMemberEquality is made per
            // injection; the dialog's view models come from the shared map factory assigned next.
            fragment.familyMemberEquality = new FamilyMemberEditableEquality(new FamilyMemberEquality());
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectReminderSyncWorker(ReminderSyncWorker worker) {
            // The worker receives the instance itself, not a provider. Because that provider is
            // cached, it is the same ReminderInteractor the view-model factories use, and if
            // nothing has asked for it yet, this call constructs it.
            worker.reminderInteractor = (ReminderInteractor) reminderInteractorProvider.get();
        }

        @Override
        public final void injectSelectDateDialogFragment(SelectDateDialogFragment fragment) {
            fragment.viewModelFactory = new SelectDateDialogViewModel_AssistedFactory();
        }

        @Override
        public final void injectMedsDetailsNotificationLeftoversFragment(MedsDetailsNotificationLeftoversFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectMedsDetailsUnitFragment(MedsDetailsUnitFragment fragment) {
            // Only this meds-details child factory takes a dependency, the units interactor
            // factory, so each view model it builds gets a new units interactor over the cached
            // units repository.
            fragment.viewMedsModelFactory = new MedsDetailsUnitViewModel_AssistedFactory(unitsInteractorProvider);
        }

        @Override
        public final void injectColorFragment(ColorFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectMedkitFragment(MedkitFragment fragment) {
            // MedkitFragment takes its factory in a field named assistedViewModelFactory, and the
            // factory here has no dependencies.
            fragment.assistedViewModelFactory = new MedkitViewModel_AssistedFactory();
        }

        @Override
        public final void injectUserEventListFragment(UserEventListFragment fragment) {
            // Same three providers as the ReportEventListFragment's first factory, but a separate
            // factory instance per fragment.
            fragment.viewModelFactory = new UserEventListViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, reminderInteractorProvider);
            new UserEventEquality();
        }

        @Override
        public final void injectToolbarSearchUserEventFragment(ToolbarSearchUserEventFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectReportMainFragment(ReportMainFragment fragment) {
            // ReportMainFragment receives its factory in the _viewModelFactory field, the same
            // field name ReportEventListFragment uses for its second factory.
            fragment._viewModelFactory = new ReportMainViewModel_AssistedFactory(reportInteractorProvider);
        }

        @Override
        public final void injectMedsSearchFragment(MedsSearchFragment fragment) {
            // MedsSearchFragment gets both the shared map factory and a new ProductEquality per
            // injection.
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
            new DrugDetailsEquality();
            fragment.productEquality = new ProductEquality();
        }

        @Override
        public final void injectMedsFragment(MedsFragment fragment) {
            // The meds list factory is built from five providers; the reminder one is shared,
            // while meds, user-event and cart interactors are rebuilt per request.
            fragment.assistedViewModelFactory = new MedsViewModel_AssistedFactory(appContextProvider, medsInteractorProvider, userEventInteractorProvider, cartInteractorProvider, reminderInteractorProvider);
        }

        @Override
        public final void injectSymptomListFragment(SymptomListFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectMedsNoteFragment(MedsNoteFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectMedkitHostFragment(MedkitHostFragment fragment) {
            // The host fragment's factory has no dependencies and is made anew on every injection.
            fragment.viewModelFactory = new MedkitHostViewModel_AssistedFactory();
        }

        @Override
        public final void injectDatePickerBottomDialogFragment(DatePickerBottomDialogFragment fragment) {
            fragment.viewModelFactory = new DatePickerBottomViewModel_AssistedFactory();
        }

        @Override
        public final void injectMeasurmentListFragment(MeasurmentListFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectSetDelayTimeDialogFragment(SetDelayTimeDialogFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectNotificationsFragment(NotificationsFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectMedsDetailsExpirationDateItemFragment(MedsDetailsExpirationDateItemFragment fragment) {
            fragment.viewMedsModelFactory = new MedsDetailsExpirationDateViewModel_AssistedFactory();
        }

        @Override
        public final void injectFamilyMemberFragment(FamilyMemberFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        /**
         * Unlike the other four adapters, this one has no null check, so a null from
         * getMainFeaturePrefs passes straight into FilterNeoInteractor, whose DoubleCheck wrapper
         * then keeps that result.
         */
        public static final class ProvideFeaturePrefsProvider implements Provider<MainFeaturePrefs> {

            public final CoreProvider coreProvider;

            public ProvideFeaturePrefsProvider(CoreProvider coreProvider) {
                this.coreProvider = coreProvider;
            }

            @Override
            public final MainFeaturePrefs get() {
                return coreProvider.getMainFeaturePrefs();
            }
        }

        /**
         * Each get calls getContext again; checkNotNullFromComponent throws NullPointerException
         * if CoreProvider returns null, and the database and preference singletons read it only
         * once, on first use.
         */
        public static final class ProvideAppContextProvider implements Provider<Context> {

            public final CoreProvider coreProvider;

            public ProvideAppContextProvider(CoreProvider coreProvider) {
                this.coreProvider = coreProvider;
            }

            @Override
            public final Context get() {
                Context context = coreProvider.getContext();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
        }

        /**
         * Read by every service factory in the graph; each of those is cached, so getRetrofit is
         * called once per service on that service's first use.
         */
        public static final class ProvideRetrofitProvider implements Provider<Retrofit> {

            public final CoreProvider coreProvider;

            public ProvideRetrofitProvider(CoreProvider coreProvider) {
                this.coreProvider = coreProvider;
            }

            @Override
            public final Retrofit get() {
                Retrofit retrofit = coreProvider.getRetrofit();
                Preconditions.checkNotNullFromComponent(retrofit);
                return retrofit;
            }
        }

        /**
         * Consumed only by the card serializer singleton, so Gson is fetched from CoreProvider
         * when that serializer is first built.
         */
        public static final class ProvideGsonProvider implements Provider<Gson> {

            public final CoreProvider coreProvider;

            public ProvideGsonProvider(CoreProvider coreProvider) {
                this.coreProvider = coreProvider;
            }

            @Override
            public final Gson get() {
                Gson gson = coreProvider.getGson();
                Preconditions.checkNotNullFromComponent(gson);
                return gson;
            }
        }

        /**
         * Read once, when the database singleton is first created; a null name throws from
         * checkNotNullFromComponent before the database factory runs.
         */
        public static final class ProvideDataBaseNameProvider implements Provider<String> {

            public final CoreProvider coreProvider;

            public ProvideDataBaseNameProvider(CoreProvider coreProvider) {
                this.coreProvider = coreProvider;
            }

            @Override
            public final String get() {
                String dataBaseName = coreProvider.getDataBaseName();
                Preconditions.checkNotNullFromComponent(dataBaseName);
                return dataBaseName;
            }
        }
    }
}
