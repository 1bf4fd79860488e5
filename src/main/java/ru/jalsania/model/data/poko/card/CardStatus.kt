/*
 * Lists the card status values; the SerializedName tags let Gson map JSON text such as
 * "on_activation" to a constant.
 */
package ru.jalsania.model.data.poko.card

import com.google.gson.annotations.SerializedName

enum class CardStatus(val status: String) {

    @SerializedName("new")
    NEW("new"),

    @SerializedName("active")
    ACTIVE("active"),

    @SerializedName("on_activation")
    ON_ACTIVATION("on_activation"),

    /**
     * The constant is ACTION_REFUSED, while its JSON and status text are "activation_refused".
     */
    @SerializedName("activation_refused")
    ACTION_REFUSED("activation_refused"),

    @SerializedName("blocked")
    BLOCKED("blocked")
}
