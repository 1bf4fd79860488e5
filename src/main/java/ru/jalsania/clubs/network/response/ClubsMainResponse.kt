/*
 * Reduced decoding of the clubs reply used by getClubsMain. Only clubs and main_articles are read,
 * and Gson skips any other keys the same endpoint returns.
 */
package ru.jalsania.clubs.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.clubs.data.repository.pojo.article.Article
import ru.jalsania.clubs.data.repository.pojo.club.Club
import ru.jalsania.clubs.domain.club.items.ClubsMainResponseItem

class ClubsMainResponse(
    @SerializedName("clubs")
    @Expose
    override val clubs: List<Club> = listOf(),
    @SerializedName("main_articles")
    @Expose
    override val mainArticles: List<Article> = listOf(),
) : ClubsMainResponseItem
