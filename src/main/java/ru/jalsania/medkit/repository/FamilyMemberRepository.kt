/*
 * Wraps the family REST calls, awaited from Rx types, in cold flows that each emit one value. No
 * request runs until a flow is collected, each new collection repeats the request, and any error
 * reaches the collector.
 */
package ru.jalsania.medkit.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await

import ru.jalsania.medkit.domain.user_event.IFamilyMemberItem
import ru.jalsania.medkit.network.IFamilyRestApi
import ru.jalsania.medkit.network.response.family.FamilyMemberBodyMapper

class FamilyMemberRepository @Inject constructor(
    private val mRestApi: IFamilyRestApi
) {

    fun getFamilyMembers(): Flow<List<IFamilyMemberItem>> = flow { emit(mRestApi.getFamily().await().family) }

    /**
     * Emits the member as the server answers it.
     */
    fun uploadFamilyMember(item: IFamilyMemberItem): Flow<IFamilyMemberItem> =
        flow { emit(mRestApi.addFamilyMember(FamilyMemberBodyMapper.transform(item)).await()) }

}
