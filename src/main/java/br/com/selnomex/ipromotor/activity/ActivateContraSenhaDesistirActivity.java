/*
 * Shows a random number and accepts the withdrawal only when the user types the counter-code
 * derived from it. onCreate loads the current order header from DatabaseHelper, reads the reason
 * passed in the "motivo" extra and puts the generated number in tvsenha. desbloqueio later reads
 * that displayed text back to work out the expected answer. On a match it sends the withdrawal
 * through AppController.syncDesistir with the header's order and box numbers, plays a sound and
 * moves to PedidosActivity; on a mismatch it clears the input for another try.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Pedc;

import java.util.Random;

public class ActivateContraSenhaDesistirActivity extends AppCompatActivity implements View.OnKeyListener {

    EditText edtContraSenha;
    TextView tvsenha;
    /**
     * Holds the last generated number, from 0 to 999998; the check in desbloqueio reads the number
     * back from tvsenha, not from this field.
     */
    int contraSenha;
    private DatabaseHelper db;
    Pedc Pedc;
    String motivodesistir;
    AppController appController;

    public   MediaPlayer mp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloqueio_contasenha_desistir);
        getSupportActionBar().setTitle("Contra Senha");

        TextView tvimei = (TextView) findViewById(R.id.imei);
        tvsenha = (TextView) findViewById(R.id.tvsenha);
        edtContraSenha = (EditText) findViewById(R.id.edtContraSenha);


        Button activate = (Button) findViewById(R.id.activate);
        activate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                desbloqueio();
            }
        });

        edtContraSenha.setOnKeyListener(this);
        db = new DatabaseHelper(this);
        // The header is read once here, and desbloqueio dereferences it only after a correct code,
        // so it must be non-null by then.
        Pedc = db.getCabecalho();

        String Senha = gerarSenha();
        motivodesistir = getIntent().getStringExtra("motivo");
        tvsenha.setText(Senha);
        edtContraSenha.requestFocus();
    }

    public void desbloqueio() {
        int ValorDigitado;
        try {
            // Empty or non-numeric text, or a number outside int range, ends up in the catch and
            // gets the same message as a wrong code.
            ValorDigitado = Integer.parseInt(edtContraSenha.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(),"Erro de Contra Senha, Favor Verificar novamente", Toast.LENGTH_LONG).show();
            edtContraSenha.setText("");
            edtContraSenha.requestFocus();
            return;
        }
        int ValorSenha = Integer.parseInt(tvsenha.getText().toString());
        // expected answer: displayed code * 3 - 5050
        int feito = ValorSenha*3;
        // Worked example: a shown 1000 gives 3000 - 5050 = -2050. Any shown value up to 1683
        // expects a negative answer (1683 gives -1, 1684 gives 2). The largest value, 999998,
        // gives 2999994, which still fits in an int.
        int testesenha =  feito-5050;

        if (testesenha == ValorDigitado) {

            String NumPedido = Pedc.getNumped();
            AppController.getInstance().syncDesistir(Pedc.getNumped(),Pedc.getNumcaixa(),"0",motivodesistir, false);
            mp = MediaPlayer.create(this, R.raw.enviarservidor);
            // The player releases itself when the sound ends, because finish() runs right after
            // start() and nothing else here frees it.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            mp.start();
            Intent intent = new Intent(this, PedidosActivity.class);
            startActivity(intent);
            // Finishing removes this prompt, so going back from PedidosActivity does not return to
            // it.
            finish();
        } else {
            Toast.makeText(getApplicationContext(),"Erro de Contra Senha, Favor Verificar novamente", Toast.LENGTH_LONG).show();
            edtContraSenha.setText("");
            edtContraSenha.requestFocus();
        }
    }

    public void unlockDevice() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.global, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        return super.onOptionsItemSelected(item);
    }

    private String gerarSenha() {
        Random numeroAleatorio = new Random();
        // The bound is exclusive, so the result is 0 to 999998 and is shown without zero padding.
        contraSenha = numeroAleatorio.nextInt(999999);
        int Senha = contraSenha;
        return Senha + "";
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key to the EditText's normal handling.
        return false;
    }
    @Override
    public void onBackPressed() {
        // Back opens MainActivity and does not call super, so the back press by itself does not
        // close this screen.
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
    }
}
