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
// waits for part 11: import ru.jalsania.medkit.ui.MedkitFragment;
// waits for part 11: import ru.jalsania.medkit.ui.MedkitHostFragment;
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.add.AddEventDialogFragment;
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.report.ChooseReportPeriodDialogFragment;
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.report.DatePickerBottomDialogFragment;
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.report.SelectDateDialogFragment;
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.report.SetDelayTimeDialogFragment;
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.user_event.family.UserEventFamilyMemberDialogFragment;
// waits for part 11: import ru.jalsania.medkit.ui.meds.MedsFragment;
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.MedsDetailsFragment;
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsAmountLeftInStockItemFragment;
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsExpirationDateItemFragment;
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsMinAmountItemFragment;
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsNotificationLeftoversFragment;
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsTagsFragment;
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsUnitFragment;
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsNoteFragment;
// waits for part 11: import ru.jalsania.medkit.ui.reports.ReportEventListFragment;
// waits for part 11: import ru.jalsania.medkit.ui.reports.ReportMainFragment;
// waits for part 11: import ru.jalsania.medkit.ui.reports.ToolbarSearchUserEventFragment;
// waits for part 11: import ru.jalsania.medkit.ui.reports.calendar.CalendarEventFragment;
// waits for part 11: import ru.jalsania.medkit.ui.reports.details.ReportDetailsFragment;
// waits for part 11: import ru.jalsania.medkit.ui.reports.list.ReportListByEventFragment;
// waits for part 11: import ru.jalsania.medkit.ui.search.BarcodeScannerFragment;
// waits for part 11: import ru.jalsania.medkit.ui.search.MedsSearchFragment;
// waits for part 11: import ru.jalsania.medkit.ui.search.ToolbarSearchMedsFragment;
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.UserEventDetailsFragment;
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.ColorFragment;
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.ConditionsFragment;
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.DurationFragment;
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.FamilyMemberFragment;
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.NotificationsFragment;
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.StartDateFragment;
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.UserEventNoteFragment;
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule.ScheduleFragment;
// waits for part 11: import ru.jalsania.medkit.ui.user_event.list.UserEventListFragment;
// waits for part 11: import ru.jalsania.medkit.ui.user_event.measurments.MeasurmentListFragment;
// waits for part 11: import ru.jalsania.medkit.ui.user_event.symptom.SymptomListFragment;
// waits for part 11: import ru.jalsania.medkit.viewmodel.MedkitHostViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.dialogs.add.AddEventDialogViewModel_Factory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.dialogs.user_event.family.UserEventFamilyMemberDialogViewModel_Factory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.dialogs.user_report.ChooseReportPeriodViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.dialogs.user_report.DatePickerBottomViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.dialogs.user_report.SelectDateDialogViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.medkit.MedkitViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.meds.MedsViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.meds.details.MedsDetailsViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsAmountLeftInStockViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsExpirationDateViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsMinAmountViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsTagsViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsUnitViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.reports.CalendarEventViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.reports.ReportEventListViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.reports.ReportListByEventViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.reports.ReportMainViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.reports.details.ReportDetailsViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.search.MedsSearchViewModel_Factory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.user_event.MeasurmentListViewModel_Factory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.user_event.SymptomViewModel_Factory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.user_event.details.UserEventDetailsViewModel_AssistedFactory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ConditionsViewModel_Factory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.UserEventFamilyMemberViewModel_Factory;
// waits for part 11: import ru.jalsania.medkit.viewmodel.user_event.list.UserEventListViewModel_AssistedFactory;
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
        // waits for part 11: public AddEventDialogViewModel_Factory addEventDialogViewModelProvider;
        public Provider scheduleViewModelProvider;
        public MeasurmentsInteractor_Factory measurmentsInteractorProvider;
        // waits for part 11: public MeasurmentListViewModel_Factory measurmentListViewModelProvider;
        public Provider startDateViewModelProvider;
        // waits for part 11: public ConditionsViewModel_Factory conditionsViewModelProvider;
        public Provider durationViewModelProvider;
        // waits for part 11: public UserEventFamilyMemberViewModel_Factory userEventFamilyMemberViewModelProvider;
        // waits for part 11: public UserEventFamilyMemberDialogViewModel_Factory userEventFamilyMemberDialogViewModelProvider;
        public Provider notificationsViewModelProvider;
        // waits for part 11: public SymptomViewModel_Factory symptomViewModelProvider;
        public Provider colorViewModelProvider;
        // waits for part 11: public MedsSearchViewModel_Factory medsSearchViewModelProvider;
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

        // waits for part 11: @Override
        // waits for part 11: public final void injectMedsDetailsMinAmountItemFragment(MedsDetailsMinAmountItemFragment fragment) {
            // waits for part 11: // This factory is built with no arguments, so it gives its view model no dependencies
            // waits for part 11: // from this component. A new factory object is created on each injection.
            // waits for part 11: fragment.viewMedsModelFactory = new MedsDetailsMinAmountViewModel_AssistedFactory();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectMedsDetailsFragment(MedsDetailsFragment fragment) {
            // waits for part 11: // The assisted factory receives the providers themselves, not values taken from them.
            // waits for part 11: // Nothing is obtained from any provider in this method. Its argument order must match
            // waits for part 11: // the factory's constructor, which takes six dependencies here.
            // waits for part 11: fragment.viewMedsModelFactory = new MedsDetailsViewModel_AssistedFactory(appContextProvider, medsInteractorProvider, userEventInteractorProvider, reminderInteractorProvider, unitsInteractorProvider, cartInteractorProvider);
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectScheduleFragment(ScheduleFragment fragment) {
            // waits for part 11: // This factory is shared by every fragment whose inject reads
            // waits for part 11: // viewModelFactoryProvider. get() is called again on each injection. Whether those
            // waits for part 11: // fragments receive one shared factory or a new one each time depends on how
            // waits for part 11: // viewModelFactoryProvider is bound, not on this method.
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectConditionsFragment(ConditionsFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectUserEventNoteFragment(UserEventNoteFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectUserEventDetailsFragment(UserEventDetailsFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = new UserEventDetailsViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, reminderInteractorProvider);
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectReportDetailsFragment(ReportDetailsFragment fragment) {
            // waits for part 11: // This is the widest factory in the component, taking eight providers. Reordering or
            // waits for part 11: // adding a constructor parameter must be mirrored in this call.
            // waits for part 11: fragment.viewModelFactory = new ReportDetailsViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, medsInteractorProvider, reportInteractorProvider, measurmentsInteractorProvider, reminderInteractorProvider, unitsInteractorProvider, cartInteractorProvider);
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectReportListByEventFragment(ReportListByEventFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = new ReportListByEventViewModel_AssistedFactory(reportInteractorProvider);
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectToolbarSearchMedsFragment(ToolbarSearchMedsFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectChooseReportPeriodDialogFragment(ChooseReportPeriodDialogFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = new ChooseReportPeriodViewModel_AssistedFactory();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectCalendarEventFragment(CalendarEventFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = new CalendarEventViewModel_AssistedFactory(reportInteractorProvider);
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectReportEventListFragment(ReportEventListFragment fragment) {
            // waits for part 11: // This fragment receives two separate factories built from the same three providers.
            // waits for part 11: // One is stored in viewModelFactory and one in reportViewModelFactory. Adding a
            // waits for part 11: // dependency to one factory's constructor does not change the other.
            // waits for part 11: fragment.viewModelFactory = new UserEventListViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, reminderInteractorProvider);
            // waits for part 11: new UserEventEquality();
            // waits for part 11: fragment._viewModelFactory = new ReportEventListViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, reminderInteractorProvider);
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectDurationFragment(DurationFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectAddEventDialogFragment(AddEventDialogFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectBarcodeScannerFragment(BarcodeScannerFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectMedsDetailsAmountLeftInStockItemFragment(MedsDetailsAmountLeftInStockItemFragment fragment) {
            // waits for part 11: fragment.viewMedsModelFactory = new MedsDetailsAmountLeftInStockViewModel_AssistedFactory();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectStartDateFragment(StartDateFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectMedsDetailsTagsFragment(MedsDetailsTagsFragment fragment) {
            // waits for part 11: fragment.viewMedsModelFactory = new MedsDetailsTagsViewModel_AssistedFactory();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectUserEventFamilyMemberDialogFragment(UserEventFamilyMemberDialogFragment fragment) {
            // waits for part 11: // A new FamilyMemberEditableEquality wraps a new FamilyMemberEquality on every
            // waits for part 11: // injection. Two dialog instances therefore never share one comparator object.
            // waits for part 11: fragment.familyMemberEquality = new FamilyMemberEditableEquality(new FamilyMemberEquality());
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        @Override
        public final void injectReminderSyncWorker(ReminderSyncWorker worker) {
            // The worker receives a ready ReminderInteractor rather than a view-model factory. The
            // interactor is fetched from its provider at injection time, so a provider that fails
            // to build it fails inside inject.
            worker.reminderInteractor = (ReminderInteractor) reminderInteractorProvider.get();
        }

        // waits for part 11: @Override
        // waits for part 11: public final void injectSelectDateDialogFragment(SelectDateDialogFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = new SelectDateDialogViewModel_AssistedFactory();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectMedsDetailsNotificationLeftoversFragment(MedsDetailsNotificationLeftoversFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectMedsDetailsUnitFragment(MedsDetailsUnitFragment fragment) {
            // waits for part 11: fragment.viewMedsModelFactory = new MedsDetailsUnitViewModel_AssistedFactory(unitsInteractorProvider);
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectColorFragment(ColorFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectMedkitFragment(MedkitFragment fragment) {
            // waits for part 11: fragment.assistedViewModelFactory = new MedkitViewModel_AssistedFactory();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectUserEventListFragment(UserEventListFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = new UserEventListViewModel_AssistedFactory(appContextProvider, userEventInteractorProvider, reminderInteractorProvider);
            // waits for part 11: new UserEventEquality();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectToolbarSearchUserEventFragment(ToolbarSearchUserEventFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectReportMainFragment(ReportMainFragment fragment) {
            // waits for part 11: fragment._viewModelFactory = new ReportMainViewModel_AssistedFactory(reportInteractorProvider);
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectMedsSearchFragment(MedsSearchFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
            // waits for part 11: new DrugDetailsEquality();
            // waits for part 11: // A new ProductEquality is created on each injection of this fragment, in the same
            // waits for part 11: // call that fetches its view-model factory.
            // waits for part 11: fragment.productEquality = new ProductEquality();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectMedsFragment(MedsFragment fragment) {
            // waits for part 11: fragment.assistedViewModelFactory = new MedsViewModel_AssistedFactory(appContextProvider, medsInteractorProvider, userEventInteractorProvider, cartInteractorProvider, reminderInteractorProvider);
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectSymptomListFragment(SymptomListFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectMedsNoteFragment(MedsNoteFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectMedkitHostFragment(MedkitHostFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = new MedkitHostViewModel_AssistedFactory();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectDatePickerBottomDialogFragment(DatePickerBottomDialogFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = new DatePickerBottomViewModel_AssistedFactory();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectMeasurmentListFragment(MeasurmentListFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectSetDelayTimeDialogFragment(SetDelayTimeDialogFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectNotificationsFragment(NotificationsFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectMedsDetailsExpirationDateItemFragment(MedsDetailsExpirationDateItemFragment fragment) {
            // waits for part 11: fragment.viewMedsModelFactory = new MedsDetailsExpirationDateViewModel_AssistedFactory();
        // waits for part 11: }

        // waits for part 11: @Override
        // waits for part 11: public final void injectFamilyMemberFragment(FamilyMemberFragment fragment) {
            // waits for part 11: fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // waits for part 11: }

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
