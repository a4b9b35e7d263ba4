/*
 * Lets a user build a logistics pallet by scanning volume IDs, pairing each with a box-type code,
 * storing each pair in the local database and then sending the list with a chosen level and the
 * user's registration number. Entry runs in two stages switched by CarregarItem: first the volume
 * field is active, then, after inserirVolume accepts an ID, the box-type field is active, and
 * inserirTipoCaixa saves the pair and switches back. Whether the box type must be typed depends on
 * the ObrigaTipoCaixa parameter read in onCreate; otherwise "0000" is filled in automatically. The
 * Enter key and the buttons lead to the same methods, and carregalista rebuilds the visible list
 * from the database.
 */
package br.com.selnomex.ipromotor.activity.MontarPalete;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.Adapter.ItemVolumePaleteAdapter;
import br.com.selnomex.ipromotor.Adapter.SimpleDividerItemDecoration;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.VolumePalete;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MontaPaleteActivity extends AppCompatActivity implements View.OnKeyListener, View.OnClickListener {

    private SharedPreferences prefs;
    private DatabaseHelper db;
    Parametros Params;
    /**
     * Instance obtained once when the activity is constructed; it is used only to start the pallet
     * upload in enviarDados.
     */
    private final AppController appController = AppController.getInstance();
    private EditText edtidvolume, edtidtipocaixa, edtIddelete;
    private RecyclerView rvListaVolumes;
    private TextView tvContador, textView48;
    private ImageButton ibInsereVolume, ibdelete, imageButton;
    private ProgressDialog progressDialog;
    private int nowclicked = -1;
    private CheckBox cb_nivel_4, cb_nivel_zero, cb_nivel_casinha;
    private Button btEnviar, btVoltar;
    /**
     * Registration number typed in the send dialog, overwritten on each confirmation and passed to
     * syncVolumesPalete.
     */
    private String m_Text = "";
    /**
     * Defaults to "N", which stays in effect when no parameters row exists. Only "S" makes
     * CarregarItem wait for a typed box type, while onCreate hides the field only for "N".
     */
    private String ObrigaTipoCaixa = "N";
    int contacheck = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monta_palete);

        db = new DatabaseHelper(this);
        edtidvolume = (EditText) findViewById(R.id.edtidvolume);
        edtidtipocaixa = (EditText) findViewById(R.id.edicodbarras);
        ibInsereVolume = (ImageButton) findViewById(R.id.ibInsereVolume);
        imageButton = (ImageButton) findViewById(R.id.ibinsereTipoCaixa);
        btEnviar = findViewById(R.id.btEnviar);
        btVoltar = findViewById(R.id.btVoltar);
        rvListaVolumes = (RecyclerView) findViewById(R.id.rvListaItensEndereco);
        tvContador = (TextView) findViewById(R.id.tvContador);
        textView48 = findViewById(R.id.textView48);

        cb_nivel_4 =  findViewById(R.id.cb_nivel_4);
        cb_nivel_zero = findViewById(R.id.cb_nivel_zero);
        cb_nivel_casinha = findViewById(R.id.cb_nivel_casinha);

        rvListaVolumes.setLayoutManager(new LinearLayoutManager(this));
        rvListaVolumes.addItemDecoration(new SimpleDividerItemDecoration(this));
        ibInsereVolume.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        btEnviar.setOnClickListener(this);
        btVoltar.setOnClickListener(this);

        edtidvolume.setOnKeyListener(this);
        edtidtipocaixa.setOnKeyListener(this);

        //Preferencias de usuario
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A null result leaves ObrigaTipoCaixa at "N", so the box type is then optional.
        Params = db.getParametros();

        if (Params != null) {
            ObrigaTipoCaixa = Params.getObrigaTipoCaxa().toString();
        }

        if (ObrigaTipoCaixa.equals("N")) {
            // INVISIBLE rather than GONE keeps the layout space, so the other views do not shift.
            edtidtipocaixa.setVisibility(View.INVISIBLE);
            textView48.setVisibility(View.INVISIBLE);
            imageButton.setVisibility(View.INVISIBLE);
        }

        //Muda barra superior
        setTitle("Montar Palete Logistica");
        ActionBar bar = getSupportActionBar();
        // Shows the user stored under "identification_user" in the default preferences, or "S"
        // when none is stored.
        bar.setSubtitle("User: " + prefs.getString("identification_user", "S"));
        bar.setLogo(R.drawable.logo_tranp_245x110);

        //Muda a cor da barra superior
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.ipromotor_color)));

        //Muda a cor da barra de status
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from the database on every return to the screen, so stored volumes reappear, and
        // CarregarItem(false) resets the form to the volume stage.
        carregalista();
        CarregarItem(false);
        // One or zero items use the singular label, so 0 shows "Volume: 0" and 3 shows "Volumes:
        // 3".
        if (rvListaVolumes.getAdapter().getItemCount() <= 1) {
            tvContador.setText("Volume: " + rvListaVolumes.getAdapter().getItemCount());
        } else
            tvContador.setText("Volumes: " + rvListaVolumes.getAdapter().getItemCount());
    }

    public void carregalista() {

        // A new adapter replaces the old one on each call, so the list matches the database and
        // drops any entry held only in the previous adapter.
        List<VolumePalete> lista = db.getvolumePaletes();
        ItemVolumePaleteAdapter adapter = new ItemVolumePaleteAdapter(this, lista);
        rvListaVolumes.setAdapter(adapter);

        if (rvListaVolumes.getAdapter().getItemCount() <= 1) {
            tvContador.setText("Volume: " + rvListaVolumes.getAdapter().getItemCount());
        } else
            tvContador.setText("Volumes: " + rvListaVolumes.getAdapter().getItemCount());

    }

    /**
     * true enables only the box-type field and button; false enables only the volume field and
     * button, clears both fields and focuses the volume field.
     */
    public void CarregarItem(boolean inserindo) {
        edtidvolume.setEnabled(!inserindo);
        ibInsereVolume.setEnabled(!inserindo);

        edtidtipocaixa.setEnabled(inserindo);
        imageButton.setEnabled(inserindo);

        if (!inserindo) {
            edtidtipocaixa.setText("");
            edtidvolume.setText("");
            edtidvolume.requestFocus();
        } else {
            if (ObrigaTipoCaixa.equals("S")) {
                edtidtipocaixa.requestFocus();
            } else {
                // When the box type is optional, "0000" is saved at once, so an accepted volume
                // goes straight to the database; inserirTipoCaixa then calls CarregarItem(false),
                // returning to the volume stage before this call's own carregalista runs.
                edtidtipocaixa.setText("0000");
                inserirTipoCaixa();
            }
        }

        carregalista();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A count below 1 from getVerificaVolume means the ID is not stored yet; a duplicate
            // gets a fullscreen alert and the field is cleared for a new scan.
            case R.id.ibInsereVolume:
                // Verificar se o volume ja foi lido

                if (db.getVerificaVolume(edtidvolume.getText().toString()) < 1) {
                    AppController.hideKeyboard(this, edtidvolume);
                    inserirVolume();
                    // These two steps run whatever inserirVolume decided; the box-type field only
                    // accepts input once CarregarItem(true) has enabled it.
                    edtidtipocaixa.setText("");
                    edtidtipocaixa.requestFocus();
                } else {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
                    dialog.setTitle(R.string.atention)
                            .setMessage("Volume já lido, " + edtidvolume.getText().toString() + ", verifique")
                            .setNeutralButton("OK", null)
                            .show();
                    edtidvolume.setText("");
                    edtidvolume.requestFocus();
                }
                break;
            case R.id.ibinsereTipoCaixa:
                inserirTipoCaixa();
                break;
            case R.id.btVoltar:
                finish();
                break;
            case R.id.btEnviar:
                enviarDados();
                break;
            default:
                break;

        }
    }


    public void inserirVolume() {

        final String idvolume = edtidvolume.getText().toString();
        // Up to nine characters are accepted: "123456789" passes, while "1234567890" (ten) shows
        // the error and keeps the volume stage.
        if (idvolume.length() > 9) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("Volume Errado")
                    .setMessage("Verifique o id do VOLUME:" + idvolume)
                    .setNeutralButton("Entendi", null)
                    .show();
        } else if (idvolume.equals("")) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(R.string.atention)
                    .setMessage("ID do volume não Informado")
                    .setNeutralButton("OK", null)
                    .show();
        } else {
            // Only a non-empty ID of at most nine characters moves the form to the box-type stage.
            CarregarItem(true);
        }

    }

    public void inserirTipoCaixa() {

        final String idcaixa = edtidtipocaixa.getText().toString();

        if (idcaixa.equals("")) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(R.string.atention)
                    .setMessage("ID do tipo de caixa deve ser informado")
                    .setNeutralButton("OK", null)
                    .show();
        } else {
            final String idvolume = edtidvolume.getText().toString();
            // Timestamp uses day/month/year with a 24-hour clock in the device's default time
            // zone; it is stored as text with the volume.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String currentDate = sdf.format(new Date());
            // The volume ID is read again from the field, which CarregarItem(true) disabled but
            // did not clear, so it still holds the accepted ID.
            VolumePalete volume = new VolumePalete(idvolume, currentDate, idcaixa);

            //Inseriu no banco local
            db.newVolumePalete(volume);

            //Inseriu na lista
            ((ItemVolumePaleteAdapter) rvListaVolumes.getAdapter()).InserirVolume(volume);

            // Always the plural label here, but CarregarItem on the next line calls carregalista,
            // which rewrites the counter using the singular or plural rule.
            tvContador.setText("Volumes: " + rvListaVolumes.getAdapter().getItemCount());
            CarregarItem(false);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {


        // Every Enter event, down or up, returns true, so the field never receives a newline or a
        // focus move from Enter; work is done only on ACTION_DOWN, so one key press acts once.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (v.getId()) {
                    case R.id.edtidvolume:
                        //Ao pressionar ENTER (KEYCODE_ENTER = 66)
                        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                            if (db.getVerificaVolume(edtidvolume.getText().toString()) < 1) {
                                // Same duplicate check as the button path, but without hiding the
                                // keyboard, and the alert uses the default theme instead of the
                                // fullscreen one.
                                inserirVolume();
                                edtidtipocaixa.setText("");
                                edtidtipocaixa.requestFocus();
                            } else {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                                dialog.setTitle(R.string.atention)
                                        .setMessage("Volume já lido, " + edtidvolume.getText().toString() + ", verifique")
                                        .setNeutralButton("OK", null)
                                        .show();
                                edtidvolume.setText("");
                                edtidvolume.requestFocus();
                            }
                        }
                        break;
                    case R.id.edicodbarras:
                        //Ao pressionar ENTER (KEYCODE_ENTER = 66)
                        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                            // Hides the keyboard before saving, since the save returns the form to
                            // the volume stage.
                            AppController.hideKeyboard(this, edtidtipocaixa);
                            inserirTipoCaixa();
                        }
                        break;
                    default:
                        break;
                }
            }
            return true;
        } else
            return false;
    }

    private void RemoveRegistroVolume(String ids) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("eMidia");
        builder.setMessage("Tem certeza que vai deletar este item? \n" +
                "Deletando Você tem que ler o item \n" +
                "Novamente!");
        builder.setPositiveButton("Deletar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(MontaPaleteActivity.this, "Item Deletado:" + edtIddelete.getText().toString(), Toast.LENGTH_SHORT).show();
                db.deleteVolumePaleteItem(edtIddelete.getText().toString());
                carregalista();
                AppController.hideKeyboard(MontaPaleteActivity.this, edtIddelete);
                edtIddelete.setText("");
                edtidvolume.requestFocus();
            }
        });
        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(MontaPaleteActivity.this, "negativo=" + which, Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog alerta = builder.create();
        alerta.show();
    }

    private void enviarDados(){

        // Counts the checked level boxes; exactly one is required, so none or two checked (count 0
        // or 2) only shows the toast.
        int contacheck = 0;
        CheckBox[] checkBoxes = {cb_nivel_4, cb_nivel_zero, cb_nivel_casinha};

        for(CheckBox checkBox: checkBoxes){

            if (checkBox.isChecked())
                contacheck++;

        }

        if (contacheck != 1)
            Toast.makeText(this,"Você deve escolher apenas um endereço",Toast.LENGTH_SHORT).show();
        else{

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Informe sua Matricula");

            // Set up the input
            final EditText input = new EditText(this);
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            // Plain-text field inside the dialog for the registration number.
            builder.setView(input);

            // Set up the buttons
            builder.setPositiveButton("Montar Palete", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    m_Text = input.getText().toString();

                    // An empty entry shows an alert; the positive button has already closed the
                    // input dialog, so the user must press Enviar again.
                    if (m_Text.equals("")){
                        new AlertDialog.Builder(MontaPaleteActivity.this)
                                .setTitle("Atenção")
                                .setMessage("É necessário informar a matricula")
                                .setNeutralButton("OK",null)
                                .show();
                    }else{

                        // Maps the checked box to a level code: 4 for cb_nivel_4, 0 for
                        // cb_nivel_zero, 5 for cb_nivel_casinha, and "99" only if none is checked
                        // when the button is pressed.
                        String Nivel = "99";

                        if (cb_nivel_4.isChecked())
                            Nivel = "4";
                        else if (cb_nivel_zero.isChecked())
                            Nivel = "0";
                        else if (cb_nivel_casinha.isChecked())
                            Nivel = "5";

                        try {

                            progressDialog =  new ProgressDialog(MontaPaleteActivity.this);
                            progressDialog.setMessage("Enviando dados, aguarde...");
                            // Not cancelable, so the dialog stays until the callback dismisses it;
                            // disabling btEnviar also blocks a second send while one is running.
                            progressDialog.setCancelable(false);
                            progressDialog.show();

                            btEnviar.setEnabled(false);

                            // The callback is wrapped in runOnUiThread so the views can be updated
                            // whichever thread runs it; it clears the adapter, resets the form and
                            // reloads from the database, so the list then shows whatever the
                            // database holds after the sync.
                            appController.syncVolumesPalete(m_Text, Nivel, () -> runOnUiThread(() -> {
                                btEnviar.setEnabled(true);
                                progressDialog.dismiss();
                                ((ItemVolumePaleteAdapter) rvListaVolumes.getAdapter()).limparLista();
                                CarregarItem(false);
                                carregalista();
                            }));
                        }catch (Exception ignored){
                            // Only exceptions thrown while starting the sync arrive here; errors
                            // raised later inside syncVolumesPalete do not pass through this
                            // block.
                            btEnviar.setEnabled(true);
                            progressDialog.dismiss();
                            Toast.makeText(MontaPaleteActivity.this, "Erro ao enviar dados", Toast.LENGTH_LONG).show();
                        }

                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling only closes the dialog; the checked level and the stored volumes
                    // are left unchanged.
                    dialog.cancel();
                }
            });

            builder.show();

        }
    }

}
