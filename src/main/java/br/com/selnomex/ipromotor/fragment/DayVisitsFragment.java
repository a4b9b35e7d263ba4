/*
 * Shows the visits stored for one date, given by the "date" argument, and keeps the list hidden
 * until an odometer reading exists for that date. onCreateView wires the views, then either sends
 * the user back to MainActivity when the date has no visits or calls loadPendingVisits.
 * loadPendingVisits shows the kilometre panel while the stored initial km is below 1 and shows the
 * list otherwise, building each row from a visit joined to its client. saveInitialKm stores the
 * typed km for the date and calls loadPendingVisits again, so saving a positive value swaps the
 * panel for the list. Tapping a row opens StartVisitActivity with the visit id and the client
 * name.
 */
package br.com.selnomex.ipromotor.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.MainActivity;
import br.com.selnomex.ipromotor.activity.StartVisitActivity;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Client;
import br.com.selnomex.ipromotor.model.Visit;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class DayVisitsFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; every later findViewById here searches it, so the other
     * methods can run only after onCreateView has set it.
     */
    private View dayVisitFragment;
    /**
     * Reassigned in onCreateView to the application context, which the database helper,
     * preferences, toasts and intents then use.
     */
    private Context context = getActivity();

    private DatabaseHelper db;

    private ProgressDialog loading;

    private TextView messages;
    private SharedPreferences prefs;
    /**
     * Date the whole fragment works on; every database read and write below is keyed by this
     * string.
     */
    private String opendate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        dayVisitFragment = inflater.inflate(R.layout.activity_day_visits, container, false);

        context    = getActivity().getApplicationContext();
        db         = new DatabaseHelper(context);
        loading    = new ProgressDialog(getActivity());
        messages   = (TextView) dayVisitFragment.findViewById(R.id.messages);

        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        Bundle args = getArguments();
        // The fragment must be created with arguments holding "date"; if the bundle or the key is
        // missing, the split below fails.
        String date = args.getString("date");
        opendate    = date;

        String[] split = opendate.split("-");

        if(3 == split.length) {
            split[0].substring(2);
        }

        // With no visits for the date, the stored "open_date" preference is cleared and
        // MainActivity is started; the view is still built and returned below.
        if(0 == db.getVisitsByDate(opendate).size()) {
            prefs.edit().putString("open_date", "").commit();

            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
        } else {
            loadPendingVisits();
        }

        Button confirm = (Button) dayVisitFragment.findViewById(R.id.confirm);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInitialKm();
            }
        });

        return dayVisitFragment;
    }

    private void saveInitialKm() {
        EditText initial_km       = (EditText) dayVisitFragment.findViewById(R.id.kmEditText);
        String initial_km_value  = initial_km.getText().toString();

        // An empty field only shows a dialog with request code 42 and saves nothing. Otherwise the
        // text must parse as a long: for example, "12345" is stored as the initial km for
        // opendate, and the reload then shows the list.
        if(initial_km_value.isEmpty()) {
            SimpleDialogFragment.createBuilder(context, getActivity().getSupportFragmentManager())
                    .setTitle("Oops!")
                    .setMessage("Para iniciar a rota é necessário que preencha sua quilometragem atual.")
                    .setPositiveButtonText("Entedi!")
                    .setRequestCode(42)
                    .show();
        } else {
            db.updateInitialKmByDate(opendate, Long.parseLong(initial_km_value));
            loadPendingVisits();
        }
    }

    private void loadPendingVisits() {
        ListView list = (ListView) dayVisitFragment.findViewById(R.id.list);
        RelativeLayout km = (RelativeLayout) dayVisitFragment.findViewById(R.id.km);

        long initial_km = db.getInitialKmByDate(opendate);

        // Zero or a negative value means no reading has been saved yet. For example, 0 shows the
        // km panel and hides the list, while 12345 hides the panel and shows the list.
        if(initial_km < 1) {
            list.setVisibility(View.INVISIBLE);
            km.setVisibility(View.VISIBLE);
        } else {
            km.setVisibility(View.INVISIBLE);
            list.setVisibility(View.VISIBLE);
        }

        loading.setMessage("Carregando rota....");
        loading.show();

        ArrayList<HashMap<String, ?>> data = new ArrayList<HashMap<String, ?>>();
        HashMap<String, Object> row        = new HashMap<String, Object>();

        // The first visit fills the map created above and each later visit gets a new map, so
        // every entry in data is a separate row. With three visits, data ends up holding three
        // distinct maps.
        int i = 0;
        for (Visit visit : db.getVisitsByDate(opendate)) {
            if (i > 0) {
                row = new HashMap<>();
            }

            i++;

            Client client = db.getClientByID(visit.getCod_cli());

            // A null client makes the calls below throw. The catch shows the error in a toast and
            // in the messages view, and the loop goes on to the next visit.
            try {
                long visit_id            = client.getId();
                String name         = client.getName();
                String phone        = client.getCity();
                String address      = client.getNeighborhood();

                // Rows whose client id is 0 are left out of the list. Under "ID" the row stores
                // the visit id, not the client id.
                if(0 != visit_id) {
                    row.put("ID", visit.getId());
                    row.put("Name", name);
                    row.put("City", phone);
                    row.put("Neighborhood", address);
                    data.add(row);

                }
            } catch (Exception e) {
                Toast.makeText(context, "Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                messages.setText("Ocorreu um erro ao carregar as rotas.");
                messages.setVisibility(View.VISIBLE);
            }
        }

        // The count covers all visits for the date, so it can be larger than the number of rows
        // actually shown.
        Toast.makeText(context, db.getVisitsByDate(opendate).size() + " Registros encontrados.", Toast.LENGTH_LONG).show();

        // Keys and view ids pair by position: "ID" goes to R.id.id, "Name" to R.id.name, "City" to
        // R.id.city and "Neighborhood" to R.id.neighborhood.
        SimpleAdapter adapter = new SimpleAdapter(context, data, R.layout.row_visits,
                new String[]{"ID", "Name", "City", "Neighborhood"},
                new int[]{R.id.id, R.id.name, R.id.city, R.id.neighborhood});

        ListView ClientsView = (ListView) dayVisitFragment.findViewById(R.id.list);

        ClientsView.setAdapter(null);
        ClientsView.setAdapter(adapter);

        ClientsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The visit id and client name are read back from the row's text views and passed
                // to the next activity as String extras.
                String visit_id        = ((TextView) v.findViewById(R.id.id)).getText()
                        .toString();

                String client_name  = ((TextView) v.findViewById(R.id.name)).getText()
                        .toString();

                Intent intent = new Intent(context, StartVisitActivity.class);
                intent.putExtra("visit_id", visit_id);
                intent.putExtra("client_name", client_name);

                getActivity().startActivity(intent);
            }
        });

        // The dialog is shown and dismissed within the same call on the main thread.
        loading.dismiss();
    }

}
