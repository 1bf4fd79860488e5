/*
 * Implements many unrelated callback interfaces in one class whose instance holds an integer kind
 * and an untyped target. Each override casts target to the type that its callback works on, and
 * several overrides also branch on kind to choose between targets. A caller must therefore pair
 * each kind with a matching target, or the cast throws ClassCastException when the callback fires.
 * Neither value is ever reassigned, so an instance acts on the same object on every call. Which
 * behaviour runs depends on the interface the instance is registered under.
 */
package app.listeners

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.wdullaer.materialdatetimepicker.GravitySnapHelper
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.xwray.groupie.OnItemClickListener
import filters.SessionFileFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableFromCallable
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CountDownLatch
import ru.alneria.sdk.map.MapView
import ru.jalsania.medkit.databinding.FragmentSearchMedsBinding
import ru.jalsania.medkit.databinding.LayoutBaseSearchToolbarBinding
import ru.jalsania.medkit.ui.dialogs.DatePickerDialogFragment
import ru.jalsania.medkit.ui.dialogs.TimePickerDialogFragment
import ru.jalsania.medkit.ui.dialogs.user_event.UserEventStartDatePickerDialogFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.NotificationsFragment
import ru.jalsania.medkit.ui.user_event.list.UserEventListFragment
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.common.ui.difflist.DiffListAdapter
import ru.jalsania.stolichki.common.ui.difflist.internal.DiffListLoader
import ru.jalsania.stolichki.common.ui.difflist.internal.DiffMapper
import ru.jalsania.stolichki.ui.auth.block.AuthBlockNewFragment
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.PurchasePharmacyController
import ru.jalsania.stolichki.ui.order.details.adapter.OrderPharmacyController
import ru.jalsania.stolichki.widget.TextViewWithButton
import ru.jalsania.stolichki.widget.TimerTextView
import ru.rustore.sdk.activitylauncher.OnReceiveResultCallback
import ru.rustore.sdk.core.tasks.OnCompletionListener
import ru.rustore.sdk.reactive.core.Disposable
import ru.terrakok.cicerone.BaseRouter

@Suppress("unused", "NOTHING_TO_INLINE", "USELESS_CAST", "UNCHECKED_CAST")
class DispatchListener(val kind: Int, val target: Any?): DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, Function<Any?, Any?>, OnCompletionListener, OnReceiveResultCallback, TextViewWithButton.TVBButtonListener, ListenerSet.Event<Any?>, VideoFrameReleaseHelper.DisplayHelper.Listener, BinarySearchSeeker.SeekTimestampConverter, SupportSQLiteOpenHelper.Factory, SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand, ComponentFactory<Any?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, GravitySnapHelper.SnapListener, OnApplyWindowInsetsListener, OnItemClickListener, FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult>, TimerTextView.OnDelayCompleted {

    // The event time is not used by this listener.
    constructor(eventTime: AnalyticsListener.EventTime, list: List<*>?) : this(7, list)

    override fun apply(value: Any?): Any? {
        val adapter = target as DiffListAdapter
        // A value that is not a List fails this cast with ClassCastException before the null check
        // below, which throws NullPointerException naming collection.
        val collection: Collection<*>? = value as List<*>?
        val diffList = adapter.diffList
        val contentEquality = diffList.contentEquality
        if (collection == null) {
            throw NullPointerException("collection")
        }
        val identityEquality = diffList.identityEquality
        // The diffing path needs both equality functions. If either one is null, the list goes to
        // DiffListLoader with flag 1 at the end.
        if (identityEquality != null && contentEquality != null) {
            if (collection is List<*>) {
                // An empty list skips DiffMapper and is loaded through DiffListLoader with flag 0.
                if (collection.size == 0) {
                    return ObservableFromCallable(DiffListLoader(diffList, collection, 0)).h(AndroidSchedulers.mainThread())
                }
                // A non-empty list starts from a callable built by a_2 with 3 and diffList, is
                // given the main-thread scheduler, and then goes to DiffMapper with the new list
                // and both equality functions.
                return ObservableFromCallable(androidx.work.impl.utils.a_2(3, diffList)).h(AndroidSchedulers.mainThread())
                    .i(DiffMapper(diffList, collection, identityEquality, contentEquality, 0))
            }
            val list = ArrayList(collection)
            return ObservableFromCallable(androidx.work.impl.utils.a_2(3, diffList)).h(AndroidSchedulers.mainThread())
                .i(DiffMapper(diffList, list, identityEquality, contentEquality, 0))
        }
        return ObservableFromCallable(DiffListLoader(diffList, collection as List<*>, 1)).h(AndroidSchedulers.mainThread())
    }

