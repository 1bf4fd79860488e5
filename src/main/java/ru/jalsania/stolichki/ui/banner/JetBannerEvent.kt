/*
 * A click event carries the result bundle and the key the fragment delivers it under.
 */
package ru.jalsania.stolichki.ui.banner

import android.os.Bundle

sealed interface JetBannerEvent {
    class ClickJetBanner(val bundle: Bundle?, val requestKey: String) : JetBannerEvent
}
