/*
 * Reshapes typed text into a partial or full dd/MM/yyyy date while the user types.
 * afterTextChanged strips slashes and puts them back after the day and month digits. It then
 * checks each part as soon as it appears, cutting the text back or capping values. The result goes
 * to the subclass through onNewValidValues, which gets an empty string when the input is rejected;
 * the watcher never edits the Editable itself.
 */
package br.com.selnomex.ipromotor.util

import android.text.Editable
import android.text.TextWatcher

abstract class DateTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Receives the reshaped text after every change, possibly an empty string.
     */
    abstract fun onNewValidValues(novoValor: String)

    override fun afterTextChanged(s: Editable?) {
        onNewValidValues(gerarStringValida(texto = s.toString()))
    }

    private fun gerarStringValida(texto: String): String {
        if (texto.isEmpty()) return ""

        // Valida se a string contem barras
        var valorFinal = validarStringData(texto = texto)
        if (valorFinal.isEmpty()) return ""

        // Valida o digito 1 se for dia.. não pode ser maior que 3
        if (valorFinal[0].toString().toInt() > 3){
            return ""
        } else if (valorFinal.length > 1){
            // The day is capped at 31 before the month is known; "35" becomes "31".
            val dia = validarDia(valorFinal.substring(0,2).toInt())
            valorFinal = "${dia.toString().padStart(2, '0')}${valorFinal.substring(2)}"

            if (valorFinal.length > 3){
                // No valid month starts with a digit above 1, so the text stops after the day's
                // slash; "15/2" returns "15/".
                if (valorFinal[3].toString().toInt() > 1){
                    return valorFinal.substring(0,3)
                } else if (valorFinal.length > 4){
                    // Months above 12 become 12 and 00 becomes 01, and then the day is capped for that month.
                    val mes = validarMes(valorFinal.substring(3,5).toInt())
                    val diaFinal = validarDia(diaAtual = dia, mesAtual = mes)

                    valorFinal = "${diaFinal.toString().padStart(2, '0')}/" +
                            "${mes.toString().padStart(2, '0')}${valorFinal.substring(5)}"
                    if (valorFinal.length > 6){
                        // A year starting with 0 is cut off, leaving "dd/MM/".
                        if (valorFinal[6].toString().toInt() < 1){
                            return valorFinal.substring(0,6)
                        } else if (valorFinal.length > 7){
                            // Years below 1900 are rejected by their first two digits; "01/01/18"
                            // is cut to "01/01/1", so another second digit can be typed.
                            if (valorFinal.substring(6,8).toInt() < 19){
                                return valorFinal.substring(0,7)
                            } else if (valorFinal.length > 9) {
                                // With all four year digits the leap-year rule applies, so
                                // "29/02/2023" becomes "28/02/2023" while 2024 keeps 29. Any digit
                                // after the year is dropped when the string is rebuilt.
                                val ano = valorFinal.substring(6,10).toInt()
                                val diaFinal2 = validarDia(diaAtual = diaFinal, mesAtual = mes,
                                        anoAtual = ano)
                                valorFinal = "${diaFinal2.toString().padStart(2, '0')}/" +
                                        "${mes.toString().padStart(2, '0')}/" +
                                        "$ano"
                            }
                        }
                    }
                }
            }
        }
        return valorFinal
    }

    //Valida se a string contem barras
    private fun validarStringData(texto: String): String {
        // Typed or deleted slashes are ignored and rebuilt from digit positions; "12032024"
        // becomes "12/03/2024".
        var textoData = texto.replace("/", "", ignoreCase = true)
        if (textoData.length > 2) textoData = "${textoData.substring(0,2)}/${textoData.substring(2)}"
        if (textoData.length > 5) textoData = "${textoData.substring(0,5)}/${textoData.substring(5)}"
        return textoData
    }

    //Regra para validar o dia
    private fun validarDia(diaAtual: Int, mesAtual: Int? = null, anoAtual: Int? = null): Int {
        val dia = if (diaAtual  > 31 && mesAtual == null && anoAtual == null) {
            31
        } else if (diaAtual  > 29 && mesAtual != null && mesAtual == 2 && anoAtual == null) {
            29
        } else if (diaAtual  > 28 && mesAtual != null && mesAtual == 2 && anoAtual != null && !anoBissexto(anoAtual)) {
            28
        } else if (diaAtual  > 30 && ((mesAtual != null && mesAtual == 4) ||
            (mesAtual != null && mesAtual == 6) || (mesAtual != null && mesAtual == 9) ||
            (mesAtual != null && mesAtual == 11))) {
            30
        } else {
            diaAtual
        }
        return dia
    }

    //Regra para validar o mes
    private fun validarMes(mesAtual: Int): Int {
        // 0 becomes 1 and 13 becomes 12.
        return if (mesAtual < 1) 1 else if (mesAtual <= 12) mesAtual else 12
    }

    //Regra para validar se o ano é bissexto ou não
    private fun anoBissexto(ano: Int?): Boolean {
        // 2000 divides by 400, so it is leap; 1900 divides by 100 but not by 400, so it is not.
        return ano?.let {  //Se ano não for nullo
            (it % 400 == 0) || (it % 4 == 0 && it % 100 != 0)
        } ?: false
    }
}
