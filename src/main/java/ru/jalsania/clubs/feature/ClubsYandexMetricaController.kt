package ru.jalsania.clubs.feature

import javax.inject.Inject

/**
 * Analytics reporter of the clubs screens; the article screen holds one and reports nothing
 * through it yet.
 */
class ClubsYandexMetricaController @Inject constructor()
