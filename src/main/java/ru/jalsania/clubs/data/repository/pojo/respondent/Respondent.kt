package ru.jalsania.clubs.data.repository.pojo.respondent

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.clubs.domain.respondent.items.RespondentItem

/**
 * POJO-обёртка для [RespondentItem].
 *
 * @see RespondentItem - Интерфейс-сущность для обёрнутого класса
 */
class Respondent(
    @Expose
    @SerializedName("image")
    override val image: String = "",
    @Expose
    @SerializedName("name")
    override val name: String = "",
    @Expose
    @SerializedName("profession")
    override val profession: String = ""
) : RespondentItem
