/*
 * Types for the two registration agreements, each holding a mutable AGREED or REJECTED state.
 */
package ru.jalsania.stolichki.ui.auth.registration

interface UserAgreements {
    class PersonalDataAgreement(var agreementState: AgreementState) : UserAgreements

    class SmsSendAgreement(var agreementState: AgreementState) : UserAgreements

    enum class AgreementState {
        AGREED,
        REJECTED
    }
}
