/*
 * Holds one product's price-list entry, read by Gson from a JSON object whose uppercase keys the
 * SerializedName annotations map onto these properties, with every value, price included, kept as
 * text.
 */
package br.com.selnomex.ipromotor.model

import com.google.gson.annotations.SerializedName

data class ProdutoPreco(
    @SerializedName("CODIGO")
    val codigo: String,
    @SerializedName("DESCRICAO")
    val descricao: String,
    @SerializedName("EMBALAGEM")
    val embalagem: String,
    @SerializedName("QUANTIDADE_UNITARIA_CAIXA")
    val quantidadeUnitariaCx: String,
    @SerializedName("EMBALAGEM_MASTER")
    val embalagemMaster: String,
    @SerializedName("CODEAN")
    val codEan: String,
    @SerializedName("CODDUN")
    val codDun: String,
    @SerializedName("PRECO_VENDA")
    val precoVenda: String,
)
