package ru.alneria.sdk.map

/**
 * Изменение поведения камеры
 */
data class CameraBehaviourChange (
        // Новое поведение камеры

        val newBehaviour: CameraBehaviour,
        // Причина изменения

        val changeReason: CameraBehaviourChangeReason = CameraBehaviourChangeReason.APPLICATION
) {
        /**
         * Omitting changeReason records CameraBehaviourChangeReason.APPLICATION as the reason.
         */
        companion object
}
