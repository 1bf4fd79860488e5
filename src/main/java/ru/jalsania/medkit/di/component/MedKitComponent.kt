/*
 * Builds the Dagger object graph for the med kit feature and uses it to fill the injected fields
 * of its fragments, dialogs and a background worker. The graph draws on five modules plus a
 * CoreProvider instance, which supplies the bindings it exposes to this graph. Each class obtains
 * the component through the nested Builder's getInstance and then passes itself to the matching
 * inject method before reading its injected fields. Builder keeps a single cached component, so
 * every caller shares the same graph and the same singleton-scoped objects.
 */
package ru.jalsania.medkit.di.component

import dagger.Component
import javax.inject.Singleton
import ru.jalsania.core.di.module.ExecutorModule
import ru.jalsania.core.di.provider.CoreProvider
import ru.jalsania.medkit.ReminderSyncWorker
import ru.jalsania.medkit.di.module.MedKitApiModule
import ru.jalsania.medkit.di.provider.MedKitProvider
import ru.jalsania.medkit.ui.MedkitFragment
import ru.jalsania.medkit.ui.MedkitHostFragment
import ru.jalsania.medkit.ui.dialogs.add.AddEventDialogFragment
import ru.jalsania.medkit.ui.dialogs.report.ChooseReportPeriodDialogFragment
import ru.jalsania.medkit.ui.dialogs.report.DatePickerBottomDialogFragment
import ru.jalsania.medkit.ui.dialogs.report.SelectDateDialogFragment
import ru.jalsania.medkit.ui.dialogs.report.SetDelayTimeDialogFragment
import ru.jalsania.medkit.ui.dialogs.user_event.family.UserEventFamilyMemberDialogFragment
import ru.jalsania.medkit.ui.meds.MedsFragment
import ru.jalsania.medkit.ui.meds.details.MedsDetailsFragment
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsAmountLeftInStockItemFragment
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsExpirationDateItemFragment
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsMinAmountItemFragment
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsNotificationLeftoversFragment
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsTagsFragment
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsUnitFragment
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsNoteFragment
import ru.jalsania.medkit.ui.reports.ReportEventListFragment
import ru.jalsania.medkit.ui.reports.ReportMainFragment
import ru.jalsania.medkit.ui.reports.ToolbarSearchUserEventFragment
import ru.jalsania.medkit.ui.reports.calendar.CalendarEventFragment
import ru.jalsania.medkit.ui.reports.details.ReportDetailsFragment
import ru.jalsania.medkit.ui.reports.list.ReportListByEventFragment
import ru.jalsania.medkit.ui.search.BarcodeScannerFragment
import ru.jalsania.medkit.ui.search.MedsSearchFragment
import ru.jalsania.medkit.ui.search.ToolbarSearchMedsFragment
import ru.jalsania.medkit.ui.user_event.details.UserEventDetailsFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.ColorFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.ConditionsFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.DurationFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.FamilyMemberFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.NotificationsFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.StartDateFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.UserEventNoteFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule.ScheduleFragment
import ru.jalsania.medkit.ui.user_event.list.UserEventListFragment
import ru.jalsania.medkit.ui.user_event.measurments.MeasurmentListFragment
import ru.jalsania.medkit.ui.user_event.symptom.SymptomListFragment
import ru.jalsania.model.di.DatabaseModule
import ru.jalsania.model.di.ModelModule
import ru.jalsania.model.di.PreferenceModule

@Singleton
@Component(
    modules = [
        MedKitApiModule::class,
        ModelModule::class,
        DatabaseModule::class,
        PreferenceModule::class,
        ExecutorModule::class
    ],
    dependencies = [CoreProvider::class]
)
/**
 * Extending MedKitProvider means the provision methods it declares must be satisfied from this
 * graph. Listing CoreProvider under dependencies makes its provision methods available as bindings
 * here, and an instance of it must be handed to the builder.
 */
interface MedKitComponent : MedKitProvider {

    fun injectMedkitHostFragment(fragment: MedkitHostFragment)

    fun injectMedkitFragment(fragment: MedkitFragment)

    fun injectMedsFragment(fragment: MedsFragment)

    /**
     * The worker goes through the same member injection as the fragments. Its injected fields stay
     * unset until it calls this method on itself.
     */
    fun injectReminderSyncWorker(worker: ReminderSyncWorker)

    fun injectMedsDetailsFragment(fragment: MedsDetailsFragment)

