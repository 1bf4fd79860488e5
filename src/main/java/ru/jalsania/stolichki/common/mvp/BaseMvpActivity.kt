package ru.jalsania.stolichki.common.mvp

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.arellomobile.mvp.MvpAppCompatActivity
import dagger.android.AndroidInjection

/**
 * Moxy activity of the app: injected before the presenters are created, then shown with the
 * layout the subclass names.
 */
abstract class BaseMvpActivity : MvpAppCompatActivity() {

  @LayoutRes
  abstract fun layoutId(): Int

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, where Moxy asks the @ProvidePresenter methods for the
    // presenters, so their providers are already set.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(layoutId())
  }
}
