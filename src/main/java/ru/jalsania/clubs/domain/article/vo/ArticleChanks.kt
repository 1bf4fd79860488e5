/*
 * Abstract Parcelable base type for the elements of ArticleDetailsVO.articleChanks; subclasses
 * must supply the parceling.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable

abstract class ArticleChanks : Parcelable
