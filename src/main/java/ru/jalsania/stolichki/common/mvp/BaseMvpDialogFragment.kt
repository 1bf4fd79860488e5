package ru.jalsania.stolichki.common.mvp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's Moxy dialogs: injected from the activity's fragment injector when attached,
 * shows [layoutId] as its content, and drops its subscriptions when destroyed.
 */
abstract class BaseMvpDialogFragment : MvpAppCompatDialogFragment() {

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
