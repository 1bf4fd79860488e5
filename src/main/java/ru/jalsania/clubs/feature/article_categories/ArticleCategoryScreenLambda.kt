/*
 * Inside a composable lambda, assembles a mixed list: the second FakeVOs section, then articles,
 * and then news and interviews, each of those two groups preceded by a TextVO heading.
 */
package ru.jalsania.clubs.feature.article_categories

import androidx.compose.runtime.Composable
import ru.jalsania.clubs.domain.FakeVOs
import ru.jalsania.clubs.domain.article.details_elements.TextVO

private val articleCategoryScreenLambda: @Composable () -> Unit = {
    val list = mutableListOf<Any>()
    list.add(FakeVOs.sections()[1])
    list.addAll(FakeVOs.articles())
    list.add(TextVO("Новые статьи"))
    list.addAll(FakeVOs.news())
    list.add(TextVO("Интервью"))
    list.addAll(FakeVOs.interviews())
    list.add(TextVO("Читайте также"))
}
