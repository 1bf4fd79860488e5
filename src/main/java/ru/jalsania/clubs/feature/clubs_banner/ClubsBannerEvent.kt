/*
 * Banner events; NavEvent's bundle is forwarded by the fragment as a fragment result.
 */
package ru.jalsania.clubs.feature.clubs_banner

import android.os.Bundle

sealed class ClubsBannerEvent {

    class NavEvent(val bundle: Bundle) : ClubsBannerEvent()
}
