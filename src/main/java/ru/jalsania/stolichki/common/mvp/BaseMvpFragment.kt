package ru.jalsania.stolichki.common.mvp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's Moxy fragments: injected from the activity's fragment injector when attached
 * (before Moxy binds presenters from injected factories), shows [layoutId], and drops its
 * subscriptions when destroyed.
 */
abstract class BaseMvpFragment : MvpAppCompatFragment() {

    abstract val layoutId: Int

    val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
