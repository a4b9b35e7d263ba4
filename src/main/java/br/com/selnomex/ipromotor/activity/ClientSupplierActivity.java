/*
 * Records one supplier's shelf figures and two photos, taken before and after work, for a visit,
 * and stores them as a VisitSupplier through DatabaseHelper. onCreate reads visit_id and
 * supplier_name from the intent, fills the form from any stored record and wires the buttons. Both
 * photo buttons tell the camera to write into the same destination file, and onActivityResult uses
 * the request code to pick the before or after slot, encoding the picture as base64 with a
 * timestamp. Saving and marking the supplier as not answered both delete the stored row for this
 * visit and supplier, insert a new one, and close the screen when the insert succeeds.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.VisitSupplier;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClientSupplierActivity extends AppCompatActivity {

    private String supplier_name;
    private int visit_id;
    private EditText frontsNumberEditText;
    private EditText metersExposureEditText;
    private EditText boxesOpenEditText;
    private EditText exhibitorsEditText;
    private EditText gondolaEditText;
    private EditText extrasPointsEditText;
    private EditText crossMerchandisingEditText;
    private DatabaseHelper db;
    private String frontsNumber;
    private String metersExposure;
    private String boxesOpen;
    private String exhibitors;
    private String gondola;
    private String extrasPoints;
    private String crossMerchandising;
    /**
     * onActivityResult compares against these two codes to tell which button started the camera,
     * so they only need to differ.
     */
    private final int CAMERA_REQUEST1 = 1888;
    private final int CAMERA_REQUEST2 = 1889;
    private ImageButton addPhotoBefore;
    private ImageButton addPhotoAfter;
    /**
     * One output file is shared by both camera buttons. Its name is a timestamp set in onCreate,
     * or the path restored from saved state.
     */
    File destination;
    String imagePath;
    /**
     * Base64 image text and capture date for each slot, passed as they are into the VisitSupplier
     * on save.
     */
    private String photoBeforeEncode = null;
    private String photoBeforeDate = "";
    private String photoAfterEncode = null;
    private String photoAfterDate = "";
    /**
     * Become true once a slot holds an image, either loaded from storage or just captured;
     * saveSupplier requires both to be true.
     */
    private Boolean photoAfter = false, photoBefore = false;
    private final AppController appController = AppController.getInstance();
    /**
     * Activity reference for the dialog builders inside the anonymous listeners, where this would
     * mean the listener.
     */
    ClientSupplierActivity c = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_supplier);
        Intent intent = getIntent();
        // The extra arrives as a string, and parseInt throws if it is missing or not numeric, so
        // callers must pass digits.
        visit_id = Integer.parseInt(intent.getStringExtra("visit_id"));
        supplier_name = intent.getStringExtra("supplier_name");
        db = new DatabaseHelper(this);
        frontsNumberEditText = (EditText) findViewById(R.id.frontsNumber);
        metersExposureEditText = (EditText) findViewById(R.id.metersExposure);
        boxesOpenEditText = (EditText) findViewById(R.id.boxesOpen);
        exhibitorsEditText = (EditText) findViewById(R.id.exhibitors);
        gondolaEditText = (EditText) findViewById(R.id.gondola);
        extrasPointsEditText = (EditText) findViewById(R.id.extrasPoints);
        crossMerchandisingEditText = (EditText) findViewById(R.id.crossMerchandising);
        addPhotoBefore = (ImageButton) findViewById(R.id.beforeWork);
        addPhotoAfter = (ImageButton) findViewById(R.id.afterWork);
        Button notAnswered = (Button) findViewById(R.id.notAnswered);
        Button saveSupplier = (Button) findViewById(R.id.saveSupplier);
        Button cancelSupplier = (Button) findViewById(R.id.cancelSupplier);
        setTitle(supplier_name);
        loadVisitSupplierInformation();
        // hh is the 12-hour hour, so 09:15:00 and 21:15:00 on the same day give the same name.
        String name = dateToString(new Date(), "yyyy-MM-dd-hh-mm-ss");
        destination = new File(Environment.getExternalStorageDirectory(), name + ".jpg");
        // After recreation, for example while the camera app is in front, this reuses the path the
        // camera was told to write to. Otherwise the new timestamp would name a file that was
        // never written.
        if (savedInstanceState != null && savedInstanceState.getString("destination") != null) {
            destination = new File(savedInstanceState.getString("destination"));
        }
        addPhotoBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The authority is the package name plus ".fileprovider" and must match a provider
                // declared for the app. The grant flags let the camera app write through the URI.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ClientSupplierActivity.this,
                        getApplicationContext().getPackageName() + ".fileprovider", destination));
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(cameraIntent, CAMERA_REQUEST1);
            }
        });
        addPhotoAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ClientSupplierActivity.this,
                        getApplicationContext().getPackageName() + ".fileprovider", destination));
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(cameraIntent, CAMERA_REQUEST2);
            }
        });
        notAnswered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                db.deleteVisitSupplier(visit_id, supplier_name);
                // 9999 marks a supplier that was not answered
                VisitSupplier notAnsweredSupplier = new VisitSupplier
                        (visit_id, supplier_name, 9999, 9999, 9999, 9999, 9999, 9999, 9999, "", "", "", "");
                // A failed insert keeps the screen open and shows a dialog, so the user can try
                // again.
                if (db.newVisitSupplier(notAnsweredSupplier)) {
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
        saveSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSupplier();
            }
        });
        cancelSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the camera's output path so that onCreate can reuse it after the activity is
        // recreated.
        outState.putString("destination", destination.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        // Nothing is restored here; destination is read back in onCreate instead.
        super.onRestoreInstanceState(state);
    }

    public void loadVisitSupplierInformation() {
        // A null result means nothing was saved yet, so the fields stay empty and both photo flags
        // stay false.
        VisitSupplier visitSupplier = db.getVisitSupplier(visit_id, supplier_name);
        if (visitSupplier != null) {
            frontsNumberEditText.setText(String.valueOf(visitSupplier.getFrontsNumber()));
            metersExposureEditText.setText(String.valueOf(visitSupplier.getMetersExposure()));
            boxesOpenEditText.setText(String.valueOf(visitSupplier.getBoxesOpen()));
            exhibitorsEditText.setText(String.valueOf(visitSupplier.getExhibitors()));
            gondolaEditText.setText(String.valueOf(visitSupplier.getGondola()));
            extrasPointsEditText.setText(String.valueOf(visitSupplier.getExtrasPoints()));
            crossMerchandisingEditText.setText(String.valueOf(visitSupplier.getCrossMerchandising()));
            // The stored image text must be non-null, since isEmpty is called on it. An empty
            // string means there is no photo; otherwise the text is decoded and shrunk to a
            // 160x160 thumbnail.
            if (!visitSupplier.getImageBefore().isEmpty()) {
                addPhotoBefore.setImageBitmap(AppController
                        .getInstance().getResizedBitmap(AppController.decodeBase64(visitSupplier.getImageBefore()), 160, 160));
            }
            photoBeforeEncode = visitSupplier.getImageBefore();
            photoBeforeDate = visitSupplier.getImageBeforeDate();
            // Setting the flag from the stored text lets a reopened record that already has photos
            // be saved without taking them again.
            photoBefore = !photoBeforeEncode.isEmpty();
            if (!visitSupplier.getImageAfter().isEmpty()) {
                addPhotoAfter.setImageBitmap(AppController
                        .getInstance().getResizedBitmap(AppController.decodeBase64(visitSupplier.getImageAfter()), 160, 160));
            }
            photoAfterEncode = visitSupplier.getImageAfter();
            photoAfterDate = visitSupplier.getImageAfterDate();
            photoAfter = !photoAfterEncode.isEmpty();
        }
    }

    public void saveSupplier() {
        frontsNumber = frontsNumberEditText.getText().toString();
        metersExposure = metersExposureEditText.getText().toString();
        boxesOpen = boxesOpenEditText.getText().toString();
        exhibitors = exhibitorsEditText.getText().toString();
        gondola = gondolaEditText.getText().toString();
        extrasPoints = extrasPointsEditText.getText().toString();
        crossMerchandising = crossMerchandisingEditText.getText().toString();
        // Only emptiness is checked here. The parseInt calls below still need each field to hold a
        // value that parses as an int.
        if (!frontsNumber.isEmpty() && !metersExposure.isEmpty() && !boxesOpen.isEmpty() && !exhibitors.isEmpty() &&
                !gondola.isEmpty() && !extrasPoints.isEmpty() && !crossMerchandising.isEmpty() && photoBefore && photoAfter) {
            // Deleting by visit id and supplier name first lets the new row take the place of the
            // earlier record, including a not-answered one.
            db.deleteVisitSupplier(visit_id, supplier_name);
            VisitSupplier newVisitSupplier = new VisitSupplier
                    (visit_id, supplier_name, Integer.parseInt(frontsNumber), Integer.parseInt(metersExposure),
                            Integer.parseInt(boxesOpen), Integer.parseInt(exhibitors), Integer.parseInt(gondola),
                            Integer.parseInt(extrasPoints), Integer.parseInt(crossMerchandising),
                            photoBeforeEncode, photoBeforeDate, photoAfterEncode, photoAfterDate);
            if (db.newVisitSupplier(newVisitSupplier)) {
                finish();
            } else {
                SimpleDialogFragment.createBuilder(c, getSupportFragmentManager())
                        .setTitle("Oops!")
                        .setMessage("Ocorreu um erro ao salvar suas alterações, tente novamente.")
                        .setPositiveButtonText("OK")
                        .setRequestCode(42)
                        .show();
            }
        } else {
            // Reached when any field is blank or either photo is missing.
            SimpleDialogFragment.createBuilder(c, getSupportFragmentManager())
                    .setTitle("Oops!")
                    .setMessage("Para concluir é necessário que preencha todos os campos e adicione as duas imagens.")
                    .setPositiveButtonText("Entendi!")
                    .setRequestCode(42)
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The capture date uses the 24-hour clock, for example "05/03/2024 21:15", unlike the
        // 12-hour file name.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String currentDate = sdf.format(new Date());

        // Only RESULT_OK is handled, so a cancelled capture keeps the previous photo and flag.
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {
            try {
                FileInputStream in = new FileInputStream(destination);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size above 1 makes the decoder return a smaller bitmap, which is what
                // gets base64-encoded and stored. The file on disk stays at full size.
                options.inSampleSize = 3;
                imagePath = destination.getAbsolutePath();
                Bitmap bmp = BitmapFactory.decodeStream(in, null, options);
                in.close();
                photoBeforeEncode = AppController.encodeTobase64(bmp);
                photoBeforeDate = currentDate;
                photoBefore = true;
                addPhotoBefore.setImageBitmap(AppController.getInstance().getResizedBitmap(bmp, 160, 160));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == CAMERA_REQUEST2 && resultCode == RESULT_OK) {
            try {
                FileInputStream in = new FileInputStream(destination);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 3;
                imagePath = destination.getAbsolutePath();
                Bitmap bmp = BitmapFactory.decodeStream(in, null, options);
                in.close();
                photoAfterEncode = AppController.encodeTobase64(bmp);
                photoAfterDate = currentDate;
                photoAfter = true;
                addPhotoAfter.setImageBitmap(AppController.getInstance().getResizedBitmap(bmp, 160, 160));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public String dateToString(Date date, String format) {
        // Formats with the given pattern in the default locale; onCreate uses it to build the
        // photo file name.
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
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

        // Every menu item, including those from R.menu.global, is left to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
