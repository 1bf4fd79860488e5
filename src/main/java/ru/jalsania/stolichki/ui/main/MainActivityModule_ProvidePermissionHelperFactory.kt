/*
 * Assembles a PermissionHelper in three steps: it wraps the activity in an ActivityPermission,
 * builds the helper on that wrapper, then sets the same activity as the helper's callback. Because
 * MainActivity implements OnPermissionListener, grant, denial and rationale results come back to
 * its three permission methods.
 */
package ru.jalsania.stolichki.ui.main

import com.inostudio.dpermissionhelper.PermissionHelper
import com.inostudio.dpermissionhelper.template.ActivityPermission
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class MainActivityModule_ProvidePermissionHelperFactory(
  module: MainActivityModule,
  activity: InstanceFactory<MainActivity>,
) : Factory<PermissionHelper> {
  private val activity: Provider<MainActivity>

  public override fun `get`(): PermissionHelper {
    val mainActivity = activity.get()
    val permission = ActivityPermission()
    permission.activity = mainActivity
    val helper = PermissionHelper(permission)
    helper.callback = mainActivity
    return helper
  }

  init {
    this.activity = activity
  }
}
