/*
 * Maps a banners response to its banners list, returned as it comes, through one stateless shared
 * function object.
 */
package ru.jalsania.model.repository

import ru.jalsania.model.data.network.response.banner.BannersResponse

object BannersMapper : Function1<BannersResponse, List<*>> {
    override fun invoke(response: BannersResponse): List<*> {

        return response.banners

    }
}
