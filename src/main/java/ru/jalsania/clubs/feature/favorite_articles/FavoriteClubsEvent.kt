/*
 * Events sent to the fragment: navigate with optional arguments, show an error, or go back.
 */
package ru.jalsania.clubs.feature.favorite_articles

import android.os.Bundle

sealed class FavoriteClubsEvent {
    class NavEvent(val destinationId: Int, val args: Bundle?) : FavoriteClubsEvent()
    class ErrorEvent : FavoriteClubsEvent()
    object BackEvent : FavoriteClubsEvent()
}
