package ru.jalsania.model.domain.email

/**
 * Timing values that EmailCodeMapper copies unchanged into EmailCodeVO.
 */
interface EmailCodeItem {
    fun getExpiresIn(): Long
    fun getNextRequestIn(): Long
}
