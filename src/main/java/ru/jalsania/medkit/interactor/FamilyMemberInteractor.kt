/*
 * Adapts the family member repository's flows into flows of view objects. For reading and
 * uploading, a private Flow class wraps the repository's source flow. Its collect installs an
 * intermediate collector that maps each emitted value through FamilyMemberMapper and passes the
 * result straight downstream. Mapping therefore happens only while the result is being collected,
 * and each collect collects the source again.
 */
package ru.jalsania.medkit.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.jalsania.medkit.domain.user_event.IFamilyMemberItem
import ru.jalsania.medkit.model.user_event.mapper.FamilyMemberMapper
import ru.jalsania.medkit.model.user_event.vo.FamilyMemberVO
import ru.jalsania.medkit.repository.FamilyMemberRepository
import ru.jalsania.model.repository.UserRepository

class FamilyMemberInteractor constructor(
    private val familyMemberRepository: FamilyMemberRepository,
    userRepository: UserRepository
) {

    /**
     * The repository's flow is requested now, but no member is mapped until the returned flow is
     * collected.
     */
    fun getFamilyMembers(): Flow<List<FamilyMemberVO>> {
        return GetFamilyMembersFlow(
            familyMemberRepository.getFamilyMembers()
        )
    }

    private class GetFamilyMembersFlow constructor(
        private val source: Flow<List<IFamilyMemberItem>>
    ) : Flow<List<FamilyMemberVO>> {

        override suspend fun collect(collector: FlowCollector<List<FamilyMemberVO>>) {
            // Each list the source emits is mapped as a whole and emitted downstream in the same
            // coroutine, so a slow downstream collector also suspends the source.
            val newCollector = object : FlowCollector<List<IFamilyMemberItem>> {
                override suspend fun emit(value: List<IFamilyMemberItem>) {
                    val memberVOList = FamilyMemberMapper.transform(value)
                    collector.emit(memberVOList)
                }
            }
            // This suspends until the source completes; an exception from the source, the mapper
            // or the downstream collector reaches the caller of collect.
            source.collect(newCollector)
        }
    }

    fun editFamilyMember(vo: FamilyMemberVO): Flow<FamilyMemberVO> {
        return EditFamilyMemberFlow()
    }

    private class EditFamilyMemberFlow constructor() : Flow<FamilyMemberVO> {
        // Сбор этого потока всегда завершается NullPointerException
        override suspend fun collect(collector: FlowCollector<FamilyMemberVO>) {
            throw NullPointerException()
        }

        class Collector<T>: FlowCollector<FamilyMemberVO> {
            override suspend fun emit(value: FamilyMemberVO) {
                throw NullPointerException()
            }
        }
    }

    fun uploadFamilyMember(item: IFamilyMemberItem): Flow<FamilyMemberVO> {
        return UploadFamilyMemberFlow(
            familyMemberRepository.uploadFamilyMember(item)
        )
    }

    private class UploadFamilyMemberFlow constructor(
        private val source: Flow<IFamilyMemberItem>
    ) : Flow<FamilyMemberVO> {

        /**
         * Follows the same pattern as the list flow, but maps single items, emitting one view
         * object downstream for each item the source emits.
         */
        override suspend fun collect(collector: FlowCollector<FamilyMemberVO>) {
            val newCollector = object : FlowCollector<IFamilyMemberItem> {
                override suspend fun emit(value: IFamilyMemberItem) {
                    val familyMemberVO = FamilyMemberMapper.transform(value)
                    collector.emit(familyMemberVO)
                }
            }
            source.collect(newCollector)
        }
    }
}
