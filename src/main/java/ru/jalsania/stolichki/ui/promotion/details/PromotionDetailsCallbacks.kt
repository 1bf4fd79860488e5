/*
 * Gathers three callbacks in one object: fragment results are dropped, a failure is written to the
 * error log, and tab configuration leaves each tab as it is.
 */
package ru.jalsania.stolichki.ui.promotion.details

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.logger.Logger

class PromotionDetailsCallbacks : FragmentResultListener,
        OnFailureListener,
        TabLayoutMediator.TabConfigurationStrategy {

  override fun onFragmentResult(requestKey: String, result: Bundle) {
     // The result is ignored
  }

  override fun onFailure(e: Exception) {
     // Passes a fixed message and the exception to Logger.e; the failure goes no further than this
     // call.
     Logger.e("getInstanceId failed", e)
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
     // Tabs keep their default appearance
  }
}
