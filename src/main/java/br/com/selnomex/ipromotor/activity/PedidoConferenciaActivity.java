/*
 * Runs the audit of one order. The order number comes from the intent extra numero_pedido,
 * ConferenciaViewModel loads its data, and three tabs in a ViewPager present it. LiveData flags
 * from the view model open volume, location, weight and separator-error dialogs, whose
 * confirmations return through the onConfirm callbacks straight to the view model. When the view
 * model publishes a finished order number, the activity starts EnviarPedidoConferidoService,
 * returns that number as its result and asks to close. Apart from the early exit for a missing
 * number, closing goes through the overridden finish(), which the view model may refuse.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import br.com.selnomex.ipromotor.Adapter.PedidoConferenciaPageAdapter;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.dialog.ErrosDialog;
import br.com.selnomex.ipromotor.dialog.IAcaoDialog;
import br.com.selnomex.ipromotor.dialog.IAcaoErrosDialog;
import br.com.selnomex.ipromotor.dialog.IAcaoPesoDialog;
import br.com.selnomex.ipromotor.dialog.LocalizacaoDialog;
import br.com.selnomex.ipromotor.dialog.PesoDialog;
import br.com.selnomex.ipromotor.dialog.SAcaoDialog;
import br.com.selnomex.ipromotor.dialog.VolumeDialog;
import br.com.selnomex.ipromotor.services.EnviarPedidoConferidoService;
import br.com.selnomex.ipromotor.viewmodel.ConferenciaViewModel;

import com.google.android.material.tabs.TabLayout;

public class PedidoConferenciaActivity extends AppCompatActivity implements IAcaoDialog, SAcaoDialog, IAcaoErrosDialog, IAcaoPesoDialog {

    private ViewPager viewPager;
    private ConferenciaViewModel viewModel;
    private ActionBar bar;
    private String numero;
    private AudioManager audioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedido_conferencia);

        viewPager = findViewById(R.id.viewpager);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        PedidoConferenciaPageAdapter fragmentAdapter = new PedidoConferenciaPageAdapter(getSupportFragmentManager());

        viewPager.setAdapter(fragmentAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs_result);
        tabLayout.setupWithViewPager(viewPager);

        // The adapter must supply at least three pages, since getTabAt returns null past the last
        // tab.
        tabLayout.getTabAt(0).setIcon(R.drawable.item);
        tabLayout.getTabAt(1).setIcon(R.drawable.aseparar);
        tabLayout.getTabAt(2).setIcon(R.drawable.separados);

        numero = getIntent().getStringExtra("numero_pedido");

        // super.finish() skips the overridden finish(), which reads viewModel, and viewModel is
        // not created yet at this point.
        if(numero == null || numero.equals("")) {
            super.finish();
            return;
        }

        // Scoped to this activity, so a rotation keeps the same instance, yet carregarDados runs
        // again on every onCreate.
        viewModel = ViewModelProviders.of(this).get(ConferenciaViewModel.class);
        viewModel.carregarDados(numero);
        // Observers get values only once the activity is started, after onCreate returns, so bar,
        // assigned below, is set before ObserverQtdCaixasConf uses it.
        setupObservers();

        bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));
        bar.setTitle("Auditoria Pedido");
        bar.setSubtitle("Pedido: " + numero);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

            // Obter volume atual e volume máximo do stream de mídia
            int volumeAtual = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int volumeMaximo = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            // Verificar se o volume é menor que o máximo
            if (volumeAtual < volumeMaximo) {
                // Definir o volume para o máximo
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeMaximo, 0);
            } else if (volumeAtual == 0) {
                // Reached only when the current volume is not below the maximum, so here both are
                // 0. Its OK button also asks finish() to close the screen.
                showDialog("Por favor, aumente o volume do dispositivo.");
            }

            // Verificar modo de áudio
            int modoAudio = audioManager.getRingerMode();

            // Se o modo de áudio for silencioso ou modo de vibração mostre um Dialog
            if (modoAudio == AudioManager.RINGER_MODE_SILENT || modoAudio == AudioManager.RINGER_MODE_VIBRATE) {
                // Its OK button calls finish() too, so with sound off the screen closes as soon as
                // the view model allows it.
                showCustomDialog("Os sons do dispositivo estão desativados. Por Favor, ative!");
            }
    }

        /**
         * Kept in a field because the button listener in the custom layout is created before
         * create() returns the dialog; it refers to the latest custom dialog shown.
         */
        private AlertDialog dialog;

        private void setupObservers() {
        ObserverPedidoFinalizado();
        ObserverSolicitarVolume();
        ObserverSolicitarLocalizacao();
        ObserverSolicitarPeso();
        ObserverSolicitarErrosSeparador();
        ObserverQtdCaixasConf();
    }

    private void ObserverSolicitarVolume() {
        // A true value opens a new VolumeDialog whose confirmation arrives in onConfirm(int);
        // false does nothing. LiveData redelivers its current value to a new observer, for example
        // after rotation, which opens the dialog again.
        viewModel.solicitarVolume.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean solicitarVolume) {
                if (solicitarVolume) {
                    new VolumeDialog(PedidoConferenciaActivity.this)
                            .setOnConfirmarVolume(PedidoConferenciaActivity.this)
                            .show();
                }
            }
        });
    }

    /**
     * The location, weight and separator-error flags follow the same pattern, each with its own
     * dialog and confirmation callback.
     */
    private void ObserverSolicitarLocalizacao() {
        viewModel.solicitarLocalizacao.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean solicitarLocalizacao) {
                if (solicitarLocalizacao) {
                    new LocalizacaoDialog(PedidoConferenciaActivity.this)
                            .setOnConfirmarLocalizacao(PedidoConferenciaActivity.this)
                            .show();
                }
            }
        });
    }

    private void ObserverSolicitarPeso() {
        viewModel.solicitarPeso.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean solicitarPeso) {
                if (solicitarPeso) {
                    new PesoDialog(PedidoConferenciaActivity.this)
                            .setOnConfirmarPeso(PedidoConferenciaActivity.this)
                            .show();
                }
            }
        });
    }

    private void ObserverSolicitarErrosSeparador() {
        viewModel.solicitarErrosSeparadorPedido.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean solicitarErrosSep) {
                if (solicitarErrosSep) {
                    new ErrosDialog(PedidoConferenciaActivity.this)
                            .setOnConfirmarConfirmaErros(PedidoConferenciaActivity.this)
                            .show();
                }
            }
        });
    }

    private void ObserverQtdCaixasConf() {
        viewModel.qtdCaixasConf.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer qtd) {
                // Example: numero 123 and qtd 4 give the subtitle "Pedido: 123 - QtVol: 4".
                bar.setSubtitle("Pedido: " + numero + " - QtVol: " + qtd);
            }
        });
    }

    private void ObserverPedidoFinalizado() {
        viewModel.pedidoFinalizado.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pedido) {
                // An empty string means the order is not finished and is ignored; any other value
                // is the order number to send.
                if (!pedido.equalsIgnoreCase("")) {
                    Intent i = new Intent(PedidoConferenciaActivity.this, EnviarPedidoConferidoService.class);
                    i.putExtra("numero_pedido", pedido);
                    // The service gets the number under the same key this activity received it;
                    // the activity does not wait for the service.
                    startService(i);

                    Intent retorno = new Intent();
                    retorno.putExtra("numero_pedido", pedido);
                    setResult(RESULT_OK, retorno);
                    // Goes through the overridden finish(), so the result is set but the screen
                    // closes only if podeFecharConferencia allows it.
                    finish();
                }
            }
        });
    }

    private void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PedidoConferenciaActivity.this);
        builder.setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The OK button lives in the inflated layout, not in the builder, so its listener dismisses
     * the dialog through the field and then requests a close.
     */
    private void showCustomDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PedidoConferenciaActivity.this);

        // Infla o layout customizado do diálogo
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_audio_dispositivo, null);
        builder.setView(dialogView);

        // Configura a mensagem no TextView
        TextView textViewMessage = dialogView.findViewById(R.id.dialog_message);
        textViewMessage.setText(message);

        // Configura o botão OK
        Button buttonOk = dialogView.findViewById(R.id.button_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fecha o diálogo e finaliza a activity
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
            }
        });

        // Cria e mostra o diálogo
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Passes the volume count to the view model as text, so 3 becomes "3".
     */
    @Override
    public void onConfirm(int qtd) {
        viewModel.atualizarvolume(String.valueOf(qtd));
    }

    @Override
    public void onConfirm(double peso) {
        viewModel.atualizarpeso(peso);
    }

    @Override
    public void onConfirm(String qtd) {
        viewModel.InserirLocalizacao(qtd);
    }

    @Override
    public void onConfirmInserirErrosSeparacao(int qtd) {
        viewModel.InserirErrosSeparacao(qtd);
    }

    /**
     * Every finish() call in this class passes through here. When podeFecharConferencia returns
     * false, the call is dropped without notice and the screen stays open.
     */
    @Override
    public void finish() {
        if (viewModel.podeFecharConferencia())
            super.finish();
    }
}
