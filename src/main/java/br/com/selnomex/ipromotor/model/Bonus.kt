/*
 * Holds one bonus header that Gson builds from uppercase JSON keys; the plate and the supplier may
 * be null.
 */
package br.com.selnomex.ipromotor.model

import com.google.gson.annotations.SerializedName

data class Bonus(
        @SerializedName("NUMBONUS") val numero: Int,
        @SerializedName("DATABONUS") val data: String,
        @SerializedName("PLACA") val placa: String?,
        @SerializedName("FORNECEDOR") val fornecedor: String?,
        @SerializedName("ITENS") val qtdItens: Int,
        @SerializedName("QTNFS") val qtdNf: Int
)
