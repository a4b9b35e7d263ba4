/*
 * Builds the device list in onCreate from the bonded devices. The list then grows each time the
 * ACTION_FOUND receiver reports a device, once the scan button has started discovery. adicionar
 * appends to both impressoras and the adapter, so row position i on screen is also index i in
 * impressoras. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package br.com.selnomex.ipromotor.ui.consultapreco.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.ArrayAdapter
import br.com.selnomex.ipromotor.R
import br.com.selnomex.ipromotor.databinding.ActivityPrinterListBinding
import br.com.selnomex.ipromotor.model.Impressora
import br.com.selnomex.ipromotor.ui.common.BaseActivity

/**
 * Lists the paired Bluetooth devices, adds those a scan finds, and returns the tapped one as the
 * printer ("IMPRESSORA", an Impressora with its name and MAC address).
 */
class PrinterListActivity : BaseActivity() {

    private lateinit var binding: ActivityPrinterListBinding
    /**
     * This list runs parallel to the adapter's rows, and adicionar is the only code that adds to
     * either.
     */
    private val impressoras = ArrayList<Impressora>()
    private lateinit var adapter: ArrayAdapter<String>

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            device?.let { adicionar(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrinterListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter must exist before the bonded devices are added below, because adicionar
        // calls adapter.add on this lateinit property.
        adapter = ArrayAdapter(this, R.layout.bluetooth_device_name_item)
        binding.lvPairedDevices.adapter = adapter
        // getDefaultAdapter returns null on a device without Bluetooth, and then the list simply
        // starts empty.
        BluetoothAdapter.getDefaultAdapter()?.bondedDevices?.forEach { adicionar(it) }

        // The row position is used directly as an index into impressoras, which holds only because
        // both lists grow together.
        binding.lvPairedDevices.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra("IMPRESSORA", impressoras[position]))
            finish()
        }

        // Registration comes after the adapter is set, since onReceive calls adicionar.
        registerReceiver(receiver, IntentFilter(BluetoothDevice.ACTION_FOUND))
        binding.btBluetoothScan.setOnClickListener {
            BluetoothAdapter.getDefaultAdapter()?.startDiscovery()
        }
    }

    private fun adicionar(device: BluetoothDevice) {
        // Devices are deduplicated by MAC address, so a paired printer that the scan finds again
        // adds no second row.
        if (impressoras.none { it.endereco == device.address }) {
            // A device can report a null name, and then its address is used as the description.
            val impressora = Impressora(device.name ?: device.address, device.address)
            impressoras.add(impressora)
            adapter.add("${impressora.descricao}\n${impressora.endereco}")
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy. onCreate registered it, so each
        // instance unregisters exactly once.
        unregisterReceiver(receiver)
        super.onDestroy()
    }
}
