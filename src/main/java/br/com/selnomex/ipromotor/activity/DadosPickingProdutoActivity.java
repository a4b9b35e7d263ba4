/*
 * Shows one picking product's data received through Intent extras, lets the user take a "before"
 * and an "after" photo, and posts the edited capacity, current quantity and replenishment point to
 * a server. onCreate fills the form from the extras and then overwrites it from a stored
 * VisitSupplier record when the database has one. Both photo buttons send the camera to the same
 * destination file, and onActivityResult turns that file into a Base64 string held in the photo
 * fields. saveSupplier copies the form into fields and checks three of them, then syncdados reads
 * those fields and the photo fields to build the JSON request. The SyncCallback result decides
 * whether the screen closes or an error dialog appears.
 */
package br.com.selnomex.ipromotor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.VisitSupplier;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DadosPickingProdutoActivity extends AppCompatActivity {
    /**
     * Text copied from the form by saveSupplier and read later by syncdados, so the values are
     * only current after saveSupplier has run; quantidade_atual is assigned inside saveSupplier's
     * condition.
     */
    private String frontsNumber, metersExposure, boxesOpen, exhibitors, quantidade_atual, gondola, extrasPoints, crossMerchandising;
    private ImageButton addPhotoBefore, addPhotoAfter;
    private EditText frontsNumberEditText, metersExposureEditText, boxesOpenEditText, exhibitorsEditText, qtdunitcxEditText, edt_quantidade_atual, gondolaEditText, extrasPointsEditText, crossMerchandisingEditText;
    private final AppController appController = AppController.getInstance();
    private DatabaseHelper db;
    private int visit_id;
    private String supplier_name;
    /**
     * Refers to this activity and is set in the constructor. Anonymous listeners use it as the
     * dialog context, and syncdados reads c.quantidade_atual to reach the field past a local of
     * the same name.
     */
    DadosPickingProdutoActivity c;
    private SharedPreferences prefs;


    /**
     * Raw extras from the launching Intent; a missing extra stays null.
     */
    private String codprod, ean,dun,capacidade, qt,qtdeemb, pontoreposicao;
    String imagePath;
    /**
     * The two request codes tell onActivityResult which button started the camera, and so which
     * photo fields to fill.
     */
    private final int CAMERA_REQUEST1 = 1888;
    private final int CAMERA_REQUEST2 = 1889;

    public DadosPickingProdutoActivity() {
        c = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dados_picking_produto);

        Intent intent = getIntent();
        // visit_id is parsed from the "codprod" extra, the same value stored in codprod. If that
        // extra is missing or not an integer, Integer.parseInt throws NumberFormatException and
        // the screen does not open. Together with supplier_name it is the key for the lookup in
        // loadVisitSupplierInformation.
        visit_id        = Integer.parseInt(intent.getStringExtra("codprod"));
        supplier_name   = intent.getStringExtra("descricao");

        codprod          = intent.getStringExtra("codprod");
        ean              = intent.getStringExtra("ean");
        dun              = intent.getStringExtra("dun");
        capacidade       = intent.getStringExtra("capacidadepicking");
        qt               = intent.getStringExtra("qt");
        qtdeemb          = intent.getStringExtra("qtdeemb");
        pontoreposicao   = intent.getStringExtra("pontoreposicao");


        db = new DatabaseHelper(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        frontsNumberEditText        = (EditText) findViewById(R.id.frontsNumber);
        metersExposureEditText      = (EditText) findViewById(R.id.metersExposure);
        boxesOpenEditText           = (EditText) findViewById(R.id.boxesOpen);
        exhibitorsEditText          = (EditText) findViewById(R.id.exhibitors);
        qtdunitcxEditText         = (EditText) findViewById(R.id.qtdunitcx);
        edt_quantidade_atual        = (EditText) findViewById(R.id.edt_quantidade_atual);
        gondolaEditText             = (EditText) findViewById(R.id.gondola);

        addPhotoBefore              = (ImageButton) findViewById(R.id.beforeWork);
        addPhotoAfter               = (ImageButton) findViewById(R.id.afterWork);
        Button notAnswered          = (Button) findViewById(R.id.notAnswered);
        Button saveSupplier         = (Button) findViewById(R.id.saveSupplier);
        Button cancelSupplier       = (Button) findViewById(R.id.cancelSupplier);

        setTitle(supplier_name);

        // Appending "" shows a null extra as the text "null" instead of throwing. The fields hold
        // code, EAN, description, capacity, quantity, units per box and replenishment point, and
        // syncdados depends on this mapping (frontsNumber as CODPROD, exhibitors as CAPACIDADE,
        // gondola as PONTOREPOSICAO).
        frontsNumberEditText.setText(codprod + "");
        metersExposureEditText.setText(ean + "");
        boxesOpenEditText.setText(supplier_name + "");
        exhibitorsEditText.setText(capacidade + "");
        edt_quantidade_atual.setText(qt + "");
        qtdunitcxEditText.setText(qtdeemb + "");
        gondolaEditText.setText(pontoreposicao + "");

        // Code, EAN, description and units per box are read-only, while capacity, current quantity
        // and replenishment point stay editable.
        frontsNumberEditText.setEnabled(false);
        metersExposureEditText.setEnabled(false);
        boxesOpenEditText.setEnabled(false);
        qtdunitcxEditText.setEnabled(false);

        // Runs after the extras are written so that a stored record wins. It does not touch the
        // current-quantity or units-per-box fields.
        loadVisitSupplierInformation();

        Date today = new Date();
        String name = dateToString(today, "yyyy-MM-dd-hh-mm-ss");

        // Camera output path in the root of external storage, named after the current time.
        destination = new File(Environment.getExternalStorageDirectory(),  name + ".jpg");
        // After the activity is recreated, for example while the camera is in front, the saved
        // path is restored. onActivityResult then reads the file the camera actually wrote and not
        // a new timestamped path.
        if (savedInstanceState != null && savedInstanceState.getString("destination") != null) {
            destination = new File(savedInstanceState.getString("destination"));
        }

        addPhotoBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both buttons use the same destination, so the second photo overwrites the first
                // file on disk. The two photos stay separate because onActivityResult encodes each
                // image into its own fields as soon as it arrives. The authority must match a
                // FileProvider configured for the app, or getUriForFile throws
                // IllegalArgumentException.
                Intent photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri photoUri = FileProvider.getUriForFile(DadosPickingProdutoActivity.this
                        , getApplicationContext().getPackageName() + ".fileprovider",destination);
                photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                photoCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivityForResult(photoCaptureIntent, CAMERA_REQUEST1);

            }
        });

        addPhotoAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri photoUri = FileProvider.getUriForFile(DadosPickingProdutoActivity.this
                        , getApplicationContext().getPackageName() + ".fileprovider",destination);
                photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                photoCaptureIntent.addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(photoCaptureIntent, CAMERA_REQUEST2);
            }
        });

        notAnswered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Clears stored picking data and closes on success. If cleanDadosPicking returns
               // false, an error dialog appears and the screen stays open.
               if (db.cleanDadosPicking()) {
                    finish();
                } else {SimpleDialogFragment.createBuilder(c, getSupportFragmentManager())
                        .setTitle("Oops!")
                        .setMessage("Ocorreu um erro ao salvar suas alterações, tente novamente.")
                        .setPositiveButtonText("OK")
                        .setRequestCode(42)
                        .show();
                }
            }
        });

        saveSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSupplier();
            }
        });

        cancelSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without saving or clearing anything.
                finish();
            }
        });


        // Focus goes to the capacity field with its text selected, so typing replaces the
        // prefilled value.
        exhibitorsEditText.requestFocus();
        exhibitorsEditText.selectAll();

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves the camera output path so that onCreate can restore it on recreation.
        savedInstanceState.putString("destination", destination.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    File destination;



    public void loadVisitSupplierInformation() {
        // A null result means no stored record, and the form keeps the values from the extras.
        VisitSupplier visitSupplier = db.getVisitSupplier(visit_id, supplier_name);

        if (visitSupplier != null) {
            frontsNumberEditText.setText(String.valueOf(visitSupplier.getFrontsNumber()));
            metersExposureEditText.setText(String.valueOf(visitSupplier.getMetersExposure()));
            boxesOpenEditText.setText(String.valueOf(visitSupplier.getBoxesOpen()));
            exhibitorsEditText.setText(String.valueOf(visitSupplier.getExhibitors()));
            gondolaEditText.setText(String.valueOf(visitSupplier.getGondola()));

            // A thumbnail is decoded only for a non-empty image string. getImageBefore must not
            // return null here, or isEmpty throws.
            if (!visitSupplier.getImageBefore().isEmpty()) {
                addPhotoBefore.setImageBitmap(AppController.getInstance().getResizedBitmap(
                        AppController.decodeBase64(visitSupplier.getImageBefore()), 160, 160));
            }

            // The photo fields are overwritten whenever a record exists, even with an empty image
            // string, and the flag is set to true either way.
            photoBeforeEncode = visitSupplier.getImageBefore();
            photoBeforeDate = visitSupplier.getImageBeforeDate();
            photoBefore = true;

            if (!visitSupplier.getImageAfter().isEmpty()) {
                addPhotoAfter.setImageBitmap(AppController.getInstance().getResizedBitmap(
                        AppController.decodeBase64(visitSupplier.getImageAfter()), 160, 160));
            }

            photoAfterEncode = visitSupplier.getImageAfter();
            photoAfterDate = visitSupplier.getImageAfterDate();
            photoAfter = true;
        }
    }

    /**
     * Photo state shared by loadVisitSupplierInformation, onActivityResult and syncdados. An
     * encoding stays null until a photo is taken or loaded, and org.json's put with a null value
     * removes the key, so FOTOANTES or FOTODEPOIS is then left out of the request.
     */
    private String photoBeforeEncode = null, photoBeforeDate = "", photoAfterEncode = null, photoAfterDate = "";
    private Boolean photoBefore = false, photoAfter = false;

    public void saveSupplier() {

        // Snapshots the form into fields that syncdados reads after the call.
        frontsNumber    = frontsNumberEditText.getText().toString();
        metersExposure  = metersExposureEditText.getText().toString();
        boxesOpen       = boxesOpenEditText.getText().toString();
        exhibitors      = exhibitorsEditText.getText().toString();
        gondola         = gondolaEditText.getText().toString();


        // Requires current quantity, replenishment point and capacity to be non-empty. Photos are
        // not part of this check.
        if(((!(quantidade_atual = (edt_quantidade_atual.getText().toString())).isEmpty()) &&
                !gondola.isEmpty() &&
                !exhibitors.isEmpty()) ) {
                 // finish() runs only when the callback reports true; on a non-OK server reply
                 // the callback is never called, so the screen stays open with only a toast.
                 syncdados(new SyncCallback() {
                @Override
                public void onSyncComplete(boolean success) {
                    // A true result means the server answered "OK", so the screen closes.
                    if (success) {
                        finish();
                    } else {
                        SimpleDialogFragment.createBuilder(c, getSupportFragmentManager())
                                .setTitle("Oops!")
                                .setMessage("Ocorreu um erro ao salvar suas alterações, tente novamente.")
                                .setPositiveButtonText("OK")
                                .setRequestCode(42)
                                .show();
                    }
                }
            });
        } else {  SimpleDialogFragment.createBuilder(c, getSupportFragmentManager())
                .setTitle("Oops!")
                .setMessage("Para concluir é necessário que preencha todos os campos e adicione as e a foto depois.")
                .setPositiveButtonText("Entendi!")
                .setRequestCode(42)
                .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bmp;
        FileInputStream in;
        Boolean photoTaken = true;

        // 24-hour day/month/year hours:minutes format; the result is stored as the photo's date.
        SimpleDateFormat timeformatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String savetime = timeformatter.format(new Date());

        // Both branches read the same destination file and differ only in which photo fields they
        // fill.
        if(requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {
            try {
                in = new FileInputStream(destination);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Asks the decoder for a reduced image. The decoder rounds this value down to a
                // power of two, so in practice width and height are halved.
                options.inSampleSize = 3;
                imagePath = destination.getAbsolutePath();

                bmp = BitmapFactory.decodeStream(in, null, options);
                // The stream is closed right after decoding, and a close failure is ignored
                // because the bitmap has already been read.
                try { in.close(); } catch (IOException ignored) { }

                // The Base64 string is what syncdados sends as FOTOANTES, and the 160x160 copy
                // only fills the button.
                photoBeforeEncode = AppController.encodeTobase64(bmp);
                photoBeforeDate = savetime;

                photoBefore = photoTaken;

                addPhotoBefore.setImageBitmap(AppController.getInstance().getResizedBitmap(bmp, 160, 160));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if(requestCode == CAMERA_REQUEST2 && resultCode == RESULT_OK) {
            try {
                in = new FileInputStream(destination);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 3;
                imagePath = destination.getAbsolutePath();

                bmp = BitmapFactory.decodeStream(in, null, options);
                try { in.close(); } catch (IOException ignored) { }

                // Same steps as the first branch, but the result goes to the after-photo fields
                // sent as FOTODEPOIS.
                photoAfterEncode = AppController.encodeTobase64(bmp);
                photoAfterDate = savetime;

                photoAfter = photoTaken;

                addPhotoAfter.setImageBitmap(AppController.getInstance().getResizedBitmap(bmp, 160, 160));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats a date with the given SimpleDateFormat pattern in the default locale.
     */
    public String dateToString(Date date, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);

        return df.format(date);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.global, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * getActiveNetworkInfo returns null when there is no network, which counts as offline, and a
     * connection that is still being set up counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }




    /**
     * Shows a progress dialog, then either posts the form or fails at once. Every shown branch
     * dismisses the dialog. The callback gets false when offline, locked or on an HTTP failure,
     * and gets true on an "OK" reply. It is not called on a non-OK reply or a parse error.
     */
    public void syncdados(final SyncCallback callback) {
        Boolean network = isOnline();

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Aguarde, enviando informações");
        progressDialog.show();

        //Check if device has Internet connection and is not locked
        if ((network) && (!prefs.getString("locked", "S").equals("S")) &&
                (prefs.getInt("identification_company_id", 0) != 0)) {
            JSONArray array = new JSONArray();
            JSONObject visit = new JSONObject();

            // Locals copy the fields that saveSupplier filled. The local named quantidade_atual
            // hides the field, so the field is read through c.
            String codprod = frontsNumber;
            String capacidade = exhibitors;
            String quantidade_atual = c.quantidade_atual;
            String pontoreposicao = gondola;
            String fotoantes = photoBeforeEncode;
            String fotodepois = photoAfterEncode;
            String datafotoantes = photoBeforeDate;
            String datafotodepois = photoAfterDate;

            try {
                // A JSONException from any put is only logged, and the partly filled object is
                // still sent.
                visit.put("IMEI", appController.getDeviceID());
                visit.put("CODPROD", codprod);
                visit.put("CAPACIDADE", capacidade);
                visit.put("QUANTIDADEATUAL", quantidade_atual);
                visit.put("PONTOREPOSICAO", pontoreposicao);
                visit.put("FOTOANTES", fotoantes);
                visit.put("FOTODEPOIS", fotodepois);
                visit.put("ANDROID_VERSAO", Build.VERSION.RELEASE);
                visit.put("VERSAO_APK", "0." + String.valueOf("2.10.75.2"));
                visit.put("MODELO_APARELHO", Build.MODEL.toUpperCase() + " " +Build.MANUFACTURER.toUpperCase());
                visit.put("OPERADORA", appController.getCarrierName());
                visit.put("DATAFOTOANTES", datafotoantes);
                visit.put("DATAFOTODEPOIS", datafotodepois);
            } catch (JSONException e) {
                Log.d("JSONException", e.toString());
            }

            // The payload is a one-element array, sent as the "json" form parameter.
            array.put(visit);

            RequestParams params = new RequestParams();
            params.put("json", array.toString());

            AsyncHttpClient client = new AsyncHttpClient();
            // Timeout of 120000 ms, which is two minutes.
            client.setTimeout(120000);
            String servidor = prefs.getString("servidor", "emidia");
            // The server preference and this relative path are joined with no separator added, so
            // any slash between them must come from the stored server value.
            String url = "separacao/ajuste_capacidade_picking/" + appController.getDeviceID();
            client.post(servidor + url, params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // Success requires "retorno" to equal "OK". "registros" holds a JSON array
                        // encoded as a string, listing the rows the server accepted.
                        if (response.getString("retorno").equals("OK")) {
                            JSONArray visitsSent = new JSONArray(response.getString("registros"));
                            // cleanDadosPicking is called once per returned row with the same
                            // arguments each time, so three rows mean three calls. A false result
                            // is only logged.
                            for (int i = 0; i < visitsSent.length(); i++) {
                                if (!db.cleanDadosPicking()) {
                                    Log.d("DELETEVISIT", "Erro ao deletar visita");
                                }
                            }



                            // Each row's NUMPED and CODPROD are passed to deleteConferencia, and a
                            // row missing either key is skipped silently.
                            for (int x = 0; x < visitsSent.length(); x++) {
                                JSONObject row = visitsSent.getJSONObject(x);
                                try {
                                    db.deleteConferencia(row.getString("NUMPED"), row.getString("CODPROD"));
                                } catch (JSONException ignored) {
                                }
                            }

                            Toast.makeText(getApplicationContext(), "Sincronização concluída", Toast.LENGTH_LONG).show();
                            progressDialog.dismiss();
                            // Passes network, which is always true here because this branch
                            // required it.
                            callback.onSyncComplete(network);
                        } else {
                            Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                            progressDialog.dismiss();
                        }
                    } catch (JSONException e) {
                        // Reached when "retorno" or "registros" is missing or the array cannot be
                        // parsed. The callback is not called here either.
                        Toast.makeText(getApplicationContext(), "Erro ao sincronizar dados", Toast.LENGTH_LONG).show();
                        Log.d("JSONExceptionSync", e.toString());
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                    Log.d("JSONException", statusCode + "");
                    progressDialog.dismiss();
                    callback.onSyncComplete(false);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable error, JSONArray errorResponse) {
                    Log.d("JSONException", statusCode + "");

                    progressDialog.dismiss();
                    callback.onSyncComplete(false);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Log.d("JSONException", statusCode + "");
                    progressDialog.dismiss();
                    callback.onSyncComplete(false);
                }
            });
         } else {
            progressDialog.dismiss();
            callback.onSyncComplete(false);
        }
    }

    /**
     * Reports whether sending reached the server and returned "OK"; it is not called on a
     * non-OK reply.
     */
    public interface SyncCallback {
        void onSyncComplete(boolean success);
    }
}
