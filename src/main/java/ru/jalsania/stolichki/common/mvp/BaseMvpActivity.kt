package ru.jalsania.stolichki.common.mvp

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.arellomobile.mvp.MvpAppCompatActivity
import dagger.android.AndroidInjection

/**
 * Base of the app's Moxy activities: injected before Moxy binds its presenters, then shows
 * [layoutId].
 */
abstract class BaseMvpActivity : MvpAppCompatActivity() {

    @LayoutRes
    abstract fun layoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
    }
}
