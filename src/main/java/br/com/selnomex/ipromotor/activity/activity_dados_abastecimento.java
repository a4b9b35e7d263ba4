/*
 * Shows one stocking order (abastecimento), loaded from the local database by its numeric id, and
 * lets the operator start and then finish it. onCreate reads "numordem" and "numid" from the
 * launching Intent and fills the screen through CarregarPedido. Only the start button is enabled
 * at first, so the operator must start before concluding. Pressing start reports the start to the
 * server through RegistraInicio and swaps which button is enabled. Concluding marks the order
 * finished locally and hands syncing to AppController, while leaving with Back, once confirmed,
 * reports a cancellation through CancelarInicioOS. Both server calls are fire-and-forget GET
 * requests that are sent only while the device is online.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.OrdemServico;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

public class activity_dados_abastecimento extends AppCompatActivity implements View.OnClickListener {

    /**
     * CarregarPedido fills these views; the views whose ids end in "d" show a second
     * deposito/rua/predio/nivel/apto set, taken from the order's getters with the same "d" suffix.
     */
    TextView tvNumOrdem, textView50, tvTipo, tvProduto, tvdeposito, tvqtvoltar, tvrua, tvpredio, tvnivel, tvapto, tvNumeroCaixa, tvSequencia, tvObservacao,txtcodprod,tvdepositod,tvruad,tvprediod,tvniveld,tvaptod;
    Button btnConcluir,btinicia;
    OrdemServico OrdemServico;
    /**
     * Reassigned each time a sound plays; each player releases itself in its completion listener,
     * so earlier instances are not kept.
     */
    public MediaPlayer mp;
    /**
     * numordem is used only as a label in the title and dialogs, while numid is the key for the
     * database lookup and for every server call.
     */
    String numordem;
    int numid;
    private SharedPreferences prefs;

    /**
     * Shared application-wide controller that supplies connectivity, the device id, the battery
     * level and the sync operations used below.
     */
    private final AppController appController = AppController.getInstance();
    /**
     * Created as a field with the activity as context and used by the conclude path;
     * CarregarPedido opens its own helper instead.
     */
    DatabaseHelper db = new DatabaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dados_abastecimento);

        tvNumOrdem = (TextView) findViewById(R.id.tvNumOrdem);
        textView50 = (TextView) findViewById(R.id.textView50);
        tvTipo = (TextView) findViewById(R.id.tvTipo);
        tvProduto = (TextView) findViewById(R.id.tvProduto);
        tvdeposito = (TextView) findViewById(R.id.tvdeposito);
        tvrua = (TextView) findViewById(R.id.tvrua);
        tvpredio = (TextView) findViewById(R.id.tvpredio);
        tvnivel = (TextView) findViewById(R.id.tvnivel);
        tvapto = (TextView) findViewById(R.id.tvapto);
        txtcodprod = (TextView) findViewById(R.id.txtcodprod);
        tvdepositod = (TextView) findViewById(R.id.tvdepositod);
        tvruad = (TextView) findViewById(R.id.tvruad);
        tvprediod = (TextView) findViewById(R.id.tvprediod);
        tvniveld = (TextView) findViewById(R.id.tvniveld);
        tvaptod = (TextView) findViewById(R.id.tvaptod);
        tvqtvoltar = (TextView) findViewById(R.id.tvqtvoltar);
        btnConcluir = (Button) findViewById(R.id.btConcluir);
        btinicia = (Button) findViewById(R.id.btinicia);

        Intent it = getIntent();
        numordem = it.getStringExtra("numordem");
        // Falls back to 0 when the extra is absent, so the lookup in CarregarPedido then runs with
        // id 0.
        numid = it.getIntExtra("numid",0);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        setTitle("Abastecimento: " + numordem);
        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#34495e")));
        bar.setSubtitle("id:"+numid);
        bar.setLogo(R.drawable.favicon);

        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(Color.rgb(228, 120, 50));

        // If the order is not found, this shows a dialog whose button finishes the activity; the
        // listeners below are still registered meanwhile.
        CarregarPedido(numid);

        btnConcluir.setOnClickListener(this);
        btinicia.setOnClickListener(this);

        // Concluding stays disabled until the start branch of onClick enables it.
        btnConcluir.setEnabled(false);
	

    }

    @Override
    public void onClick(View v) {
    switch (v.getId()) {

            case R.id.btConcluir:
                // Concluding is confirmed first; only "Sim" changes any data.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity_dados_abastecimento.this);
                builder.setTitle("eMidia");
                builder.setMessage("O processo de abastecimento foi concluido? \nAbastecimento: " + numordem);
                builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mp = MediaPlayer.create(activity_dados_abastecimento.this, R.raw.enviarservidor);
                        mp.setOnCompletionListener(MediaPlayer::release);
                        mp.start();
						// The local finish mark is written before AppController is asked to sync,
						// and the activity closes right after without waiting for either call.
						db.updateFinalOS(numid);
                        appController.syncAbastecimento();
                        finish();
                    }
                });

                builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is DialogInterface.BUTTON_NEGATIVE here, so the toast reads
                        // "negativo=-2"; nothing else happens.
                        Toast.makeText(activity_dados_abastecimento.this, "negativo=" + which, Toast.LENGTH_SHORT).show();
                    }
                });

                AlertDialog alerta = builder.create();
                alerta.show();
                break;
            case R.id.btinicia:
				// Operator code 0 is passed. The buttons below toggle at once without waiting for
				// the server, and they toggle even when offline, when nothing is sent.
				RegistraInicio(numid,0);
				Toast.makeText(this, "Abastecimento Iniciado", Toast.LENGTH_SHORT).show();
                mp = MediaPlayer.create(activity_dados_abastecimento.this, R.raw.duvida);
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
                // Disabling start keeps this screen instance from sending a second start for the
                // same order.
                btinicia.setEnabled(false);
                btnConcluir.setEnabled(true);
                break;
        }

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 0 reloads the order, whatever resultCode is, so changes made
        // by that screen are shown.
        if (requestCode == 0) {
            // Atualiza telas...
            CarregarPedido(numid);
        }
    }

    @Override
    public void onBackPressed() {

            // Back is replaced by a confirmation; super.onBackPressed is not called, so the screen
            // is left only through "Sim".
            AlertDialog.Builder builder = new AlertDialog.Builder(activity_dados_abastecimento.this);
            builder.setTitle("Atenção");
            builder.setMessage("Você realmente quer sair deste abastecimento sem acabar? \nAbastecimento: " + numordem);
            builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mp = MediaPlayer.create(activity_dados_abastecimento.this, R.raw.enviarservidor);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                    // The cancellation is sent whether or not start was pressed, and the request
                    // outlives the activity that finish closes next.
                    CancelarInicioOS(numid);
                    finish();
                }

            });

            builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Toast.makeText(activity_dados_abastecimento.this, "negativo=" + which, Toast.LENGTH_SHORT).show();
                }
            });

            AlertDialog alerta = builder.create();
            alerta.show();

    }

      /**
       * Reads the order by id through a fresh DatabaseHelper; a null result shows "not found" with
       * a button that closes the screen.
       */
      public void CarregarPedido(int numid){
        DatabaseHelper db = new DatabaseHelper(this);
        OrdemServico pedido = db.getOrdemByNum(numid);
        if(pedido != null ){
            tvNumOrdem.setText(pedido.getNumordem());
            textView50.setText(pedido.getQt());
            tvTipo.setText(pedido.getTipo());
            tvProduto.setText(pedido.getDescricao());

            tvdeposito.setText(pedido.getDeposito());
            tvrua.setText(pedido.getRua());
            tvpredio.setText(pedido.getPredio());
            tvnivel.setText(pedido.getNivel());
            tvapto.setText(pedido.getApto());
            tvqtvoltar.setText(pedido.getQtvoltar());

            tvdepositod.setText(pedido.getDepositod());
            tvruad.setText(pedido.getRuad());
            tvprediod.setText(pedido.getPrediod());
            tvniveld.setText(pedido.getNiveld());
            tvaptod.setText(pedido.getAptod());

            // Appending "" turns the product code into a String; setText with a bare int would be
            // taken as a string resource id.
            txtcodprod.setText(pedido.getCodprod()+"");

        }else{
            new AlertDialog.Builder(this)
                    .setMessage("Abastecimento não encontrado")
                    .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
        }
    }
	
	
	    /**
	     * Builds "<servidor>separacao/RegistrarInicioOS/<device>/<battery>/<idOS>"; for example,
	     * device "abc", battery 80 and idOS 42 give
	     * "<servidor>separacao/RegistrarInicioOS/abc/80/42".
	     */
	    public void RegistraInicio(int idOS,int codoperador) {

        Boolean network = AppController.getInstance().isOnline();
        AsyncHttpClient client = new AsyncHttpClient();
        // When offline the call is dropped, not queued, so the server never learns of this start.
        if (network) {
            String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            String imei = AppController.getInstance().getDeviceID();
            // An empty device id from AppController is replaced by the Settings ANDROID_ID, so the
            // URL segment is not left blank.
            if (imei.equals("")) {
                imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            // The timeout is 120000 ms, that is two minutes.
            client.setTimeout(120000);
            // The path is appended directly, so the stored server value needs its own trailing
            // separator.
            String servidor = prefs.getString("servidor", "emidia");
            client.get(servidor + "separacao/RegistrarInicioOS/" + imei +"/"+ appController.batteryLevel() + "/"+ idOS, null, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int i, Header[] headers, JSONArray response) {
                    super.onSuccess(i, headers, response);
                }

                @Override
                public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(i, headers, throwable, errorResponse);
                }

                @Override
                public void onFailure(int i, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(i, headers, throwable, errorResponse);
                }

                @Override
                public void onFailure(int i, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(i, headers, responseString, throwable);
                }

                @Override
                public void onSuccess(int i, Header[] headers, String tring) {
                    super.onSuccess(i, headers, tring);
                }

                // Only a JSON-object reply does anything beyond the base handler: it calls the
                // activity's onResume directly. Other replies and failures leave the screen
                // unchanged.
                @Override
                public void onSuccess(int statuscode, Header[] headers, JSONObject response) {


                    onResume();
         
					
                }
            });
        }
    }



	 /**
	  * Follows the same rules as RegistraInicio (online check, device-id fallback, two-minute
	  * timeout, URL layout) but calls the CancelarInicioOS path.
	  */
	 public void CancelarInicioOS(int idOS) {

	        Boolean network = AppController.getInstance().isOnline();
	        AsyncHttpClient client = new AsyncHttpClient();
	        if (network) {
	            String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
	            String imei = AppController.getInstance().getDeviceID();
	            if (imei.equals("")) {
	                imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
	            }
	            client.setTimeout(120000);
	            String servidor = prefs.getString("servidor", "emidia");
	            client.get(servidor + "separacao/CancelarInicioOS/" + imei +"/"+ appController.batteryLevel() + "/"+ idOS, null, new JsonHttpResponseHandler() {

	                @Override
	                public void onSuccess(int i, Header[] headers, JSONArray response) {
	                    super.onSuccess(i, headers, response);
	                }

	                @Override
	                public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject errorResponse) {
	                    super.onFailure(i, headers, throwable, errorResponse);
	                }

	                @Override
	                public void onFailure(int i, Header[] headers, Throwable throwable, JSONArray errorResponse) {
	                    super.onFailure(i, headers, throwable, errorResponse);
	                }

	                @Override
	                public void onFailure(int i, Header[] headers, String responseString, Throwable throwable) {
	                    super.onFailure(i, headers, responseString, throwable);
	                }

	                @Override
	                public void onSuccess(int i, Header[] headers, String tring) {
	                    super.onSuccess(i, headers, tring);
	                }

	                @Override
	                public void onSuccess(int statuscode, Header[] headers, JSONObject response) {


	                    onResume();
	         
	                }
	            });
	        }
	    }

	
}
