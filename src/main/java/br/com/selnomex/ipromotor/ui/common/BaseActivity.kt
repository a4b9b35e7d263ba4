/*
 * Base Android activity that gives subclasses a blocking progress dialog, a generic error alert
 * and keyboard hiding. Subclasses can set the two protected message fields before calling
 * showLoading or erroPadrao to replace the default texts. showLoading keeps the dialog it opens so
 * that hideLoading can dismiss it later.
 */
package br.com.selnomex.ipromotor.ui.common

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import br.com.selnomex.ipromotor.R

open class BaseActivity : AppCompatActivity() {

    private var progressDialog: ProgressDialog? = null

    protected var mensagem_processamento: String? = null

    protected var mensagem_erro: String? = null

    fun showLoading() {
        progressDialog = ProgressDialog(this)
                .apply {
                    // Not cancelable, so the user cannot close it with the back button; only
                    // hideLoading closes it.
                    setCancelable(false)
                    isIndeterminate = true
                    setMessage(mensagem_processamento ?: "Processando")
                }
                .also { it.show() }
    }

    fun hideLoading() {
        progressDialog?.dismiss()
    }

    fun erroPadrao(e: Exception) {

        // The full stack trace goes only to the log; the alert shows mensagem_erro or the default
        // string, never the exception text.
        Log.e("Erro padrão", e.message, e)

        AlertDialog.Builder(this)
                .setTitle(R.string.atention)
                .setMessage(mensagem_erro ?: getString(R.string.falha_executar_procedimento))
                .setNeutralButton(R.string.ok, null)
                .show()
    }

    fun hideKeyboard(view: View) {

        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags value 0 requests no extra hide conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
