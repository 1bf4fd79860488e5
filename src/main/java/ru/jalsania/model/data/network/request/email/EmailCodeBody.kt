/*
 * Email request body that adds the address to the fixed action field it inherits.
 */
package ru.jalsania.model.data.network.request.email

import com.google.gson.annotations.SerializedName

class EmailCodeBody(@SerializedName("email") val email: String) : EmailActionBody()
