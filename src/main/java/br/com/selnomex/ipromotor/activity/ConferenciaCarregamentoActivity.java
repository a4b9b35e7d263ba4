/*
 * The screen reads the "endereco" and "cliente" extras and loads the address's volumes. It then
 * gates volume reading behind address confirmation, which can come from typed fields or a scanned
 * label. Typed ids (button or ENTER) and camera scans all go through conferirVolume, which saves
 * each new check and finishes the screen when the count reaches the total. volumes holds every
 * volume of the client and address, and conferidos holds the checked subset; the adapter shows
 * conferidos. tipoLeitura is set before a camera scan and read when its result comes back, so one
 * scan at a time is assumed.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.selnomex.ipromotor.Adapter.ItemVolumeAdapter;
import br.com.selnomex.ipromotor.Adapter.SimpleDividerItemDecoration;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.databinding.ActivityConferenciaCarregamentoBinding;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.EnderecoVolume;
import br.com.selnomex.ipromotor.model.Volume;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Load check of one address of one client: the address is confirmed first, then each volume id
 * read is marked as checked (conferido 'S' and data_hora). Finishes with RESULT_OK once every
 * volume of the address is checked.
 */
public class ConferenciaCarregamentoActivity extends AppCompatActivity implements
        View.OnClickListener, View.OnKeyListener {

    // Which step a camera scan belongs to.
    private static final int LEITURA_ENDERECO = 0;
    private static final int LEITURA_VOLUME = 1;

    private ActivityConferenciaCarregamentoBinding binding;
    private DatabaseHelper db;
    private EnderecoVolume endereco;
    private int codCliente;
    /**
     * Loaded once in onCreate. conferirVolume searches it by id, and its size is the total shown
     * as "x de y".
     */
    private List<Volume> volumes;
    /**
     * The adapter is given this same list object, so adding to it and calling notifyDataSetChanged
     * is how new rows appear. It holds the same Volume objects as volumes.
     */
    private final List<Volume> conferidos = new ArrayList<>();
    private ItemVolumeAdapter adapter;
    /**
     * Holds only the step of the latest scan. A result always goes to the step chosen by the last
     * lerCodigoBarras call.
     */
    private int tipoLeitura;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConferenciaCarregamentoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        db = new DatabaseHelper(this);
        Intent intent = getIntent();
        endereco = (EnderecoVolume) intent.getSerializableExtra("endereco");
        // A missing "cliente" extra comes back as 0, which the check below treats as no client.
        codCliente = intent.getIntExtra("cliente", 0);

        setTitle("Conferência de Carregamento");
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setSubtitle("Embarque codcli: " + codCliente);
        }

        // Registered before the validation so that leaving works even on the early-exit paths.
        binding.btVoltar.setOnClickListener(this);

        // On this path volumes, adapter and the other listeners are never set up, so only btVoltar
        // and the dialog can be used.
        if (endereco == null || codCliente == 0) {
            avisarESair(getString(R.string.erro_cliente));
            return;
        }

        binding.ibCodBarEndereco.setOnClickListener(this);
        binding.ibPesqEndereco.setOnClickListener(this);
        binding.ibCodBarVolume.setOnClickListener(this);
        binding.ibPesqVolume.setOnClickListener(this);
        binding.edtCodigo.setOnKeyListener(this);

        mostrarEnderecoEsperado();

        // Volumes already checked in an earlier visit to this screen are listed as well.
        volumes = db.getVolumesClienteEndereco(codCliente, endereco);
        for (Volume vol : volumes) {
            if (vol.isConferido()) {
                conferidos.add(vol);
            }
        }
        adapter = new ItemVolumeAdapter(this, conferidos);
        binding.rvConferidos.setLayoutManager(new LinearLayoutManager(this));
        binding.rvConferidos.addItemDecoration(new SimpleDividerItemDecoration(this));
        binding.rvConferidos.setAdapter(adapter);

        // Checked after the adapter is attached, so the empty list is still bound when the dialog
        // closes the screen.
        if (volumes.isEmpty()) {
            avisarESair("Nenhum volume encontrado neste endereço.");
            return;
        }

        // A volume without any address has nothing to confirm, so volume reading starts at once.
        if (endereco.temEndereco() || endereco.temCodEndereco()) {
            // Volume input stays disabled until enderecoConfirmado enables it.
            habilitarVolume(false);
            binding.tvStatus.setText("Confirme o endereço.");
            binding.edtDeposito.requestFocus();
        } else {
            enderecoConfirmado();
        }
    }

    private void mostrarEnderecoEsperado() {
        binding.tvDeposito.setText("Depósito: " + endereco.getDeposito());
        binding.tvRua.setText("Rua: " + endereco.getRua());
        binding.tvPredio.setText("Prédio: " + endereco.getPredio());
        binding.tvNivel.setText("Nível: " + endereco.getNivel());
        binding.tvApto.setText("Apto: " + endereco.getApto());
        // The full location text is shown only for addresses that have an address code.
        if (endereco.temCodEndereco()) {
            binding.tvEndereco.setText("Localização: " + endereco.getEndereco());
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by identity against the binding's fields.
        if (v == binding.btVoltar) {
            finish();
        } else if (v == binding.ibCodBarEndereco) {
            lerCodigoBarras(LEITURA_ENDERECO);
        } else if (v == binding.ibPesqEndereco) {
            AppController.hideKeyboard(this, binding.edtApto);
            confirmarEnderecoDigitado();
        } else if (v == binding.ibCodBarVolume) {
            lerCodigoBarras(LEITURA_VOLUME);
        } else if (v == binding.ibPesqVolume) {
            AppController.hideKeyboard(this, binding.edtCodigo);
            conferirVolume(binding.edtCodigo.getText().toString());
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Scanners end the volume id with ENTER; only ACTION_DOWN checks it, so one read counts once.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Returning true on both ACTION_DOWN and ACTION_UP consumes ENTER, so the field never
            // receives it as input.
            if (event.getAction() == KeyEvent.ACTION_DOWN && v == binding.edtCodigo) {
                conferirVolume(binding.edtCodigo.getText().toString());
            }
            return true;
        }
        return false;
    }

    /**
     * Starts the ZXing scan; the result arrives in onActivityResult.
     */
    private void lerCodigoBarras(int tipo) {
        this.tipoLeitura = tipo;
        new IntentIntegrator(this).initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not its own; those results
        // go to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String barcode = result.getContents();
            // A cancelled or empty scan is ignored.
            if (barcode != null && !"".equals(barcode)) {
                if (tipoLeitura == LEITURA_ENDERECO) {
                    confirmarEnderecoLido(barcode);
                } else {
                    conferirVolume(barcode);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Typed address: depósito, rua, prédio, nível and apto must all equal the expected ones.
     */
    private void confirmarEnderecoDigitado() {
        // The && chain stops at the first field that does not match. A field that is blank or not
        // a number counts as a mismatch through valorIgual.
        boolean confere = valorIgual(binding.edtDeposito, endereco.getDeposito())
                && valorIgual(binding.edtRua, endereco.getRua())
                && valorIgual(binding.edtPredio, endereco.getPredio())
                && valorIgual(binding.edtNivel, endereco.getNivel())
                && valorIgual(binding.edtApto, endereco.getApto());
        if (confere) {
            enderecoConfirmado();
        } else {
            enderecoErrado("Endereço informado não confere.");
        }
    }

    /**
     * Scanned address label: it must hold the address code (leading zeros ignored) or the
     * address text.
     */
    private void confirmarEnderecoLido(String codigo) {
        // Scanners may append a line break; it is removed along with surrounding spaces before
        // comparing.
        String lido = codigo.replace("\n", "").trim();
        // The regex strips leading zeros but keeps a final lone zero, so "000123" becomes "123"
        // and "000" becomes "0". The text alternative needs an exact, case-sensitive match with
        // the trimmed address text.
        boolean confere = (endereco.temCodEndereco()
                && lido.replaceFirst("^0+(?!$)", "").equals(String.valueOf(endereco.getCodEndereco())))
                || (endereco.getEndereco() != null && lido.equals(endereco.getEndereco().trim()));
        if (confere) {
            // The expected values fill the fields, so the fields that enderecoConfirmado locks
            // show the confirmed address.
            binding.edtDeposito.setText(String.valueOf(endereco.getDeposito()));
            binding.edtRua.setText(String.valueOf(endereco.getRua()));
            binding.edtPredio.setText(String.valueOf(endereco.getPredio()));
            binding.edtNivel.setText(String.valueOf(endereco.getNivel()));
            binding.edtApto.setText(String.valueOf(endereco.getApto()));
            enderecoConfirmado();
        } else {
            enderecoErrado("Endereço lido (" + lido + ") não confere.");
        }
    }

    /**
     * The field is trimmed and parsed as an int, so " 012 " matches 12, while "", "1a" or an
     * out-of-range number returns false instead of throwing.
     */
    private boolean valorIgual(EditText edt, int esperado) {
        try {
            return Integer.parseInt(edt.getText().toString().trim()) == esperado;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void enderecoErrado(String mensagem) {
        // A wrong address gets a sound, a status line and a dialog. It changes no state, so the
        // user can try again.
        tocarSom(R.raw.erroicq);
        binding.tvStatus.setText(mensagem);
        new AlertDialog.Builder(this).setTitle(R.string.atention)
                .setMessage(mensagem)
                .setNeutralButton("OK", null)
                .show();
    }

    /**
     * Locks the address fields and opens volume reading.
     */
    private void enderecoConfirmado() {
        binding.edtDeposito.setEnabled(false);
        binding.edtRua.setEnabled(false);
        binding.edtPredio.setEnabled(false);
        binding.edtNivel.setEnabled(false);
        binding.edtApto.setEnabled(false);
        binding.ibCodBarEndereco.setEnabled(false);
        binding.ibPesqEndereco.setEnabled(false);
        habilitarVolume(true);
        // Counts include volumes checked in earlier visits, for example "Leia os volumes: 2 de 5".
        binding.tvStatus.setText("Leia os volumes: " + conferidos.size() + " de " + volumes.size());
        binding.edtCodigo.setText("");
        binding.edtCodigo.requestFocus();
    }

    private void habilitarVolume(boolean habilitar) {
        binding.edtCodigo.setEnabled(habilitar);
        binding.ibCodBarVolume.setEnabled(habilitar);
        binding.ibPesqVolume.setEnabled(habilitar);
    }

    /**
     * Marks the volume with this id as checked, or says why it was refused.
     */
    private void conferirVolume(String codigo) {
        // The field is cleared and refocused before any validation, so the next scanner read
        // starts from an empty field even after a refusal.
        String id = codigo.replace("\n", "").trim();
        binding.edtCodigo.setText("");
        binding.edtCodigo.requestFocus();

        if (id.isEmpty()) {
            binding.tvStatus.setText("Informe o volume.");
            return;
        }

        Volume volume = null;
        // Ids are compared exactly, after trimming, and the first volume with that id is used.
        for (Volume vol : volumes) {
            if (id.equals(vol.getId())) {
                volume = vol;
                break;
            }
        }

        if (volume == null) {
            tocarSom(R.raw.erroicq);
            String mensagem = "Volume " + id + " não pertence a este cliente/endereço.";
            binding.tvStatus.setText(mensagem);
            new AlertDialog.Builder(this).setTitle(R.string.atention)
                    .setMessage(mensagem)
                    .setNeutralButton("OK", null)
                    .show();
            return;
        }

        // A repeated read only updates the status line, with no sound or dialog, and counts
        // nothing.
        if (volume.isConferido()) {
            binding.tvStatus.setText("Volume " + id + " já conferido.");
            return;
        }

        // The volume is marked in memory first, because saveVolume persists the object as it
        // stands. The timestamp uses a day/month/year date and a 24-hour time with seconds.
        volume.setConferido(true);
        volume.setDataHoraConferido(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));

        // On a failed save both fields are reverted and the volume is not added to conferidos, so
        // it stays unchecked and can be read again.
        if (!db.saveVolume(volume)) {
            volume.setConferido(false);
            volume.setDataHoraConferido(null);
            tocarSom(R.raw.erroicq);
            binding.tvStatus.setText(getString(R.string.erro_salvar_volume) + id);
            return;
        }

        // A volume is added only after a successful save, so conferidos never holds an unsaved
        // check.
        conferidos.add(volume);
        adapter.notifyDataSetChanged();
        binding.tvStatus.setText("Volume " + id + " conferido: " + conferidos.size() + " de " + volumes.size());

        // With 5 volumes, the fifth successful save makes 5 == 5, which plays the success sound
        // and finishes with RESULT_OK.
        if (conferidos.size() == volumes.size()) {
            tocarSom(R.raw.icqcheck);
            Toast.makeText(this, R.string.endereco_coferido, Toast.LENGTH_LONG).show();
            setResult(RESULT_OK);
            finish();
        }
    }

    private void tocarSom(int som) {
        // A sound that fails to play does not stop the check.
        try {
            // Each call creates its own player, which releases itself when playback completes.
            MediaPlayer mediaPlayer = MediaPlayer.create(this, som);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Shows the message; OK closes the screen. */
    private void avisarESair(String mensagem) {
        // The dialog cannot be dismissed with back or an outside tap, so the only way on is OK,
        // which closes the screen.
        new AlertDialog.Builder(this).setTitle(R.string.atention).setMessage(mensagem)
                .setCancelable(false)
                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }
}
