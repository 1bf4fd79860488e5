package ru.jalsania.medkit.repository

import javax.inject.Inject

import ru.jalsania.medkit.network.IFamilyRestApi

class FamilyMemberRepository @Inject constructor(
    private val mRestApi: IFamilyRestApi
) {

    /**
     * Only the family list is returned; API exceptions reach the caller.
     */
    suspend fun getFamilyMembers() = mRestApi.getFamily().family

}