    override fun onCompleted() {
        val fragment = target as AuthBlockNewFragment
        // The router stored under LocalNavigation.Auth must be a Router, or the cast below throws
        // before back() runs.
        val router: BaseRouter = fragment.authBlockViewModel.mLocalNavigationHolder.getCicerone("LocalNavigation.Auth").router
        (router as Router).back()
    }

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as NotificationsFragment
        // This acts only while the switch is on. If POST_NOTIFICATIONS is granted, the view model
        // enables notifications; otherwise the switch is turned back off. If the switch is already
        // off, nothing happens.
        if (fragment.viewBinding.notificationSwitch.isChecked) {
            if (ContextCompat.checkSelfPermission(fragment.Y0(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                fragment.viewModel.enableNotifications()
                return
            }
            fragment.viewBinding.notificationSwitch.isChecked = false
        }
    }

    override fun create(container: ComponentContainer): Any? {
        // The container is ignored, and every call yields the same target instance.
        return target
    }

    override fun execute(): Any? {
        // Kinds 11, 12 and 13 each call one member on their own target type, and 13 yields null.
        // Any other kind treats target as a WorkInitializer.
        return when (kind) {
            11 -> (target as ClientHealthMetricsStore).c()
            12 -> (target as EventStore).D()
            13 -> { (target as Uploader).i.a(); null }
            else -> {
                val initializer = target as WorkInitializer
                // Each element of initializer.b.V() is passed to initializer.c.a with 1. Because
                // the cast is unchecked, an element that is not a TransportContext fails inside
                // the loop rather than here.
                for (transportContext in initializer.b.V() as Iterable<TransportContext>) {
                    initializer.c.a(transportContext, 1)
                }
                null
            }
        }
    }

    override fun timeUsToTargetTime(timestampUs: Long): Long {
        return (target as FlacStreamMetadata).run {
            // The microsecond time is multiplied by e and divided by 1,000,000, then passed to
            // Util.k with 0 and j - 1. For example, 2,000,000 µs with e = 44,100 gives 88,200.
            Util.k(timestampUs * e / 1000000L, 0L, j - 1L)
        }
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, month: Int, dayOfMonth: Int) {
        when (kind) {
            // month goes into Calendar.MONTH unchanged, and that field counts from 0, so March is
            // 2. Hour, minute and second are set to zero, so finishDate carries none of the
            // calendar's earlier values for them.
            0 -> (target as DatePickerDialogFragment).run {
                calendar.apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DATE, dayOfMonth)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }
                viewModel?.finishDate = Date(calendar.timeInMillis)
            }
            else -> (target as UserEventStartDatePickerDialogFragment).run {
                // Only the date fields are set, so the calendar keeps the time of day it already
                // held when startDate is built.
                calendar.apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DATE, dayOfMonth)
                }

