/*
 * Hosts the splash screen with the activity_splash layout through BaseActivity.
 */
package ru.jalsania.stolichki.ui.splash

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.mvp.BaseActivity

class SplashActivity : BaseActivity(R.layout.activity_splash)