    fun injectUserEventListFragment(fragment: UserEventListFragment)

    fun injectAddEventDialogFragment(fragment: AddEventDialogFragment)

    fun injectMeasurmentListFragment(fragment: MeasurmentListFragment)

    fun injectSymptomListFragment(fragment: SymptomListFragment)

    fun injectUserEventDetailsFragment(fragment: UserEventDetailsFragment)

    fun injectReportMainFragment(fragment: ReportMainFragment)

    fun injectMedsSearchFragment(fragment: MedsSearchFragment)

    fun injectToolbarSearchUserEventFragment(fragment: ToolbarSearchUserEventFragment)

    fun injectMedsDetailsUnitFragment(fragment: MedsDetailsUnitFragment)

    fun injectMedsDetailsExpirationDateItemFragment(fragment: MedsDetailsExpirationDateItemFragment)

    fun injectMedsDetailsAmountLeftInStockItemFragment(fragment: MedsDetailsAmountLeftInStockItemFragment)

    fun injectMedsDetailsMinAmountItemFragment(fragment: MedsDetailsMinAmountItemFragment)

    fun injectMedsDetailsNotificationLeftoversFragment(fragment: MedsDetailsNotificationLeftoversFragment)

    fun injectMedsDetailsTagsFragment(fragment: MedsDetailsTagsFragment)

    fun injectMedsNoteFragment(fragment: MedsNoteFragment)

    fun injectColorFragment(fragment: ColorFragment)

    fun injectNotificationsFragment(fragment: NotificationsFragment)

    fun injectDurationFragment(fragment: DurationFragment)

    fun injectStartDateFragment(fragment: StartDateFragment)

    fun injectUserEventNoteFragment(fragment: UserEventNoteFragment)

    fun injectFamilyMemberFragment(fragment: FamilyMemberFragment)

    fun injectUserEventFamilyMemberDialogFragment(fragment: UserEventFamilyMemberDialogFragment)

    fun injectScheduleFragment(fragment: ScheduleFragment)

    fun injectBarcodeScannerFragment(fragment: BarcodeScannerFragment)

    fun injectToolbarSearchMedsFragment(fragment: ToolbarSearchMedsFragment)

    fun injectReportDetailsFragment(fragment: ReportDetailsFragment)

    fun injectSelectDateDialogFragment(fragment: SelectDateDialogFragment)

    fun injectDatePickerBottomDialogFragment(fragment: DatePickerBottomDialogFragment)

    fun injectReportListByEventFragment(fragment: ReportListByEventFragment)

    fun injectReportEventListFragment(fragment: ReportEventListFragment)

    fun injectCalendarEventFragment(fragment: CalendarEventFragment)

    fun injectChooseReportPeriodDialogFragment(fragment: ChooseReportPeriodDialogFragment)

    fun injectSetDelayTimeDialogFragment(fragment: SetDelayTimeDialogFragment)

    fun injectConditionsFragment(fragment: ConditionsFragment)

    /**
     * Holds the process-wide cache of the component rather than building a new graph per caller.
     */
    class Builder {
        companion object {
            /**
             * Stays null until the first getInstance call, and the code shown never clears it.
             */
            private var instance: MedKitComponent? = null

            @Synchronized
            fun getInstance(
                coreProvider: CoreProvider
            ): MedKitComponent {
                // The field is read once into a local, so the null check and the return use the
                // same value.
                val localInstance = instance
                // Once a component is cached, the coreProvider argument of later calls is ignored.
                // For example, a second call with a different CoreProvider still returns the graph
                // built from the first one.
                if (localInstance != null) {
                    return localInstance
                }

                // DaggerMedKitComponent is the implementation Dagger generates from this
                // interface. coreProvider must be set, or build() throws IllegalStateException.
                // Each module is passed as a fresh instance built with its no-argument
                // constructor.
                val newInstance = DaggerMedKitComponent.builder()
                    // base
                    .coreProvider(coreProvider)
                    // modules
                    .medKitApiModule(MedKitApiModule())
                    .modelModule(ModelModule())
                    .databaseModule(DatabaseModule())
                    .preferenceModule(PreferenceModule())
                    .executorModule(ExecutorModule())
                    .build()

                // The new graph is cached before it is returned, so every later call reuses it and
                // its singletons.
                instance = newInstance
                return newInstance
            }
        }
    }
}
