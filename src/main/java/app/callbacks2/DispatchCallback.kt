/*
 * Routes many unrelated callback interfaces through one class. The constructor stores a branch
 * number and two untyped references, and each callback casts them to the types it expects before
 * forwarding to them. Methods that serve more than one use switch on branch, and the rest ignore
 * it, so each instance must be registered only under the interface its references fit. A wrong
 * pairing shows up as a ClassCastException when the callback fires, not at construction.
 */
package app.callbacks2

import android.content.Intent
import android.os.Trace
import android.widget.ImageView
import androidx.car.app.IStartCarApp
import androidx.car.app.utils.RemoteUtils
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.c_2
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.orhanobut.logger.Logger
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableFromCallable
import java.lang.reflect.Field
import java.util.Date
import ru.jalsania.core.utils.RxUtils
import ru.jalsania.medkit.ui.dialogs.base.BaseDatePickerDialogFragment
import ru.jalsania.stolichki.common.markets.GoogleAppReviewHelper
import ru.jalsania.stolichki.common.ui.difflist.internal.DiffList
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller.PreviewPageVideoController
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.PurchasePharmacyController
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.data.PurchaseDetailsData
import ru.jalsania.stolichki.ui.order.details.adapter.OrderPharmacyController
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData
import ru.jalsania.stolichki.widget.TextViewWithButton

/**
 * branch never changes after construction; the rendered-first-frame constructor fixes it at 9,
 * which invoke(listener) handles in its else case.
 */
