/*
 * Gson model of two int fields read from "terminal" and "bank_card", with plain getters and
 * setters. A missing key leaves its field at 0.
 */
package ru.jalsania.model.data.poko.pharmacy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payments {

    @Expose
    @SerializedName("terminal")
    private int terminal;

    @Expose
    @SerializedName("bank_card")
    private int bankCard;

    public int getBankCard() {
        return bankCard;
    }

    public int getTerminal() {
        return terminal;
    }

    public void setBankCard(int bankCard) {
        this.bankCard = bankCard;
    }

    public void setTerminal(int terminal) {
        this.terminal = terminal;
    }
}
