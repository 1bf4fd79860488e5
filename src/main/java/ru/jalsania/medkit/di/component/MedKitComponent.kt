package ru.jalsania.medkit.di.component

import dagger.Component
import javax.inject.Singleton
import ru.jalsania.core.di.module.ExecutorModule
import ru.jalsania.core.di.provider.CoreProvider
import ru.jalsania.medkit.ReminderSyncWorker
import ru.jalsania.medkit.di.module.MedKitApiModule
import ru.jalsania.medkit.di.provider.MedKitProvider
// waits for part 11: import ru.jalsania.medkit.ui.MedkitFragment
// waits for part 11: import ru.jalsania.medkit.ui.MedkitHostFragment
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.add.AddEventDialogFragment
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.report.ChooseReportPeriodDialogFragment
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.report.DatePickerBottomDialogFragment
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.report.SelectDateDialogFragment
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.report.SetDelayTimeDialogFragment
// waits for part 11: import ru.jalsania.medkit.ui.dialogs.user_event.family.UserEventFamilyMemberDialogFragment
// waits for part 11: import ru.jalsania.medkit.ui.meds.MedsFragment
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.MedsDetailsFragment
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsAmountLeftInStockItemFragment
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsExpirationDateItemFragment
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsMinAmountItemFragment
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsNotificationLeftoversFragment
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsTagsFragment
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsUnitFragment
// waits for part 11: import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsNoteFragment
// waits for part 11: import ru.jalsania.medkit.ui.reports.ReportEventListFragment
// waits for part 11: import ru.jalsania.medkit.ui.reports.ReportMainFragment
// waits for part 11: import ru.jalsania.medkit.ui.reports.ToolbarSearchUserEventFragment
// waits for part 11: import ru.jalsania.medkit.ui.reports.calendar.CalendarEventFragment
// waits for part 11: import ru.jalsania.medkit.ui.reports.details.ReportDetailsFragment
// waits for part 11: import ru.jalsania.medkit.ui.reports.list.ReportListByEventFragment
// waits for part 11: import ru.jalsania.medkit.ui.search.BarcodeScannerFragment
// waits for part 11: import ru.jalsania.medkit.ui.search.MedsSearchFragment
// waits for part 11: import ru.jalsania.medkit.ui.search.ToolbarSearchMedsFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.UserEventDetailsFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.ColorFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.ConditionsFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.DurationFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.FamilyMemberFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.NotificationsFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.StartDateFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.UserEventNoteFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule.ScheduleFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.list.UserEventListFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.measurments.MeasurmentListFragment
// waits for part 11: import ru.jalsania.medkit.ui.user_event.symptom.SymptomListFragment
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
 * Extending MedKitProvider exposes its provision methods on this component, so code holding the
 * component can read those bindings without member injection.
 */
interface MedKitComponent : MedKitProvider {

    // waits for part 11: fun injectMedkitHostFragment(fragment: MedkitHostFragment)

    // waits for part 11: fun injectMedkitFragment(fragment: MedkitFragment)

    // waits for part 11: fun injectMedsFragment(fragment: MedsFragment)

    /**
     * The worker is injected from the same component as the fragments, so it shares their
     * singleton-scoped objects.
     */
    fun injectReminderSyncWorker(worker: ReminderSyncWorker)

    // waits for part 11: fun injectMedsDetailsFragment(fragment: MedsDetailsFragment)

    // waits for part 11: fun injectUserEventListFragment(fragment: UserEventListFragment)

    // waits for part 11: fun injectAddEventDialogFragment(fragment: AddEventDialogFragment)

    // waits for part 11: fun injectMeasurmentListFragment(fragment: MeasurmentListFragment)

    // waits for part 11: fun injectSymptomListFragment(fragment: SymptomListFragment)

    // waits for part 11: fun injectUserEventDetailsFragment(fragment: UserEventDetailsFragment)

    // waits for part 11: fun injectReportMainFragment(fragment: ReportMainFragment)

