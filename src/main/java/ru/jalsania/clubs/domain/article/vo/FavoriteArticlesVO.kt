/*
 * Bundles club and article lists with one top banner image into a single parcelable value; unlike
 * the chunk classes it does not extend ArticleChanks.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.clubs.domain.club.vo.ClubVO

@Parcelize
data class FavoriteArticlesVO(
    val clubs: ArrayList<ClubVO>,
    val articles: ArrayList<ArticleVO>,
    val topBannerImage: String
) : Parcelable
