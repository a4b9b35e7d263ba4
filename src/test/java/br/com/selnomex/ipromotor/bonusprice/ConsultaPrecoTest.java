/*
 * Checks the price lookup screen together with a shelf label printed over Bluetooth. The test
 * pairs one printer and picks it in PrinterListActivity, which is started for a result that the
 * test hands back itself. It then looks up a barcode and prints. The bytes written to the
 * printer's socket are read through its shadow until the closing POPRINT line and compared as a
 * whole. The second test shows that an unknown barcode raises a dialog, empties the price and
 * disables printing.
 */
package br.com.selnomex.ipromotor.bonusprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.ui.consultapreco.ConsultaPrecoActivity;
import br.com.selnomex.ipromotor.ui.consultapreco.bluetooth.PrinterListActivity;
import br.com.selnomex.ipromotor.util.DeviceConnFactoryManager;

/**
 * Price lookup by barcode and the shelf label printed on the Bluetooth printer chosen in the
 * printer list (the CPCL that ConsultaPrecoViewModel builds with CpclCommand, as the printer gets it).
 */
public class ConsultaPrecoTest extends AppTestBase {

    @Test
    public void priceFoundAndLabelPrintedOnChosenPrinter() throws Exception {
        // the device's part: a paired label printer
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // The printer is paired with a fixed address, and the list joins its name and address with
        // a newline.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("ZQ320 ETIQUETAS");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));

        ConsultaPrecoActivity screen = Robolectric.buildActivity(ConsultaPrecoActivity.class).setup().get();
        // btPesqImp opens the printer list for a result.
        screen.findViewById(R.id.btPesqImp).performClick();
        Intent listIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        PrinterListActivity list = Robolectric.buildActivity(PrinterListActivity.class, listIntent).setup().get();
        ListView devices = list.findViewById(R.id.lvPairedDevices);
        assertEquals("ZQ320 ETIQUETAS\n00:11:22:33:44:55", devices.getAdapter().getItem(0));
        // Clicking the first row picks that printer and finishes the list with a result.
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
        assertTrue(list.isFinishing());
        // The list's result code and intent are passed to the lookup screen by hand, since
        // Robolectric does not deliver them.
        shadowOf(screen).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Once a printer is chosen, only its name is shown.
        assertEquals("ZQ320 ETIQUETAS", text(screen, R.id.tvDescricaoDispositivo));

        ((EditText) screen.findViewById(R.id.edtCodBarras)).setText("7891234500030");
        screen.findViewById(R.id.btPesqProduto).performClick();
        // The lookup finishes later, so the price is polled for.
        waitUntil("the price", () -> "6.99".equals(text(screen, R.id.tvPreco)));
        assertEquals("OLEO DE SOJA REFINADO GARRAFA PET 900ML CAIXA COM 20", text(screen, R.id.tvDescricaoProduto));

        // Printing opens a socket through DeviceConnFactoryManager. Both the manager and its port
        // appear later, so the test polls for them.
        screen.findViewById(R.id.btImprimir).performClick();
        waitUntil("the printer's socket", () -> DeviceConnFactoryManager.getDeviceConnFactoryManager() != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManager().mPort != null);
        // The socket shadow's output sink exposes every byte written to the printer.
        InputStream printed = shadowOf(DeviceConnFactoryManager.getDeviceConnFactoryManager().mPort).getOutputStreamSink();
        ByteArrayOutputStream label = new ByteArrayOutputStream();
        // Each poll drains what has arrived into label, and the wait ends when the text ends with
        // POPRINT and CRLF.
        waitUntil("the whole label", () -> {
            try {
                while (printed.available() > 0) {
                    label.write(printed.read());
                }
            } catch (Exception e) {
                // A read failure becomes an assertion error because the lambda cannot throw
                // checked exceptions.
                throw new AssertionError(e);
            }
            return label.toString().endsWith("POPRINT\r\n");
        });
        // The label is compared whole as ISO-8859-1, with CRLF line ends including a final one.
        // The description wraps across two text lines, and the price appears as 6,99 even though
        // the screen shows 6.99.
        assertEquals(String.join("\r\n",
                "! 0 200 200 900 1",
                "CENTER",
                "LEFT",
                "T90 0 5 0 870 OLEO DE SOJA REFINADO GARRAFA PET 900ML CA",
                "T90 0 5 30 870 IXA COM 20",
                "T90 0 55 110 870 R$",
                "T90 4 4 60 790 6,99",
                "LEFT",
                "BARCODE-TEXT 5 0 3",
                "VB EAN13 1 1 60 90 350 7891234500030",
                "LEFT",
                "T 0 2 0 0 vendor.example",
                "POPRINT", ""), new String(label.toByteArray(), StandardCharsets.ISO_8859_1));
    }

    @Test
    public void unknownBarcodeClearsTheProductShown() {
        ConsultaPrecoActivity screen = Robolectric.buildActivity(ConsultaPrecoActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edtCodBarras)).setText("7891234500030");
        screen.findViewById(R.id.btPesqProduto).performClick();
        waitUntil("the price", () -> "6.99".equals(text(screen, R.id.tvPreco)));
        ((EditText) screen.findViewById(R.id.edtCodBarras)).setText("7890000000000");
        screen.findViewById(R.id.btPesqProduto).performClick();
        // The dialog appears for a code that has no product.
        dialogShowing("Produto não encontrado");
        assertEquals("", text(screen, R.id.tvPreco));
        // The print button is disabled once no product is shown.
        assertTrue(!screen.findViewById(R.id.btImprimir).isEnabled());
    }
}
