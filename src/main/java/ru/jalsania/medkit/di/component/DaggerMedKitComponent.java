package ru.jalsania.medkit.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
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
 * This is the container for the medkit component and its builder. All feature fragments, dialogs
 * and the reminder sync worker receive their dependencies through MedKitComponentImpl.
 */
@DaggerGenerated
public final class DaggerMedKitComponent {

    /**
     * This class holds the module instances and the CoreProvider the component draws its bindings
     * from. The fields are public and carry no default values.
     */
    public static final class Builder {
        public MedKitApiModule medKitApiModule;
        public ModelModule modelModule;
        public DatabaseModule databaseModule;
        public PreferenceModule preferenceModule;
        public ExecutorModule executorModule;
        public CoreProvider coreProvider;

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

        public Builder coreProvider(CoreProvider coreProvider) {
            this.coreProvider = Preconditions.checkNotNull(coreProvider);
            return this;
        }

        /**
         * Sets the providers drawn from CoreProvider; the feature's own providers are assigned with
         * the medicine kit part (issue 11).
         */
        public MedKitComponent build() {
            Preconditions.checkBuilderRequirement(coreProvider, CoreProvider.class);
            MedKitComponentImpl component = new MedKitComponentImpl();
            component.appContextProvider = new MedKitComponentImpl.ProvideAppContextProvider(coreProvider);
            component.retrofitProvider = new MedKitComponentImpl.ProvideRetrofitProvider(coreProvider);
            component.gsonProvider = new MedKitComponentImpl.ProvideGsonProvider(coreProvider);
            component.dataBaseNameProvider = new MedKitComponentImpl.ProvideDataBaseNameProvider(coreProvider);
            component.featurePrefsProvider = new MedKitComponentImpl.ProvideFeaturePrefsProvider(coreProvider);
            return component;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each inject method writes directly into fields of the target, so those fields must be
     * non-private and assignable. A fragment is expected to call inject before it reads
     * viewModelFactory.
     */
    public static final class MedKitComponentImpl implements MedKitComponent {

        /**
         * This and the other fields typed as bare Provider are raw, so get() returns Object. Every
         * read casts the result to the type its target field expects. Assigning a provider of
         * another type here compiles but fails with ClassCastException at the first inject call
         * that reads it.
         */
        public Provider remindersDaoProvider;
        public Provider notificationsDaoProvider;
        public Provider reminderRepositoryProvider;
        public Provider alarmSchedulerProvider;
        public Provider reminderManagerProvider;
        public Provider timeStampManagerProvider;
        public Provider userEventsDaoProvider;
        public Provider userEventRepositoryProvider;
        /**
         * These fields hold concrete factory types rather than raw Provider. They are passed
         * straight into assisted-factory constructors, so no cast is needed where they are used.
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
        public Provider viewModelFactoryProvider;
        public UnitsInteractor_Factory unitsInteractorProvider;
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

        @Override
        public final void injectMedsDetailsMinAmountItemFragment(MedsDetailsMinAmountItemFragment fragment) {
            // This factory is built with no arguments, so it gives its view model no dependencies
            // from this component. A new factory object is created on each injection.
            fragment.viewMedsModelFactory = new MedsDetailsMinAmountViewModel_AssistedFactory();
        }

        @Override
        public final void injectMedsDetailsFragment(MedsDetailsFragment fragment) {
            // The assisted factory receives the providers themselves, not values taken from them.
            // Nothing is obtained from any provider in this method. Its argument order must match
            // the factory's constructor, which takes six dependencies here.
            fragment.viewMedsModelFactory = new MedsDetailsViewModel_AssistedFactory(appContextProvider, medsInteractorProvider, userEventInteractorProvider, reminderInteractorProvider, unitsInteractorProvider, cartInteractorProvider);
        }

        @Override
        public final void injectScheduleFragment(ScheduleFragment fragment) {
            // This factory is shared by every fragment whose inject reads
            // viewModelFactoryProvider. get() is called again on each injection. Whether those
            // fragments receive one shared factory or a new one each time depends on how
            // viewModelFactoryProvider is bound, not on this method.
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
            fragment.viewModelFactory = new UserEventDetailsViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, reminderInteractorProvider);
        }

        @Override
        public final void injectReportDetailsFragment(ReportDetailsFragment fragment) {
            // This is the widest factory in the component, taking eight providers. Reordering or
            // adding a constructor parameter must be mirrored in this call.
            fragment.viewModelFactory = new ReportDetailsViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, medsInteractorProvider, reportInteractorProvider, measurmentsInteractorProvider, reminderInteractorProvider, unitsInteractorProvider, cartInteractorProvider);
        }

        @Override
        public final void injectReportListByEventFragment(ReportListByEventFragment fragment) {
            fragment.viewModelFactory = new ReportListByEventViewModel_AssistedFactory(reportInteractorProvider);
        }

        @Override
        public final void injectToolbarSearchMedsFragment(ToolbarSearchMedsFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectChooseReportPeriodDialogFragment(ChooseReportPeriodDialogFragment fragment) {
            fragment.viewModelFactory = new ChooseReportPeriodViewModel_AssistedFactory();
        }

        @Override
        public final void injectCalendarEventFragment(CalendarEventFragment fragment) {
            fragment.viewModelFactory = new CalendarEventViewModel_AssistedFactory(reportInteractorProvider);
        }

        @Override
        public final void injectReportEventListFragment(ReportEventListFragment fragment) {
            // This fragment receives two separate factories built from the same three providers.
            // One is stored in viewModelFactory and one in reportViewModelFactory. Adding a
            // dependency to one factory's constructor does not change the other.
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
            // A new FamilyMemberEditableEquality wraps a new FamilyMemberEquality on every
            // injection. Two dialog instances therefore never share one comparator object.
            fragment.familyMemberEquality = new FamilyMemberEditableEquality(new FamilyMemberEquality());
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectReminderSyncWorker(ReminderSyncWorker worker) {
            // The worker receives a ready ReminderInteractor rather than a view-model factory. The
            // interactor is fetched from its provider at injection time, so a provider that fails
            // to build it fails inside inject.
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
            fragment.viewMedsModelFactory = new MedsDetailsUnitViewModel_AssistedFactory(unitsInteractorProvider);
        }

        @Override
        public final void injectColorFragment(ColorFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectMedkitFragment(MedkitFragment fragment) {
            fragment.assistedViewModelFactory = new MedkitViewModel_AssistedFactory();
        }

        @Override
        public final void injectUserEventListFragment(UserEventListFragment fragment) {
            fragment.viewModelFactory = new UserEventListViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, reminderInteractorProvider);
            new UserEventEquality();
        }

        @Override
        public final void injectToolbarSearchUserEventFragment(ToolbarSearchUserEventFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        }

        @Override
        public final void injectReportMainFragment(ReportMainFragment fragment) {
            fragment._viewModelFactory = new ReportMainViewModel_AssistedFactory(reportInteractorProvider);
        }

        @Override
        public final void injectMedsSearchFragment(MedsSearchFragment fragment) {
            fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
            new DrugDetailsEquality();
            // A new ProductEquality is created on each injection of this fragment, in the same
            // call that fetches its view-model factory.
            fragment.productEquality = new ProductEquality();
        }

        @Override
        public final void injectMedsFragment(MedsFragment fragment) {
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
         * This adapter forwards get() to CoreProvider on every call and keeps no value of its own.
         * Whatever getMainFeaturePrefs returns, including null, is passed through unchanged.
         */
        public static final class ProvideFeaturePrefsProvider implements Provider<MainFeaturePrefs> {

            public final CoreProvider coreProvider;

            /**
             * The reference is stored without a check. A null CoreProvider surfaces as a
             * NullPointerException on the first get(), not at construction.
             */
            public ProvideFeaturePrefsProvider(CoreProvider coreProvider) {
                this.coreProvider = coreProvider;
            }

            @Override
            public final MainFeaturePrefs get() {
                return coreProvider.getMainFeaturePrefs();
            }
        }

        /**
         * This adapter forwards get() to CoreProvider.getContext on every call. The value is
         * passed through Preconditions before it is returned.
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
         * This adapter exposes the Retrofit instance owned by CoreProvider. The call is repeated
         * on each get(), so this component never holds its own copy.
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
         * This adapter exposes the Gson instance owned by CoreProvider. Each get() asks
         * CoreProvider again.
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
         * This adapter supplies the database name as a String taken from CoreProvider on each
         * get().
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
