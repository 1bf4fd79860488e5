/*
 * Runs a RecyclerView adapter whose items live in a DiffList that gets this adapter as its
 * observer. submitList passes each new list through ApplyHandler, subscribing on the computation
 * scheduler and observing on the main thread. Each subscription is kept in disposables until the
 * adapter is detached. Row clicks are published on events.
 */
package ru.jalsania.core.ui.difflist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.DataObserver
import ru.jalsania.core.ui.difflist.ViewData
import ru.jalsania.core.ui.difflist.internal.DiffList
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

/**
 * Представляет адаптер списка, обновляемого через [DiffList] с заданными функциями равенства.
 */
abstract class DiffListAdapter<VH : BaseViewHolder<T>, T> constructor(
        contentEquality: EqualityFunction<*>?,
        identityEquality: EqualityFunction<*>?,
        detectMoves: Boolean
) : RecyclerView.Adapter<VH>(), DataObserver {

    interface ApplyCallback

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * This is a hot subject, so subscribers receive only clicks that happen after they subscribe.
     */
    val events: PublishSubject<Any> = PublishSubject.create()
    @Suppress("UNCHECKED_CAST")
    val diffList: DiffList<Any?> = DiffList(
            this, contentEquality as EqualityFunction<Any?>?, identityEquality as EqualityFunction<Any?>?, detectMoves
    )

    abstract fun getItemLayoutId(): Int

    abstract fun createViewHolder(view: View): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the view itself; parent still
        // supplies the layout params.
        val eventView = inflater.inflate(getItemLayoutId(), parent, false)
        return createViewHolder(eventView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item: T = getItem(position)
        holder.bind(item)
        // The listener captures the item and holder at bind time and is replaced on every rebind.
        holder.itemView.setOnClickListener { events.onNext(ViewData(item, holder)) }
    }

    @Suppress("UNCHECKED_CAST")
    fun getItem(position: Int): T = diffList.items[position] as T

    final override fun getItemCount(): Int = diffList.items.size

    /**
     * Disposal is permanent. Reattaching doesn't renew disposables, and RxJava disposes any
     * submitList subscription added afterwards as soon as it is added.
     */
    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
    }


    companion object {

        /**
         * Each call starts an independent subscription. onNext is ignored because the update
         * happens inside the stream, and errors go to a logging ApplyHandler.
         */
        fun submitList(adapter: DiffListAdapter<*, *>, list: List<Any>?) {
            val disposable = Observable.just(list)
                    .flatMap(ApplyHandler(adapter))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ },
                            ApplyHandler())
            adapter.disposables.add(disposable)
        }
    }
}