class DispatchCallback(
    private val branch: Int,
    private val target: Any?,
    private val argument: Any?
) : TextViewWithButton.TVBButtonListener,
    ListenerSet.Event<AnalyticsListener>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>,
    ComponentFactory<Any?>,
    DatePickerDialog.OnDateSetListener,
    OnCompleteListener<ReviewInfo>,
    Function<DiffUtil.DiffResult, Any>,
    PlayerView.FullscreenButtonClickListener,
    RemoteUtils.RemoteCall<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    TransportScheduleCallback {

    // Rendered-first-frame event; the timestamp is not kept
    constructor(eventTime: AnalyticsListener.EventTime, output: Any?, timestamp: Long) : this(9, eventTime, output)

    /**
     * Casts target to the view holder and argument to the video controller, then swaps the
     * drawable of the image view found by id inside the holder's player view. It then reports the
     * click with the holder's adapter position and two values read from the controller's player.
     */
    override fun a() {
        val holder = target as PreviewPageVideoController.PreviewPageVideoViewHolder
        val controller = argument as PreviewPageVideoController
        holder.binding.playerView.findViewById<ImageView>(2131362709)
            .setImageDrawable(holder.itemView.resources.getDrawable(2131231176))
        val onFullscreenClick = controller.onFullscreenClick
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound,
        // and it is passed on unchanged.
        val position = holder.bindingAdapterPosition
        val player = controller.player
        onFullscreenClick.invoke(position, player.d(), player.G())
    }

    override fun apply(result: DiffUtil.DiffResult): Any {
        // Branch 18 expects the stolichki DiffList, builds the callable with mode 1 and passes the
        // main-thread scheduler to h. Any other branch expects the core DiffList, uses mode 2 and
        // goes through RxUtils.fromCallable.
        when (branch) {
            18 -> {
                val diffList = target as DiffList<*>
                val items = argument as List<*>
                val callable = androidx.work.impl.a_2(diffList, items, result, 1)
                return ObservableFromCallable<Any?>(callable).h(AndroidSchedulers.mainThread())
            }
            else -> {
                val diffList = target as ru.jalsania.core.ui.difflist.internal.DiffList<*>
                val items = argument as List<*>
                return RxUtils.fromCallable(androidx.work.impl.a_2(diffList, items, result, 2))
            }
        }
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        val manager = target as ReviewManager
        val helper = argument as GoogleAppReviewHelper
        // Only when q() is true is the review flow launched, with the helper's activity and the
        // task's result; otherwise a non-null exception produces a message and a null one ends the
        // call with no effect.
        if (task.q()) {
            val info = task.result
            val flow = manager.launchReviewFlow(helper.activity, info)
            flow.b(c_2(20))
            return
        }
        val error = task.exception
        if (error != null) {
            Logger.c("Application Review Successful failed" + error.message)
        }
    }

    override fun create(container: ComponentContainer): Any? {
        val name = target as String
        val component = argument as Component<*>
        try {
            // The finally block closes the trace section even when the factory throws, so begin
            // and end stay paired on the calling thread.
            Trace.beginSection(name)
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Forwards the possibly null Intent to the starter; the RemoteCall result is always null.
     */
    override fun call(): Any? {
        val starter = target as IStartCarApp
        val intent = argument as Intent?
        starter.startCarApp(intent)
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        when (branch) {
            11 -> {
                val uploader = target as Uploader
                val events = argument as Iterable<PersistedEvent>
                // Branch 11 hands the whole event iterable to uploader.c.F in one call.
                uploader.c.F(events)
                return null
            }
            else -> {
                val uploader = target as Uploader
                // Other branches read a map of String keys to Int values and call uploader.i.e
                // once per entry with INVALID_PAYLOD. An empty map makes no calls, and a null or
                // non-Int value fails the cast.
                for (entry in (argument as HashMap<*, *>).entries) {
                    uploader.i.e(
                        entry.value as Int,
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        entry.key as String?
                    )
                }
                return null
            }
        }
    }

    override fun f(year: Int, month: Int, dayOfMonth: Int) {
        val fragment = target as BaseDatePickerDialogFragment
        val field = argument as Field
        val calendar = fragment.calendar
        // Calendar.set(year, month, day) keeps the existing time of day and treats month as
        // zero-based, so month 0 is January; the picker's month is passed through unadjusted.
        calendar.set(year, month, dayOfMonth)
        // The Field must belong to outputVo's class and accept a Date, or the reflective set
        // throws.
        field.set(fragment.outputVo, Date(calendar.timeInMillis))
        val entry = NavHostFragment.findNavController(fragment).g()
        // If g() or its savedStateHandle is null, the date stays only in outputVo and nothing is
        // stored under "Dialog.OutputVO".
        if (entry != null) {
            val handle = entry.savedStateHandle
            if (handle != null) {
                handle.d("Dialog.OutputVO", fragment.createOutput())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSchedule(error: Exception?) {
        val source = target as TaskCompletionSource<Any?>
        val report = argument as CrashlyticsReportWithSessionId?
        if (error != null) {
            // The early return means each call reaches exactly one of c and d, with either the
            // error or the possibly null report.
            source.c(error)
            return
        }
        source.d(report)
    }

    override fun invoke(listener: AnalyticsListener, flags: FlagSet) {
        val collector = target as DefaultAnalyticsCollector
        val player = argument as Player
        // Builds the Events from the dispatched flags and the collector's e, so every listener in
        // the iteration sees the same player and flags.
        listener.onEvents(player, AnalyticsListener.Events(flags, collector.e))
    }

    override fun invoke(listener: AnalyticsListener) {
        // Branches 2 to 8 each cast argument to the nullable payload type of one listener method;
        // for example, branch 4 expects Tracks and calls onTracksChanged.
        when (branch) {
            2 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val error = argument as Exception?
                listener.q(eventTime, error)
            }
            3 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val parameters = argument as PlaybackParameters?
                listener.onPlaybackParametersChanged(eventTime, parameters)
            }
            4 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val tracks = argument as Tracks?
                listener.onTracksChanged(eventTime, tracks)
            }
            5 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val counters = argument as DecoderCounters?
                listener.i(eventTime, counters)
            }
            6 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val metadata = argument as Metadata?
                listener.onMetadata(eventTime, metadata)
            }
            7 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val error = argument as PlaybackException?
                listener.g(eventTime, error)
            }
            8 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val videoSize = argument as VideoSize?
                listener.onVideoSizeChanged(eventTime, videoSize)
            }
            else -> {
                // Branch 9 and any unlisted branch land here and pass argument to b without a
                // cast.
                val eventTime = target as AnalyticsListener.EventTime
                listener.b(eventTime, argument)
            }
        }
    }

    override fun onButtonClick() {
        // Branch 0 expects the purchase-details pharmacy row and any other value the order-details
        // one; both forward only the pharmacy of the bound data.
        when (branch) {
            0 -> {
                val controller = target as PurchasePharmacyController
                val data = argument as PurchaseDetailsData.PurchaseDetailsPharmacyData
                controller.onPharmacyClick.invoke(data.pharmacy)
            }
            else -> {
                val controller = target as OrderPharmacyController
                val data = argument as OrderDetailsData.OrderDetailsPharmacyData
                controller.onPharmacyClick.invoke(data.pharmacy)
            }
        }
    }
}
