/*
 * Keeps an order blocked until the user types a counter-password derived from the block code shown
 * on screen. onCreate loads the current order header from DatabaseHelper and shows its block id in
 * tvsenha. The button calls desbloqueio, which checks the typed value against that id. On a match
 * the unblock is sent through AppController and recorded locally, and the orders list opens;
 * otherwise the field is cleared for another try.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Pedc;

import java.security.SecureRandom;
import java.util.Random;

public class ActivateBloqueioActivity extends AppCompatActivity implements View.OnKeyListener {

    EditText  edtContraSenha;
    TextView tvsenha;
    AppController appController;
    int contraSenha;
    /**
     * Loaded in onCreate. desbloqueio reads its order number, box number and block id from it.
     */
    Pedc Pedc;
    public MediaPlayer mp;
    private DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloqueio_device);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Atividade Bloqueada");

        TextView imeiView = (TextView)findViewById(R.id.imei);
        tvsenha = (TextView) findViewById(R.id.tvsenha);
        edtContraSenha = (EditText) findViewById(R.id.edtContraSenha);
        Button activate = (Button) findViewById(R.id.activate);
        activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                desbloqueio();
            }
        });

        edtContraSenha.setOnKeyListener(this);
        db = new DatabaseHelper(this);

        // getCabecalho must return a header here, since its block id is read right away to fill
        // tvsenha.
        Pedc = db.getCabecalho();
        String Senha = Pedc.getIdbloqueio();

        tvsenha.setText(Senha);
        edtContraSenha.requestFocus();
    }

    public void desbloqueio(){

        int ValorDigitado, ValorSenha;
        try {
            // Both texts must parse as int. An empty field or non-digit text shows the error
            // toast, clears the input and stops.
            ValorDigitado  =  Integer.parseInt(edtContraSenha.getText().toString());
            ValorSenha = Integer.parseInt(tvsenha.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "Erro de Contra Senha, Favor Verificar novamente", Toast.LENGTH_LONG).show();
            edtContraSenha.setText("");
            edtContraSenha.requestFocus();
            return;
        }
        int testesenha , s=-5050;

       // The expected answer is the shown code times 3 plus s. For example, code 2000 gives 6000 -
       // 5050 = 950, so only 950 unlocks. Codes above about 715 million overflow int when tripled
       // and wrap around.
       testesenha = (ValorSenha * 3) + s ;

        if (testesenha == ValorDigitado){

            String NUMPED = Pedc.getNumped();

            // Sends the unblock to the server first, then marks the order unblocked locally; both
            // are keyed by the order number.
            AppController.getInstance().syncdesbloqueioinativo(NUMPED, Pedc.getNumcaixa(), Pedc.getIdbloqueio());
            db.updateDesBloqueioInatividade(NUMPED);

            mp = mp.create(this, R.raw.enviarservidor);
            // The player releases itself when the sound ends, since nothing keeps it after this
            // activity finishes.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            mp.start();

            // Finishing here means back from the orders list does not return to this lock screen.
            Intent intent = new Intent(this, PedidosActivity.class);
            startActivity(intent);
            finish();
        } else{
            CharSequence text = "Erro de Contra Senha, Favor Verificar novamente";
            int duration = Toast.LENGTH_LONG;

            Toast toast = Toast.makeText(getApplicationContext(), text, duration);
            toast.show();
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
        getMenuInflater().inflate(R.menu.global, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Draws a value from 0 to 999998 with SecureRandom, stores it in contraSenha and returns it as
     * text.
     */
    private String gerarSenha(){

        Random s = new SecureRandom();
        contraSenha = s.nextInt(999999);

        int senhaValor = contraSenha;
        return senhaValor+"";

    }

    /**
     * Skips super, so back opens MainActivity while this activity stays in the stack beneath it.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}
