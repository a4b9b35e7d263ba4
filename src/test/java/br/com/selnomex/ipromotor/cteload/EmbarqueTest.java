package br.com.selnomex.ipromotor.cteload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import br.com.selnomex.ipromotor.AppTestBase;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.ConferenciaCarregamentoActivity;
import br.com.selnomex.ipromotor.activity.ListaEnderecoActivity;
import br.com.selnomex.ipromotor.activity.PesquisaCarregamentoActivity;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Cliente;
import br.com.selnomex.ipromotor.model.Volume;
import br.com.selnomex.ipromotor.services.EnviarConferenciaService;

/**
 * A load fetched, one client's address checked volume by volume (a volume of another client
 * refused) and the check uploaded by EnviarConferenciaService.
 */
public class EmbarqueTest extends AppTestBase {

    private ServiceController<EnviarConferenciaService> servico;

    @Test
    public void loadFetchedClientCheckedAndUploaded() throws Exception {
        ActivityController<PesquisaCarregamentoActivity> pesquisa = buscarCarregamento("8801");
        RecyclerView clientes = pesquisa.get().findViewById(R.id.rvListaItensEndereco);
        assertEquals(2, clientes.getAdapter().getItemCount());

        // clients come by sequence, highest first: the second row is client 2001
        ActivityController<ListaEnderecoActivity> lista = Robolectric.buildActivity(ListaEnderecoActivity.class,
                abrirLinha(pesquisa.get(), clientes, 1)).setup();
        RecyclerView enderecos = lista.get().findViewById(R.id.rvListaProdutos);
        Intent conferir = abrirLinha(lista.get(), enderecos, 0);

        // first visit: the address label read by the camera, one volume, then back
        ConferenciaCarregamentoActivity tela = Robolectric.buildActivity(ConferenciaCarregamentoActivity.class, conferir).setup().get();
        tela.findViewById(R.id.ibCodBarEndereco).performClick();
        Intent scan = shadowOf(tela).getNextStartedActivityForResult().intent;
        shadowOf(tela).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "70302"));
        EditText codigo = tela.findViewById(R.id.edtCodigo);
        assertTrue(codigo.isEnabled());
        enter(codigo, "600001");
        tela.findViewById(R.id.btVoltar).performClick();
        lista.pause().resume();
        View linha = row(enderecos, 0);
        assertEquals("Total Conferido: 1", text(linha, R.id.qtdVolumeConferidos));
        assertEquals("Grandeza: 2", text(linha, R.id.tvGrandeza));
        // the row is painted yellow (black or green elsewhere); its texts stay white on each
        assertEquals(Color.WHITE, ((TextView) linha.findViewById(R.id.tvGrandeza)).getCurrentTextColor());

        // second visit: the address typed, a volume of another client refused, the rest read
        tela = Robolectric.buildActivity(ConferenciaCarregamentoActivity.class, abrirLinha(lista.get(), enderecos, 0)).setup().get();
        for (int[] campo : new int[][]{{R.id.edtDeposito, 1}, {R.id.edtRua, 7}, {R.id.edtPredio, 3}, {R.id.edtNivel, 2}, {R.id.edtApto, 1}}) {
            ((EditText) tela.findViewById(campo[0])).setText(String.valueOf(campo[1]));
        }
        tela.findViewById(R.id.ibPesqEndereco).performClick();
        assertEquals("Leia os volumes: 1 de 3", text(tela, R.id.tvStatus));
        codigo = tela.findViewById(R.id.edtCodigo);
        for (String id : new String[]{"600004", "600002", "600003"}) {
            enter(codigo, id);
            if (id.equals("600004")) {
                assertEquals("Volume 600004 não pertence a este cliente/endereço.", dialogMessage());
            }
        }
        assertTrue(tela.isFinishing());

        // every address of the client checked: the list starts the upload and closes
        lista.pause().resume();
        assertTrue(lista.get().isFinishing());
        servico.withIntent(shadowOf(lista.get()).getNextStartedService()).startCommand(0, 1);
        // the search screen, bound to the service, is told when the client is sent and drops it
        waitUntil("the sent client dropped", () -> clientes.getAdapter().getItemCount() == 1);
        JSONArray retorno = backend.received("separacao/registrarConferenciaPedido/" + DEVICE_ID).get(0).formArray("retorno");
        assertEquals(3, retorno.length());
        JSONArray guardados = backend.table("carregamento_conferencias");
        assertEquals(3, guardados.length());
        for (int i = 0; i < 3; i++) {
            JSONObject v = guardados.getJSONObject(i);
            assertEquals(8801, v.getInt("carregamento"));
            assertTrue(v.getString("conference_date").matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        }
    }

    @Test
    public void refusedUploadIsReportedAndTheClientKept() throws Exception {
        // a client checked on the device with a volume the server doesn't have in that load
        DatabaseHelper db = new DatabaseHelper(app);
        Cliente cliente = new Cliente();
        cliente.setId(2002);
        cliente.setNome("EMPORIO DA PRACA");
        db.saveCliente(cliente);
        Volume volume = new Volume();
        volume.setId("600099");
        volume.setClienteId(2002);
        volume.setCarregamento(8801);
        volume.setConferido(true);
        volume.setDataHoraConferido("18/12/2024 10:00:00");
        db.saveVolume(volume);

        Robolectric.buildService(EnviarConferenciaService.class, new Intent(app, EnviarConferenciaService.class))
                .create().startCommand(0, 1);
        waitUntil("the failure reported", () -> !ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("ENVIAR_CONFERENCIA").get(0).msg.contains("600099"));
        assertEquals(1, db.getClientes().size());
        assertEquals(0, backend.table("carregamento_conferencias").length());
    }

    @Test
    public void configurationHidesTheSendButton() {
        prefs.edit().putString("pr_embarque_bloqueia_botao_enviar", "S").commit();
        // the send service isn't running, so the screen's bind (flags 0) connects nothing
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, EnviarConferenciaService.class));
        PesquisaCarregamentoActivity tela = Robolectric.buildActivity(PesquisaCarregamentoActivity.class).setup().get();
        assertEquals(View.GONE, tela.findViewById(R.id.btEnviar).getVisibility());
    }

    /** The search screen, bound to the (not yet started) send service, with the load fetched. */
    private ActivityController<PesquisaCarregamentoActivity> buscarCarregamento(String numero) {
        servico = Robolectric.buildService(EnviarConferenciaService.class).create();
        Intent bind = new Intent(app, EnviarConferenciaService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, EnviarConferenciaService.class), servico.get().onBind(bind));
        ActivityController<PesquisaCarregamentoActivity> pesquisa = Robolectric.buildActivity(PesquisaCarregamentoActivity.class).setup();
        ((EditText) pesquisa.get().findViewById(R.id.edtPesqCarregamento)).setText(numero);
        pesquisa.get().findViewById(R.id.ibInsereVolume).performClick();
        RecyclerView clientes = pesquisa.get().findViewById(R.id.rvListaItensEndereco);
        waitUntil("the load's clients", () -> clientes.getAdapter().getItemCount() > 0);
        return pesquisa;
    }

    /** Taps a row and returns the screen it starts. */
    private Intent abrirLinha(Activity from, RecyclerView rv, int posicao) {
        row(rv, posicao).performClick();
        return nextStartedActivity(from);
    }
}
