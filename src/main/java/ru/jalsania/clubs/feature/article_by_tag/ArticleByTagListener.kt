package ru.jalsania.clubs.feature.article_by_tag

import androidx.annotation.IdRes

interface ArticleByTagListener {
    fun onClose()
    fun onBack()
    fun onTagSelected(tagId: Int)
    /**
     * Arguments are a single key-value pair, not a full Bundle.
     */
    fun onArticleOpened(articleId: Int, args: Pair<String, Any>)
    fun onArticleOpenedWithArgs(@IdRes actionId: Int, articleId: Int, args: Pair<String, Any>)
}
