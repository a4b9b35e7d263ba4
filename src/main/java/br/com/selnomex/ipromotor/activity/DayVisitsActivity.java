/*
 * Lists the visits of the route date stored in the "open_date" preference and asks for the initial
 * odometer reading before showing them. onCreate sends the user to MainActivity when that date has
 * no visits, and otherwise builds the list through loadPendingVisits. Confirm saves the typed
 * kilometres with updateInitialKmByDate and rebuilds the screen, so the km panel gives way to the
 * list. Tapping a row starts StartVisitActivity with that visit's id and client name.
 */
package br.com.selnomex.ipromotor.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Client;
import br.com.selnomex.ipromotor.model.Visit;

import java.util.ArrayList;
import java.util.HashMap;

public class DayVisitsActivity extends AppCompatActivity {
    private String opendate;
    private DatabaseHelper db;
    private TextView messages;
    private ProgressDialog loading;
    private SharedPreferences prefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_visits);

        // Define variables
        db = new DatabaseHelper(this);
        loading = new ProgressDialog(this);
        messages = (TextView) findViewById(R.id.messages);
       prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Empty when no route has been opened.
        opendate = prefs.getString("open_date", "");

        String[] date = opendate.split("-");

        if (date.length == 3) {
            date[0].substring(2);
        }

        // With no visits for the date, open_date is cleared so the home screen does not resume it.
        // commit writes synchronously before MainActivity starts, and this activity is not
        // finished, so it stays on the back stack.
        if (db.getVisitsByDate(opendate).size() == 0) {
            // Clear open_date
            prefs.edit().putString("open_date", "").commit();
            // Go back to home page
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
       } else {
            loadPendingVisits();
        }

        Button confirm = (Button) findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInitialKm();
            }
        });
    }

    private void saveInitialKm() {
        EditText initial_km = (EditText) findViewById(R.id.kmEditText);
        String initial_km_value = initial_km.getText().toString();

        // Empty input only shows a dialog. Text that is not a whole number makes Long.parseLong
        // throw NumberFormatException.
        if (initial_km_value.isEmpty()) {
            new AlertDialog.Builder(this)
                    .setTitle("Oops!")
                    .setMessage("Para iniciar a rota é necessário que preencha sua quilometragem atual.")
                    .setPositiveButton("Entendi!", null)
                    .show();
        } else {
            db.updateInitialKmByDate(opendate, Long.parseLong(initial_km_value));
            // Rebuilding runs the km check again against the saved value, which swaps the panel
            // for the list.
            loadPendingVisits();
        }
    }

    private void loadPendingVisits() {
        ListView list = (ListView) findViewById(R.id.list);
        RelativeLayout km = (RelativeLayout) findViewById(R.id.km);

        // A reading below 1 (zero or none stored) shows the km panel and hides the list. The list
        // is still filled below but stays invisible until a reading is saved.
        if (db.getInitialKmByDate(opendate) < 1) {
            list.setVisibility(View.INVISIBLE);
            km.setVisibility(View.VISIBLE);
        } else {
            km.setVisibility(View.INVISIBLE);
            list.setVisibility(View.VISIBLE);
        }

        loading.setMessage("Carregando rota....");
        loading.show();

        ArrayList<HashMap<String, ?>> data = new ArrayList<>();

        // The first visit reuses the initial map and each later visit gets a new one, so every
        // added row is a distinct map.
        HashMap<String, Object> row = new HashMap<>();
        int i = 0;
        for (Visit visit : db.getVisitsByDate(opendate)) {
            if(i > 0) {
                row = new HashMap<>();
            }
            i++;
            // If getClientByID returns null, the next line throws. The catch shows a toast and an
            // error message, and the loop moves on to the next visit.
            Client clientdata = db.getClientByID(visit.getCod_cli());
                try {
                long id_cli = clientdata.getId();
                String name_cli = clientdata.getName();
                String city_cli = clientdata.getCity();
                String bairro_cli = clientdata.getNeighborhood();
                // A client with id 0 is left out, so its visit is not listed.
                if (id_cli != 0) {
                    row.put("ID", visit.getId());
                    row.put("Name", name_cli);
                    row.put("City", city_cli);
                    row.put("Neighborhood", bairro_cli);
                    data.add(row);
                }
            } catch (Exception e) {
                Toast.makeText(this, "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                messages.setText("Ocorreu um erro ao carregar as rotas.");
                messages.setVisibility(View.VISIBLE);
            }
        }

        // The count covers every visit for the date, including skipped ones, so it can exceed the
        // rows shown.
        Toast.makeText(this, db.getVisitsByDate(opendate).size()+" Registros encontrados.", Toast.LENGTH_LONG).show();


        SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.row_visits,
                new String[]{"ID", "Name", "City", "Neighborhood"},
                new int[]{R.id.id, R.id.name, R.id.city, R.id.neighborhood});

        ListView ClientsView = (ListView) findViewById(R.id.list);
        ClientsView.setAdapter(null);
        ClientsView.setAdapter(adapter);
        ClientsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void
            onItemClick(AdapterView parent, View v, int position, long id) {

                // Values are read back from the tapped row's TextViews, so the id arrives as the
                // visit id's text.
                String visit_id = ((TextView) v.findViewById(R.id.id)).getText().toString();
                String client_name = ((TextView) v.findViewById(R.id.name)).getText().toString();

                Intent intent = new Intent(DayVisitsActivity.this, StartVisitActivity.class);
                intent.putExtra("visit_id", visit_id);
                intent.putExtra("client_name", client_name);

                startActivity(intent);
            }
        });

        loading.dismiss();
    }
}
