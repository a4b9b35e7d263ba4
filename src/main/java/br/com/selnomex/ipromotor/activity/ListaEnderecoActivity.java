/*
 * Shows the address and volume list for the client id passed as "clienteId". Once every address
 * has as many volumes checked as it holds, the screen plays a sound, starts the conference upload
 * service and closes. A missing id (0) shows an error dialog that finishes the screen. The list
 * views are then never set up, and onResume tests for that. Because onResume reloads the list and
 * repeats the check, returning from another screen can complete the client at once.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.Adapter.ItemEnderecoAdapter;
import br.com.selnomex.ipromotor.Adapter.SimpleDividerItemDecoration;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.EnderecoVolume;
import br.com.selnomex.ipromotor.services.EnviarConferenciaService;

import java.util.List;

public class ListaEnderecoActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Zero means no client id was supplied in the intent.
     */
    private int codCliente;
    private List<EnderecoVolume> lista;
    private DatabaseHelper db;
    private RecyclerView rvListaEndereco;
    private Button btVoltar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_endereco);
        Intent intent = getIntent();
        codCliente = intent.getIntExtra("clienteId",0);
        setTitle("Volumes Pedidos");
        ActionBar bar = getSupportActionBar();

        bar.setSubtitle("Embarque codcli: "+codCliente);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.ipromotor_color)));

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.rgb(228,120,50));
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // In this branch the views stay null, which is what onResume checks.
        if (codCliente == 0){
            new AlertDialog.Builder(this).setTitle(R.string.atention).setMessage(R.string.erro_cliente).setNeutralButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).show();
        }else {
            rvListaEndereco = (RecyclerView) findViewById(R.id.rvListaProdutos);
            btVoltar = findViewById(R.id.btVoltar);
            btVoltar.setOnClickListener(this);
            rvListaEndereco.setLayoutManager(new LinearLayoutManager(this));
            rvListaEndereco.addItemDecoration(new SimpleDividerItemDecoration( this ));
        }
        // The helper is created in both branches, so later reads never see a null db.
        db = new DatabaseHelper(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // No list is set up without a client; the error dialog closes the screen
        if (rvListaEndereco == null) {
            return;
        }
        // The list is re-queried on every resume, so counts changed elsewhere are shown.
        lista = db.getEnderecoVolumeCliente(codCliente);

        ItemEnderecoAdapter iea = new ItemEnderecoAdapter(this,lista,codCliente);
        rvListaEndereco.setAdapter(iea);

        // This runs after the adapter is set and may close the screen right away.
        verificarVolumesNaoConferidos(codCliente);

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btVoltar:
                finish();
                break;
        }
    }


    /**
     * Reads the client's addresses again and stops at the first one whose volume count differs
     * from its checked count. Example: 3/3 and 2/1 is incomplete, while 3/3 and 2/2 completes. An
     * empty list leaves the flag true, so it also counts as complete.
     */
    public void verificarVolumesNaoConferidos(int idCliente) {
        List<EnderecoVolume> enderecos = db.getEnderecoVolumeCliente(idCliente);
        boolean todosConferidos = true;

        for (EnderecoVolume endereco : enderecos) {
            if (endereco.getQtdVolumes() != endereco.getQtdConferido()) {
                todosConferidos = false;
                break;
            }
        }

        if (todosConferidos) {
            try {
                // A failure to play the sound is caught, so the service still starts. The player
                // releases itself when playback ends.
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.icqcheck);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The upload service is started before the screen finishes.
            Intent intent = new Intent(this, EnviarConferenciaService.class);
            startService(intent);



            Toast.makeText(this, "Cliente Concluido", Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
