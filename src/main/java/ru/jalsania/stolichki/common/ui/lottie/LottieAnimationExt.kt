/*
 * When isPlaying is true, the animation is made visible and played; otherwise it is set to GONE
 * and cancelled.
 */
package ru.jalsania.stolichki.common.ui.lottie

import android.view.View
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.setPlaying(isPlaying: Boolean) {
  val visibility = if (isPlaying) View.VISIBLE else View.GONE
  this.visibility = visibility
  if (isPlaying) {
    this.playAnimation()
  } else {
    this.cancelAnimation()
  }
}
