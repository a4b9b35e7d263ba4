/*
 * Groups fixed values in nested objects: a numeric limit, two alert type names and the string keys
 * for parameters, all const val so they are inlined where used.
 */
package br.com.selnomex.ipromotor.util

object Constantes {
    object Limites{
        const val RETRY = 3
    }

    object TipoAlerta{
        const val ABASTECER = "ABASTECER"
        const val SEPARACAO = "SEPARACAO"
    }

    object Parametros {
        const val ID = "id"
        const val MOTIVO = "motivo"
        const val TIPO = "tipo"
        const val RESPOSTA = "resposta"
        const val NUMERO_PEDIDO = "numeroPedido"
        const val NUMERO_BONUS = "bonus"
        const val CODIGO_ITEM_BONUS = "codigoItembonus"
        const val DATA_HORA_ATIVIDADE = "dataHoraAtividade"
    }
}
