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
        var result = html
        aboutRepository.contentLinks.forEach {
            // Every occurrence is wrapped, and each word is matched against the text already
            // changed by earlier entries.
            result = result.replace(it.word, "<a href=\"${it.url}\">${it.word}</a>")
        }
        return result
    }

}