    // waits for part 11: fun injectMedsSearchFragment(fragment: MedsSearchFragment)

    // waits for part 11: fun injectToolbarSearchUserEventFragment(fragment: ToolbarSearchUserEventFragment)

    // waits for part 11: fun injectMedsDetailsUnitFragment(fragment: MedsDetailsUnitFragment)

    // waits for part 11: fun injectMedsDetailsExpirationDateItemFragment(fragment: MedsDetailsExpirationDateItemFragment)

    // waits for part 11: fun injectMedsDetailsAmountLeftInStockItemFragment(fragment: MedsDetailsAmountLeftInStockItemFragment)

    // waits for part 11: fun injectMedsDetailsMinAmountItemFragment(fragment: MedsDetailsMinAmountItemFragment)

    // waits for part 11: fun injectMedsDetailsNotificationLeftoversFragment(fragment: MedsDetailsNotificationLeftoversFragment)

    // waits for part 11: fun injectMedsDetailsTagsFragment(fragment: MedsDetailsTagsFragment)

    // waits for part 11: fun injectMedsNoteFragment(fragment: MedsNoteFragment)

    // waits for part 11: fun injectColorFragment(fragment: ColorFragment)

    // waits for part 11: fun injectNotificationsFragment(fragment: NotificationsFragment)

    // waits for part 11: fun injectDurationFragment(fragment: DurationFragment)

    // waits for part 11: fun injectStartDateFragment(fragment: StartDateFragment)

    // waits for part 11: fun injectUserEventNoteFragment(fragment: UserEventNoteFragment)

    // waits for part 11: fun injectFamilyMemberFragment(fragment: FamilyMemberFragment)

    // waits for part 11: fun injectUserEventFamilyMemberDialogFragment(fragment: UserEventFamilyMemberDialogFragment)

    // waits for part 11: fun injectScheduleFragment(fragment: ScheduleFragment)

    // waits for part 11: fun injectBarcodeScannerFragment(fragment: BarcodeScannerFragment)

    // waits for part 11: fun injectToolbarSearchMedsFragment(fragment: ToolbarSearchMedsFragment)

    // waits for part 11: fun injectReportDetailsFragment(fragment: ReportDetailsFragment)

    // waits for part 11: fun injectSelectDateDialogFragment(fragment: SelectDateDialogFragment)

    // waits for part 11: fun injectDatePickerBottomDialogFragment(fragment: DatePickerBottomDialogFragment)

    // waits for part 11: fun injectReportListByEventFragment(fragment: ReportListByEventFragment)

    // waits for part 11: fun injectReportEventListFragment(fragment: ReportEventListFragment)

    // waits for part 11: fun injectCalendarEventFragment(fragment: CalendarEventFragment)

    // waits for part 11: fun injectChooseReportPeriodDialogFragment(fragment: ChooseReportPeriodDialogFragment)

    // waits for part 11: fun injectSetDelayTimeDialogFragment(fragment: SetDelayTimeDialogFragment)

    // waits for part 11: fun injectConditionsFragment(fragment: ConditionsFragment)

    class Builder {
        companion object {
            private var instance: MedKitComponent? = null

            /**
             * Builds the component on the first call only. Every later call returns that same
             * object, and the coreProvider passed in is then not used, so a different provider
             * cannot replace the one captured first.
             */
            fun getInstance(
                coreProvider: CoreProvider
            ): MedKitComponent {
                // The property is copied into a local val so the null check and the return see the
                // same value. Kotlin will not smart-cast a mutable var property to non-null.
                val localInstance = instance
                if (localInstance != null) {
                    return localInstance
                }

                // coreProvider must be set before build(). Dagger's generated builder throws
                // IllegalStateException when a component dependency has not been set.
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

                // Stored only after build() returns, so if building throws, instance stays null
                // and the next call tries again.
                instance = newInstance
                return newInstance
            }
        }
    }
}
