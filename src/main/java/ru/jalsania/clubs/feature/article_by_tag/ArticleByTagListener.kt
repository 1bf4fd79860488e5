package ru.jalsania.clubs.feature.article_by_tag

import androidx.annotation.IdRes

interface ArticleByTagListener {
    fun onClose()
    fun onBack()
    fun onTagSelected(tagId: Int)
    /**
     * position is the list's first visible index and offset when the article was opened.
     */
    fun onArticleOpened(articleId: Int, position: Pair<Int, Int>)
    fun onArticleOpenedWithArgs(categoryId: Int, clubId: Int, position: Pair<Int, Int>)
}
