/*
 * Loads the about-page text from the REST API and keeps a fixed list of word-and-URL link entries
 * that is built once for each repository instance.
 */
package ru.jalsania.stolichki.data.repository

import javax.inject.Singleton

import ru.jalsania.model.data.network.IRestApi
import ru.jalsania.stolichki.data.local.entity.AboutContentLink

@Singleton
class AboutRepository(
    private val mRestApi: IRestApi
){

    /**
     * Suspends on the API call, and a null content becomes an empty string, so callers never get
     * null; errors from the API propagate to the caller.
     */
    suspend fun loadAbout(): String = mRestApi.getAbout().getContent() ?: ""

    /**
     * Created when the repository is constructed, with capacity 2 matching the two entries added
     * here. It is a mutable ArrayList, so any later change is seen by every user of this
     * repository instance.
     */
    val contentLinks: AboutContentLinkList = AboutContentLinkList(2).apply {
        this.add(
            AboutContentLink.Builder()
                .withWord("ПРИМЕР")
                .withUrl("https://pharmacy.example")
                .build()
        )
        this.add(
            AboutContentLink.Builder()
                .withWord("ПРИМЕРЕ")
                .withUrl("https://pharmacy.example/constant-buying/#drugs-list")
                .build()
        )
    }
}
