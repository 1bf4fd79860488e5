package ru.jalsania.stolichki.domain.about

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.recover
import ru.jalsania.stolichki.data.repository.AboutRepository

class AboutInteractor(
    private val aboutRepository: AboutRepository
) {

    /**
     * A failure in loading or linkifying leads to a second load, returned without links; an error
     * is returned only if that load also throws.
     */
    suspend fun getAbout(): RequestResult<String?> {
        return try {
            val result = aboutRepository.loadAbout().let {
                linkifyWords(it)
            }
            RequestResult.Success(result)
        } catch (throwable: Throwable) {
            RequestResult.Error(throwable)
        }.recover {
            // при ошибке отдаём текст без ссылок
            try {
                RequestResult.Success(
                    data = aboutRepository.loadAbout()
                )
            } catch (throwable: Throwable) {
                RequestResult.Error(throwable)
            }
        }
    }

    private fun linkifyWords(html: String): String {
        val links = aboutRepository.contentLinks.sortedByDescending { it.word.length }
        if (links.isEmpty()) return html
        val pattern = Regex(links.joinToString("|") { Regex.escape(it.word) })
        // Every occurrence is wrapped; all words are matched in one pass over the source text,
        // longer words first, so inserted markup is never matched again.
        val result = pattern.replace(html) { match ->
            val link = links.first { it.word == match.value }
            "<a href=\"${link.url}\">${match.value}</a>"
        }
        return result
    }

}
