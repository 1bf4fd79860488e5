/*
 * Parcelable club details with the same five fields as the details response contract, but with
 * typed lists of articles, interviews and clubs.
 */
package ru.jalsania.clubs.domain.club.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.interview.vo.InterviewVO

@Parcelize
data class ClubDetailsVO(
    val club: ClubVO,

    val mainArticles: List<ArticleVO>,

    val interviews: List<InterviewVO>,

    val newArticles: List<NewArticleVO>,

    val clubs: List<ClubVO>
) : Parcelable
