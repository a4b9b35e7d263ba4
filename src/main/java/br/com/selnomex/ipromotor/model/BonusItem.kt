/*
 * Describes one product line of a bonus, which Gson fills from uppercase JSON keys and which
 * Android components pass to each other as a Parcelable. A Parcel stores no field names, so the
 * parcel constructor must read fields in exactly the order writeToParcel writes them. A null
 * description or factory code comes back from the parcel as an empty string.
 */
package br.com.selnomex.ipromotor.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BonusItem(
        @SerializedName("CODPROD") val codigo: Int,
        @SerializedName("DESCRICAO") val descricao: String,
        @SerializedName("CODFAB") val codfab: String,
        @SerializedName("QTUNITCX") val qtdUnitCaixa: Int,
        @SerializedName("EAN") val codigoEan: String?,
        @SerializedName("DUN") val codigoDun: String?,
        @SerializedName("LASTROPAL") val lastro: String?,
        @SerializedName("ALTURAPAL") val altura: String?,
        @SerializedName("QTTOTPAL") val qtdPalete: String?,
        @SerializedName("CODBARRASMIDLE") val codMidle: String?,
        @SerializedName("QTUNITMIDLE")  val qtdMidle : Int?
) : Parcelable {

    /**
     * Rebuilds an item from a parcel written by writeToParcel; CREATOR.createFromParcel calls this
     * constructor.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // -1 marks a missing qtdMidle
            parcel.readInt().takeIf { it != -1 })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codigo)
        parcel.writeString(descricao)
        parcel.writeString(codfab)
        parcel.writeInt(qtdUnitCaixa)
        parcel.writeString(codigoEan)
        parcel.writeString(codigoDun)
        parcel.writeString(lastro)
        parcel.writeString(altura)
        parcel.writeString(qtdPalete)
        parcel.writeString(codMidle)
        // An Int slot cannot hold null, so a missing qtdMidle is written as -1 for the constructor
        // to turn back into null.
        parcel.writeInt(qtdMidle ?: -1)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when it unparcels single BonusItem objects
     * or arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<BonusItem> {
        override fun createFromParcel(parcel: Parcel): BonusItem {
            return BonusItem(parcel)
        }

        override fun newArray(size: Int): Array<BonusItem?> {
            return arrayOfNulls(size)
        }
    }
}
