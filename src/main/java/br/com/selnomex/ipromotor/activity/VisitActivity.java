/*
 * Shows one visit's client and that client's suppliers, marking suppliers already recorded for
 * this visit with a green row. `loadVisitInformations` reads the visit, client and suppliers from
 * `DatabaseHelper` in `onCreate` and again in every `onResume`, so the marks update after
 * returning from `ClientSupplierActivity`, which a row tap opens. The save menu item calls
 * `saveVisit`, which finishes the visit only when the number of recorded suppliers matches the
 * client's supplier count, stamping the end coordinates and time. When the visit is the only one
 * stored for its date, `lastVisit` first asks for the odometer reading and stores it as the final
 * km. After a successful save it calls `syncData` and returns to `MainActivity`.
 */
package br.com.selnomex.ipromotor.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.GPSTracker;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Client;
import br.com.selnomex.ipromotor.model.Supplier;
import br.com.selnomex.ipromotor.model.Visit;
import br.com.selnomex.ipromotor.model.VisitSupplier;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class VisitActivity extends AppCompatActivity {
    private int visit_id;
    private String client_name;
    private String client_city;
    private String client_neighborhood;
    private Visit visit;
    private int client_id;
    private ProgressDialog loading;
    private DatabaseHelper db;
    private TextView messages;
    AppController appController;
    GPSTracker gps;
    /**
     * Holds the activity itself so the anonymous listeners and the dialog builder can use it as
     * their context.
     */
    VisitActivity c = this;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_visit);
        db = new DatabaseHelper(this);
        loading = new ProgressDialog(this);
        messages = (TextView) findViewById(R.id.messages);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);

        actionBar.setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();

        // The launching intent must carry `visit_id` as a decimal string, or `parseInt` throws and
        // the screen fails to open.
        this.visit_id = Integer.parseInt(intent.getStringExtra("visit_id"));
        this.client_name = intent.getStringExtra("client_name");
        setTitle(this.client_name);

        loadVisitInformations();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadVisitInformations();
    }

    /**
     * Runs on create and again on each resume, so on first start it runs twice and rebuilds the
     * list both times.
     */
    private void loadVisitInformations() {
        // Carrega a visita selecionada
        visit = db.getVisitByID(this.visit_id);
        // Carrega o cliente selecionado
        Client client = db.getClientByID(visit.getCod_cli());

        this.client_id = client.getId();
        this.client_name = client.getName();
        this.client_city = client.getCity();
        this.client_neighborhood = client.getNeighborhood();

        EditText edittext_client_id = (EditText) findViewById(R.id.clientId);
        EditText edittext_client_name = (EditText) findViewById(R.id.clientName);
        EditText edittext_client_address = (EditText) findViewById(R.id.clientAddress);

        edittext_client_id.setText(Integer.toString(this.client_id));
        edittext_client_name.setText(this.client_name);
        edittext_client_address.setText(this.client_city + ", " + this.client_neighborhood);

        // Carrega fornecedores do cliente
        ArrayList<HashMap<String, ?>> suppliers = new ArrayList<HashMap<String, ?>>();
        // The map made here serves the first supplier, and `count` makes later suppliers get fresh
        // maps. Because `count` rises before the `try`, a supplier that throws is left out and
        // does not leak a half-filled map into the next row.
        HashMap<String, Object> supplier = new HashMap<String, Object>();
        int count = 0;

        List<Supplier> allSuppliers = db.getSuppliersByClient(this.client_id);

        for (Supplier clientsupplier : allSuppliers) {
            if (count > 0) {
                supplier = new HashMap<String, Object>();
            }

            count++;

            try {
                supplier.put("ID", clientsupplier.getCNPJ());
                supplier.put("Name", clientsupplier.getSupplier());

                // Fornecedor já registrado nesta visita conta como finalizado
                VisitSupplier registed = db.getVisitSupplier(this.visit_id, clientsupplier.getSupplier());

                // A supplier counts as finished when a record exists for this visit and supplier
                // name; "1" or "0" is bound as text into the hidden `finished` view.
                if (registed != null) {
                    supplier.put("Finished", "1");
                } else {
                    supplier.put("Finished", "0");
                }

                suppliers.add(supplier);
            } catch (Exception e) {
                Toast.makeText(this, "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                messages.setText("Ocorreu um erro ao carregar as rotas.");
                messages.setVisibility(View.VISIBLE);
            }
        }

        SimpleAdapter adapter = new SimpleAdapter(this, suppliers, R.layout.row_supplier,
                new String[]{"ID", "Name", "Finished"},
                new int[]{R.id.id, R.id.text, R.id.finished}) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView finished = ((TextView) view.findViewById(R.id.finished));

                // Reads the bound flag back from the row view to colour finished suppliers light
                // green.
                if (finished.getText().toString().equals("1")) {
                    view.setBackgroundColor(Color.parseColor("#E8FFEA"));
                }

                return view;
            }

        };

        ListView SuppliersView = (ListView) findViewById(R.id.suppliers);

        // Clearing the adapter before setting the new one makes the list drop its old rows on each
        // reload.
        SuppliersView.setAdapter(null);
        SuppliersView.setAdapter(adapter);

        // The height has to be worked out after the adapter is set, because it measures that
        // adapter's rows.
        calculeHeightListView(SuppliersView);

        SuppliersView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView l, View v, int position, long id) {
                // The supplier is identified by the name text shown in the tapped row, not by its
                // CNPJ.
                String supplier_name = ((TextView) v.findViewById(R.id.text)).getText().toString();

                Intent intent = new Intent(VisitActivity.this.c, ClientSupplierActivity.class);
                intent.putExtra("visit_id", String.valueOf(VisitActivity.this.visit_id));
                intent.putExtra("supplier_name", supplier_name);

                startActivity(intent);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
    }

    /**
     * Sets the list height to the sum of every row's unconstrained measured height plus one
     * divider between each pair of rows. For example, 3 rows of 60 px with a 2 px divider give 180
     * + 2 × 2 = 184 px. An empty adapter gives 0, because `max` stops a negative divider count.
     */
    private void calculeHeightListView(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int totalHeight = 0;
        int lenght = adapter.getCount();
        for (int i = 0; i < lenght; i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    private void saveVisit() {
        // Verifica se todos os dados foram preenchidos
        if (db.getVisitSuppliersByVisit(this.visit_id).size() != db.getSuppliersByClient(this.client_id).size()) {
            SimpleDialogFragment.createBuilder(c, getSupportFragmentManager())
                    .setTitle("Oops!")
                    .setMessage("Para continuar tenha certeza que preencheu todas informações dos fornecedores.")
                    .setPositiveButtonText("Entedi!")
                    .setRequestCode(42)
                    .show();
        } else {
            gps = new GPSTracker(this);

            if (gps.canGetLocation()) {

                double latitude = gps.getLatitude();
                double longitude = gps.getLongitude();
                gps.stopUsingGPS();

                // The end date is stored as text in `dd/MM/yyyy HH:mm` form, and coordinates as
                // "latitude longitude" separated by a space.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                String currentDate = sdf.format(new Date());
                String coordinates = latitude + " " + longitude;

                this.visit.setEnd_coordinates(latitude + " " + longitude);
                this.visit.setEnd_date(currentDate);

                List<Visit> visits = db.getVisitsByDate(this.visit.getDate());

                // When exactly one visit is stored for this date, closing it also closes the
                // route, so the odometer dialog takes over and this branch saves nothing itself.
                if (visits.size() == 1) {
                    lastVisit(coordinates, currentDate);
                }else{

                    // Inativa a visita localmente após o usuário atualizar
                    this.visit.setFinished(1);

                    // The update must report exactly one row changed before it syncs and leaves;
                    // otherwise the user stays here with an error toast.
                    if (db.updateVisit(this.visit) == 1) {
                        AppController.getInstance().syncData();

                        Intent intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        Toast.makeText(getApplicationContext(), "Erro para atualizar visita", Toast.LENGTH_LONG).show();
                    }

                }
            } else {
                gps.showSettingsAlert();
            }
        }
    }

    /**
     * Collects the final odometer reading before closing the route; the visit is marked finished
     * only when a value is entered.
     */
    public void lastVisit(final String coordinates, final String currentDate){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Quilometragem");
        alert.setMessage("Informe sua quilometragem atual para fechar a rota");

        // Set an EditText view to get user input
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        alert.setView(input);

        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String value = input.getText().toString();
                // An empty entry only shows a toast. The dialog still closes, so the user has to
                // save again to retry.
                if(value.isEmpty()){
                    Toast.makeText(getApplicationContext(), "Informe sua quilometragem atual para finalizar", Toast.LENGTH_LONG).show();
                } else {
                    // Inativa a visita localmente após o usuário atualizar
                    visit.setFinished(1);
                    visit.setEnd_coordinates(coordinates);
                    visit.setEnd_date(currentDate);

                    // Both the visit update and the final km update must change at least one row
                    // before it syncs and ends the visit; if either changes none, nothing further
                    // happens.
                    if (db.updateVisit(visit) != 0){
                        if(db.updateFinalKmByDate(visit.getDate(), Long.parseLong(value)) != 0){
                            appController.getInstance().syncData();
                            endVisit();
                        }
                    }

                }
            }
        });

        alert.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        alert.show();
    }

    public void endVisit(){
        // Limpa a data de abertura ao finalizar a rota
        prefs.edit().putString("open_date", "").commit();

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_visit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        final int id = item.getItemId();

        switch (id){
            // Up navigation starts `MainActivity` without finishing this screen and consumes the
            // event.
            case android.R.id.home:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            // With no `break`, saving falls through to the superclass result.
            case R.id.save_visit:
                saveVisit();
        }

        return super.onOptionsItemSelected(item);
    }
}