                viewModel?.startDate = Date(calendar.timeInMillis)
                // The view model is then stored under Dialog.OutputVO in the saved state handle of
                // the entry returned by g(). If that entry or its handle is null, nothing is
                // stored.
                val backStackEntry: NavBackStackEntry? = NavHostFragment.findNavController(this).g()
                backStackEntry?.savedStateHandle?.d("Dialog.OutputVO", viewModel)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 19 returns a Boolean for the report outcome. Any other kind counts down a
        // CountDownLatch target and returns null whatever the task's outcome, so a waiting thread
        // is released even when the task fails.
        return when (kind) {
            19 -> {
                (target as SessionReportingCoordinator).run {
                    var didReport = false
                    // When task.q() is false, the exception is only logged, no files are removed
                    // and false is returned.
                    if (task.q()) {
                        val reportWithSession: CrashlyticsReportWithSessionId = task.result as CrashlyticsReportWithSessionId
                        Logger.a.b("Crashlytics report successfully enqueued to DataTransport: ${reportWithSession.sessionId}", null)
                        val sessionId: String = reportWithSession.sessionId
                        // One session filter is applied to three directories held by b, and every
                        // file it matches is deleted once the report is enqueued.
                        val sessionFilter = SessionFileFilter(sessionId)
                        val sessionFiles = CrashlyticsReportPersistence.c(b.c, sessionFilter)
                        val eventFiles = CrashlyticsReportPersistence.c(b.e, sessionFilter)
                        val reportFindToSend = CrashlyticsReportPersistence.c(b.d, sessionFilter)
                        didReport = true
                        val filesForSession = CrashlyticsReportPersistence.a(
                            sessionFiles,
                            eventFiles,
                            reportFindToSend
                        ) as ArrayList<File>
                        filesForSession.forEach { fileForSession: File -> fileForSession.delete() }
                    } else {
                        Logger.a.e(task.exception, "Crashlytics report could not be enqueued to DataTransport")
                    }

                    didReport
                }
            }
            else -> {
                (target as CountDownLatch).countDown()
                null
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        // Kind 17 treats target as a session id String and hands it to the provided component's
        // a(). Any other kind logs and then stores the component in the proxy's b.
        when (kind) {
            17 -> {
                val sessionId = target as String
                (provider.get() as CrashlyticsNativeComponent).a(sessionId)
            }
            else ->
                (target as CrashlyticsNativeComponentDeferredProxy).apply {
                    Logger.a.b("Crashlytics native component now available.", null)
                    b.set(provider.get() as CrashlyticsNativeComponent)
                }
        }
    }

    override fun onRefresh() {
        when(kind) {
            // Kind 26 only turns the spinner off, so a pull on that layout stops at once without
            // reloading. Other kinds ask UserEventListFragment to refresh its list.
            26 -> (target as FragmentSearchMedsBinding).swipeRefresh.isRefreshing = false
            else -> (target as UserEventListFragment).refreshList()
        }
    }

    override fun invoke(analyticsListener: Any?) {
        (analyticsListener as AnalyticsListener).apply {  }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The view, the insets and the target map go to MapView.e, and its result is returned
        // unchanged.
        return MapView.e(target as MapView, view, insets)
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context: Context = target as Context
        // The builder is made from the target Context, not from the incoming configuration. Only b
        // and c are copied across, and d and e are forced to true before the framework factory
        // builds the helper.
        val builder: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.Builder(context)
        builder.b = configuration.b
        builder.c = configuration.c
        builder.d = true
        builder.e = true
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    override fun l(view: View): Boolean {
        return (target as BottomSheetDragHandleView).c()
    }

    override fun n(bundle: Bundle, key: String) {
        val binding: LayoutBaseSearchToolbarBinding = target as LayoutBaseSearchToolbarBinding
        // The bundle is read under FragmentResult.BarcodeScannerQuery whatever key was delivered.
        // If that value is missing, the search field keeps its current text.
        val barcodeNumber: String? = bundle.getString("FragmentResult.BarcodeScannerQuery")
        if (barcodeNumber != null) {
            binding.searchEditText.setText(barcodeNumber)
        }
    }


    override fun onButtonClicked() {
        when(kind) {
            // Kind 6 sends the header click to the purchase controller, and any other kind sends
            // it to the order controller.
            6 -> (target as PurchasePharmacyController).onHeaderClick.invoke()
            else -> (target as OrderPharmacyController).onHeaderClick.invoke()
        }
    }

    override fun o() {
        (target as Disposable).dispose()
    }

    /**
     * Hours and minutes are padded to two digits and seconds are dropped, so 9, 5 and 30 give
     * 09:05.
     */
    override fun onTimeSet(view: TimePickerDialog?, hours: Int, minutes: Int, seconds: Int) {
        (target as TimePickerDialogFragment).selectedTime = "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}"
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (display != null) {
            // k is one refresh period in nanoseconds and l is 80% of it. At 60 Hz, k is 16,666,666
            // and l is 13,333,332.
            helper.k = (1E9 / display.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
            return
        }
        // When no display is available, a warning is logged and both fields get the same fixed
        // constant.
        Log.g("VideoFrameReleaseHelper", "Unable to query display refresh rate")
        helper.k = -9223372036854775807L
        helper.l = -9223372036854775807L
    }

}
