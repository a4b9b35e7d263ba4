/*
 * Looks up a product's price by barcode and prints it as a label on a printer reached by its MAC
 * address. The screen observes produtoPreco, impressora and msgErro. imprimir only prints after
 * buscarPreco has stored a product and atualizarImpressora has set a printer; otherwise it just
 * emits an error message. Repository lookups and printing run in viewModelScope on Dispatchers.IO
 * and are passed to doAsyncWork. The printer port is reopened for each print and closed when the
 * ViewModel is cleared.
 */
package br.com.selnomex.ipromotor.ui.consultapreco

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.selnomex.ipromotor.data.repositories.interfaces.IPrecoRepository
import br.com.selnomex.ipromotor.model.Impressora
import br.com.selnomex.ipromotor.model.ProdutoPreco
import br.com.selnomex.ipromotor.ui.common.BaseViewModel
import br.com.selnomex.ipromotor.ui.common.SingleLiveEvent
import br.com.selnomex.ipromotor.util.DeviceConnFactoryManager
import com.smart.command.CpclCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ConsultaPrecoViewModel(
    private val repository: IPrecoRepository
) : BaseViewModel() {

    private var mResources: Resources? = null

    //region PRIVATE_LIVE_DATA
    private val _produtoPreco = MutableLiveData<ProdutoPreco?>(null)
    private val _impressora = MutableLiveData<Impressora?>(null)
    //endregion

    //region PUBLIC_LIVE_DATA
    val produtoPreco = _produtoPreco as LiveData<ProdutoPreco?>
    /**
     * The public properties are read-only views of the same MutableLiveData objects, so only this
     * class can change them.
     */
    val impressora = _impressora as LiveData<Impressora?>
    //endregion

    //region ERROR_SINGLE_LIVE_EVENT
    val msgErro = SingleLiveEvent<String>()
    //endregion

    fun buscarPreco(codigoBarra: String) {
        // Only an empty string is rejected here; a code made of spaces still goes to the
        // repository.
        if (codigoBarra.isEmpty()) {
            msgErro.value = "Informe o codigo de barra!"
        } else {
            // This block runs off the main thread, so results are published with postValue rather
            // than by setting value.
            val job = viewModelScope.async(Dispatchers.IO) {
                val preco = repository.consultaPreco(codigoBarra)

                // A null result is posted too, which clears any earlier product so that a later
                // imprimir call is refused.
                _produtoPreco.postValue(preco)

                if (preco == null) {
                    msgErro.postValue("Produto não encontrado")
                }
            }

            doAsyncWork(job)
        }
    }

    fun atualizarImpressora(impressora: Impressora) {
        _impressora.value = impressora
    }

    fun imprimir() {
        // Both preconditions are checked on the calling thread before any work is launched.
        if (_produtoPreco.value == null) {
            msgErro.value = "Informe o produto"
        } else if (_impressora.value == null) {
            msgErro.value = "Informe a impressora"
        } else {
            val job = viewModelScope.async(Dispatchers.IO) {
                val preco = _produtoPreco.value!!

                // The port must be opened before the command is sent at the end of the block
                // below.
                openConnection()

                CpclCommand().apply {
                    addInitializePrinter()
                }

                CpclCommand().apply {
                    addInitializePrinter(900, 1)
                    addJustification(CpclCommand.ALIGNMENT.CENTER)
                    addJustification(CpclCommand.ALIGNMENT.LEFT)

                    // Descriptions longer than 42 characters are split over two lines
                    val descricao = preco.descricao
                    // A 50-character description prints characters 0 to 41 on the first line and
                    // the remaining 8 on a second line, drawn with 30 in the third argument.
                    if (descricao.length > 42) {
                        val primeiraLinha = descricao.substring(0, 42)
                        val segundaLinha = descricao.substring(42)
                        addText90(CpclCommand.TEXT_FONT.FONT_0, 5, 0, 870, primeiraLinha)
                        addText90(CpclCommand.TEXT_FONT.FONT_0, 5, 30, 870, segundaLinha)
                    } else {
                        addText90(CpclCommand.TEXT_FONT.FONT_0, 5, 0, 870, descricao)
                    }

                    addText90(CpclCommand.TEXT_FONT.FONT_0, 55, 110, 870, "R$")

                    // The decimal point is swapped for a comma, so "12.90" prints as "12,90".
                    addText90(
                        CpclCommand.TEXT_FONT.FONT_4,
                        4,
                        60,
                        790,
                        preco.precoVenda.replace('.', ',')
                    )
                    addJustification(CpclCommand.ALIGNMENT.LEFT)

                    addBarcodeText(5, 3)

                    // The product's codEan is encoded as a vertical EAN-13 barcode.
                    addBarcode(
                        CpclCommand.COMMAND.VBARCODE,
                        CpclCommand.BARCODETYPE.EAN_13,
                        60,
                        90,
                        350,
                        preco.codEan
                    )

                    addJustification(CpclCommand.ALIGNMENT.LEFT)

                    addText(CpclCommand.TEXT_FONT.FONT_0, 2, 0, 0, "vendor.example")

                    addPoPrint()

                    val mPort = DeviceConnFactoryManager.getDeviceConnFactoryManager()
                    // Sends all commands added to this CpclCommand through the manager that
                    // openConnection built.
                    mPort!!.sendDataImmediately(command)
                }
            }

            doAsyncWork(job)
        }
    }

    private fun closeConnection() {
        // If no manager or port exists yet, nothing is closed, so this is harmless before the
        // first print.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManager() != null
            && DeviceConnFactoryManager.getDeviceConnFactoryManager().mPort != null
        ) {
            DeviceConnFactoryManager.getDeviceConnFactoryManager().closePort()
        }
    }

    private fun openConnection() {
        // Any earlier port is closed first, so each print connects to the currently selected
        // printer's address.
        closeConnection()
        val macAddress = _impressora.value!!.endereco
        DeviceConnFactoryManager.Build()
            .setMacAddress(macAddress) // MAC 设置
            .build()
        DeviceConnFactoryManager.getDeviceConnFactoryManager().openPort()
    }

    override fun onCleared() {
        // Releases the printer port when the ViewModel is destroyed.
        closeConnection()
        super.onCleared()
    }
}
