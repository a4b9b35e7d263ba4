/*
 * onCreate reads the extras and picks the photo file. addPhoto opens the camera, which writes to
 * that file. onActivityResult decodes it into a Base64 string and a thumbnail. startVisit checks
 * the km, loads the visit by id, fills in the start data and saves it, and only opens
 * VisitActivity if exactly one row was updated. destination is stored in onSaveInstanceState so
 * that a recreated screen still reads the file the camera wrote.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import br.com.selnomex.ipromotor.GPSTracker;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.databinding.ActivityStartVisitBinding;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Visit;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Starts one visit: asks for the current km (required) and an optional photo, stores them on the
 * visit and opens VisitActivity with the same "visit_id" and "client_name" extras.
 */
public class StartVisitActivity extends AppCompatActivity {

    /**
     * Tags the camera request so onActivityResult can pick out its result.
     */
    private static final int CAMERA_REQUEST = 1890;

    private ActivityStartVisitBinding binding;
    private DatabaseHelper db;
    private String visit_id;
    private String client_name;
    private File destination;
    // Base64 JPEG, as ClientSupplierActivity keeps its photos; null while no photo was taken.
    private String photoEncode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartVisitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        db = new DatabaseHelper(this);
        Intent intent = getIntent();
        // Both callers pass the visit id as a String read from the list row.
        visit_id = intent.getStringExtra("visit_id");
        client_name = intent.getStringExtra("client_name");

        setTitle(client_name);
        binding.textView.setText(client_name);

        // A fresh timestamped file name is picked on each creation, and the saved path replaces it
        // after a recreation.
        String name = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss").format(new Date());
        destination = new File(Environment.getExternalStorageDirectory(), name + ".jpg");
        if (savedInstanceState != null && savedInstanceState.getString("destination") != null) {
            destination = new File(savedInstanceState.getString("destination"));
        }

        binding.addPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });

        binding.startVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVisit();
            }
        });

        binding.cancelVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("destination", destination.getAbsolutePath());
    }

    /**
     * Opens the camera writing to destination through the app's FileProvider, as
     * DadosPickingProdutoActivity does.
     */
    private void takePhoto() {
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri photoUri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".fileprovider", destination);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // These flags let the camera app write to, and read, the content URI during the
            // capture.
            cameraIntent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(cameraIntent, CAMERA_REQUEST);
        } catch (Exception e) {
            // Any failure in this block, such as having no camera app to handle the intent, ends
            // in this toast instead of a crash.
            Toast.makeText(this, "Não foi possível abrir a câmera.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves photoEncode as it was, so a photo taken before is kept.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            try (FileInputStream in = new FileInputStream(destination)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // BitmapFactory rounds inSampleSize down to a power of two, so 3 acts as 2: a
                // 4000x3000 photo decodes to 2000x1500.
                options.inSampleSize = 3;
                Bitmap bmp = BitmapFactory.decodeStream(in, null, options);
                if (bmp != null) {
                    // The whole downsampled bitmap is encoded. Only the button preview is shrunk
                    // to 160x160.
                    photoEncode = AppController.encodeTobase64(bmp);
                    binding.addPhoto.setImageBitmap(AppController.getInstance().getResizedBitmap(bmp, 160, 160));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the current km, start time, place, battery, connection and photo on the visit, then opens
     * VisitActivity.
     */
    private void startVisit() {
        long km;
        try {
            // Surrounding spaces are trimmed, so " 12345 " gives 12345. An empty or non-numeric
            // entry shows the dialog and saves nothing.
            km = Long.parseLong(binding.currentKm.getText().toString().trim());
        } catch (NumberFormatException e) {
            SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                    .setTitle("Oops!")
                    .setMessage("Para iniciar a visita é necessário que preencha sua quilometragem atual.")
                    .setPositiveButtonText("Entendi!")
                    .setRequestCode(42)
                    .show();
            return;
        }

        Visit visit = db.getVisitByID(Integer.parseInt(visit_id));
        visit.setKm(km);
        // The start time is kept only to the minute, using a 24-hour clock.
        visit.setStart_date(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
        // where and how the visit started, sent by syncData as LOZALIZACAO_INICIO, BATERIA, CONEXAO
        visit.setBattery(AppController.getInstance().batteryLevel());
        visit.setConnection(AppController.getInstance().getConnectionType());
        GPSTracker gps = new GPSTracker(this);
        // When no provider was enabled, the start coordinates are left as they were. Otherwise
        // they are written as "latitude longitude" with a single space, for example "-1.5 2.25".
        if (gps.canGetLocation()) {
            visit.setStart_coordinates(gps.getLatitude() + " " + gps.getLongitude());
            gps.stopUsingGPS();
        }
        // Without a new photo, the visit's stored image is not overwritten.
        if (photoEncode != null) {
            visit.setImage(photoEncode);
        }

        // updateVisit rewrites the visit's progress columns from this object, matched by id.
        if (db.updateVisit(visit) == 1) {
            // The same two extras are passed on, and finish removes this screen so back does not
            // return to it.
            Intent intent = new Intent(this, VisitActivity.class);
            intent.putExtra("visit_id", visit_id);
            intent.putExtra("client_name", client_name);
            startActivity(intent);
            finish();
        } else {
            // On failure the screen stays open with the entered km, so the user can try again.
            Toast.makeText(getApplicationContext(), "Erro para atualizar visita", Toast.LENGTH_LONG).show();
        }
    }
}
