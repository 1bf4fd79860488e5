/*
 * Base for activities built from one layout resource. onCreate injects the activity through
 * Dagger's AndroidInjection, then calls super, then sets the layout. The injected dispatching
 * injector is returned from androidInjector, so fragments hosted here are injected from it.
 */
package ru.jalsania.stolichki.common.mvp

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseActivity(
  @LayoutRes private val layoutRes: Int
) : AppCompatActivity(), HasAndroidInjector {

  // Override configuration is only applied above API 25
  @SuppressLint("MissingSuperCall")
  final override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) return
    super.applyOverrideConfiguration(overrideConfiguration)
  }

  @Inject
  lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

  final override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must come before super.onCreate, because fragments restored during super.onCreate
    // may ask androidInjector for fragmentInjector, which has to be set by then.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(this.layoutRes)
  }
}
