/*
 * Describes mailing channels as a closed set of variants. Each variant pairs a subscription type
 * key with title and summary string resources and a mutable enabled flag.
 */
package ru.jalsania.clubs.feature.ui.compose

import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.R

sealed class SettingMailing {
    abstract val type: String?
    abstract val titleRes: Int
    abstract val summaryRes: Int
    /**
     * Each variant is a class rather than an object, so every instance has its own flag.
     */
    abstract var isEnabled: Boolean

    class EmailMailing : SettingMailing() {
        override val type = SubscribeType.EMAIL.type
        override val titleRes = R.string.settings_app_mailing_mail_email_title
        override val summaryRes = R.string.settings_app_subscription_email_subtitle
        override var isEnabled: Boolean = false
    }

    class TelegramMailing : SettingMailing() {
        /**
         * Telegram and SMS carry no subscription type and use 0 for both resource ids.
         */
        override val type = null
        override val titleRes = 0
        override val summaryRes = 0
        override var isEnabled = false
    }

    class SmsMailing : SettingMailing() {
        override val type = null
        override val titleRes: Int = 0
        override val summaryRes: Int = 0
        override var isEnabled = false
    }

    class PushMailing : SettingMailing() {
        override val type = SubscribeType.PUSH.type
        override val titleRes = R.string.settings_app_mailing_mail_push_title
        override val summaryRes = R.string.settings_app_subscription_push_subtitle
        override var isEnabled: Boolean = false
    }
}
