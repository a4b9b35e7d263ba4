/*
 * Records one counted item of a bonus, with its checked and damaged quantities and an optional
 * expiry date and lot, and passes it between Android components as a Parcelable. The parcel
 * constructor reads fields in the same order writeToParcel writes them, so any new field must be
 * added at the same place in both.
 */
package br.com.selnomex.ipromotor.model

import android.os.Parcel
import android.os.Parcelable

data class BonusItemContagem(
        val id: Long,
        val codigoItem: Int,
        val qtdConferida: Int,
        val qtdAvaria: Int,
        val dataValidade: String?,
        val loteprod: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString())

    /**
     * Both strings may be null, because writeString accepts null and readString returns it
     * unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(codigoItem)
        parcel.writeInt(qtdConferida)
        parcel.writeInt(qtdAvaria)
        parcel.writeString(dataValidade)
        parcel.writeString(loteprod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusItemContagem> {
        override fun createFromParcel(parcel: Parcel): BonusItemContagem {
            return BonusItemContagem(parcel)
        }

        override fun newArray(size: Int): Array<BonusItemContagem?> {
            return arrayOfNulls(size)
        }
    }
}
