/*
 * Shows the route days stored in the local database, each with its visit count, and opens a
 * DayVisitsFragment for the day the user picks. onCreateView first reopens any day saved under the
 * "open_date" preference. It then downloads the route from the server when the database has no
 * dates and no day is saved; otherwise it fills the list from the database. downloadDates stores
 * the downloaded clients, visits and suppliers through DatabaseHelper and then calls
 * loadAvailableDates, so in both paths the list is built from stored rows. The click handler
 * writes "open_date" and onCreateView reads it.
 */
package br.com.selnomex.ipromotor.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.Client;
import br.com.selnomex.ipromotor.model.Supplier;
import br.com.selnomex.ipromotor.model.Visit;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListDatesFragment extends Fragment {

    /**
     * Holds the most recently parsed date; the row loop and the click listener each write it and
     * format it right away.
     */
    private Date date;
    private View listDatesFragment;
    private DatabaseHelper db;
    /**
     * Replaced in onCreateView with the application context, which the database helper,
     * preferences, adapter and toast then use.
     */
    private Context context = getActivity();
    private TextView messages;
    /**
     * Shown while the route downloads; dismissed after onSuccess finishes parsing or in
     * showDownloadFailure.
     */
    private ProgressDialog loading;
    /**
     * Default preferences holding the "open_date" day and the "servidor" base address.
     */
    private SharedPreferences prefs;
    AppController appController;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ListDatesFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        listDatesFragment = inflater.inflate(R.layout.fragment_list_dates, container, false);

        context = getActivity().getApplicationContext();

        db = new DatabaseHelper(context);
        // A dialog is a window tied to an activity, so it gets the activity rather than the
        // application context.
        loading = new ProgressDialog(getActivity());
        messages = (TextView)listDatesFragment.findViewById(R.id.messages);

        prefs= PreferenceManager.getDefaultSharedPreferences(context);

        /*
        * Verifica se existe um dia de visitas pendente (guardado ao selecionar uma data) e força a sua abertura.
         */

        if (!prefs.getString("open_date", "").equals("") ){

            // The saved day is passed as the "date" argument in yyyy-MM-dd, the same form the
            // click handler stores.
            Bundle bundle = new Bundle();
            bundle.putString("date", prefs.getString("open_date", ""));

            DayVisitsFragment visitFragObj = new DayVisitsFragment();
            visitFragObj.setArguments(bundle);

            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.container, visitFragObj);
            // On the back stack, so Back returns to this list instead of leaving it.
            transaction.addToBackStack(null);
            transaction.commit();
        }

        /*
        * Se não houver dia pendente, verifica se existe dia cadastrado no banco de dados, se não existir, inicia o download das rotas.
         */

        if ((db.getDates().size() < 1) && prefs.getString("open_date", "").equals("")) {
            // Runs only when both checks hold: zero stored dates and an empty "open_date". A saved
            // day with an empty database goes to the else branch and shows the no-dates message.
            downloadDates();
        } else {
            // Also runs after a pending day was opened above, so the list is already filled when
            // Back returns here.
            loadAvailableDates();
        }

        return listDatesFragment;
    }

    /*
    * Rotina que realiza a leitura no banco de dados, faz a contagem de visitas existentes em cada dia e popula o ListView.
    */

    private void loadAvailableDates(){

        // Each row is a map keyed "Date" and "Total", matching the from array used by the adapter.
        ArrayList<HashMap<String, ?>> dates = new ArrayList<HashMap<String, ?>>();
        HashMap<String, Object> map = new HashMap<String, Object>();

        // getDates is queried here only for the count; the rows are fetched again inside the else
        // branch.
        int countRows =db.getDates().size();

        // With no dates only the message is shown; the ListView keeps no adapter and no click
        // listener.
        if ( countRows < 1 ) {

            messages.setText("Nenhuma data disponível.");
            messages.setVisibility(View.VISIBLE);

        } else {

            //Conta quantas visitas existem no dia
            List<Visit> visit = db.getDates();
            int i = 0;
            for (Visit visitRow : visit) {

                // The first row reuses the map created above and every later row gets a new one;
                // the list keeps references to the maps, so a single shared map would make every
                // row show the last day's values.
                if (i > 0) {
                    map = new HashMap<String, Object>();
                }
                i++;

                // Stored dates are yyyy-MM-dd, while rows show dd/MM/yyyy.
                DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat outFormat = new SimpleDateFormat("dd/MM/yyyy");

                try {
                    date = inFormat.parse(visitRow.getDate());
                } catch (ParseException e) {
                    Log.d("Error: ", e.toString());
                }

                map.put("Date", outFormat.format(date));

                // countRows is reused here as the number of visits for this day, looked up with
                // the stored yyyy-MM-dd string.
                countRows = db.getVisitsByDate(visitRow.getDate()).size();

                //Formata o texto apresentado na UI

                if (countRows == 1) {
                    // Singular only for exactly one: 0 gives "0 VISITAS" and 3 gives "3 VISITAS".
                    map.put("Total", "1 VISITA");
                } else {
                    map.put("Total", countRows + " VISITAS");
                }

                dates.add(map);
            }

            String[] from = new String[]{"Date", "Total"};
            int[] to = new int[]{R.id.date, R.id.total};
            // Keys and view ids are paired by position: "Date" fills R.id.date and "Total" fills
            // R.id.total in each row_date row.
            SimpleAdapter adapter = new SimpleAdapter(context, dates, R.layout.row_date, from, to);

            ListView datesView = (ListView) listDatesFragment.findViewById(R.id.dates);
            // The old adapter is detached before the rebuilt one is attached.
            datesView.setAdapter(null);
            datesView.setAdapter(adapter);

            //Abre as visitas para a data selecionada
            //Ao ser selecionada, ele guarda a data em uma persistência, para caso fechar o app de forma brusca, ao reabrir, ele consegue retomar a visitação.
            datesView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The day is read back from the row's displayed text, so it arrives as
                    // dd/MM/yyyy and has to be turned back into the stored form.
                    String Originaldate = ((TextView) view.findViewById(R.id.date)).getText().toString();

                    DateFormat inFormat = new SimpleDateFormat("dd/MM/yyyy");
                    DateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd");

                    try {
                        date = inFormat.parse(Originaldate);
                    } catch (ParseException e) {
                        Log.d("Error: ", e.toString());
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("date", outFormat.format(date));

                    DayVisitsFragment visitFragObj = new DayVisitsFragment();
                    visitFragObj.setArguments(bundle);

                    // commit() writes synchronously before the transaction runs, so the saved day
                    // is on disk even if the app is killed right after.
                    prefs.edit().putString("open_date", outFormat.format(date)).commit();

                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, visitFragObj);
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
            });
        }
    }

    public void downloadDates () {

            // When offline no request is made; only the connection message below is shown.
            Boolean network = AppController.getInstance().isOnline();

            if (network) {
                // The dialog opens before the request and is closed in onSuccess or in
                // showDownloadFailure.
                loading.setMessage("Baixando sua rota....");
                loading.show();

                AsyncHttpClient client = new AsyncHttpClient();
                // The timeout is in milliseconds, so 120000 allows two minutes.
                client.setTimeout(120000);

                // The request path is this base plus "/roteiro/" plus the device id; for example,
                // base "X" and id "42" give "X/roteiro/42".
                final String servidor = prefs.getString("servidor", "emidia");

                client.get(servidor + "/roteiro/" + AppController.getInstance().getDeviceID(), null, new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    try {
                        // syncData runs before any parsing, so it runs even when the response
                        // later fails to parse.
                        AppController.getInstance().syncData();

                        // The response must hold both the "rota" and "fornecedores" arrays; a
                        // missing key throws JSONException.
                        JSONArray dates = response.getJSONArray("rota");
                        JSONArray fornecs = response.getJSONArray("fornecedores");

                        Client client;
                        Visit visit;
                        Supplier supplier;

                        // Clients and suppliers are cleared first so that the downloaded lists
                        // replace the stored ones.
                        db.cleanClients();
                        db.cleanSuppliers();

                        for (int i = 0; i < dates.length(); i++) {

                            JSONObject rotas = dates.getJSONObject(i);

                            // Each route entry yields one Client and one Visit linked by CODCLI;
                            // numeric values arrive as strings and are parsed with
                            // Integer.parseInt.
                            client = new Client(
                                    Integer.parseInt(rotas.getString("CODCLI")),
                                    rotas.getString("CLIENTE"),
                                    rotas.getString("CIDADE"),
                                    rotas.getString("BAIRRO"));

                                db.newClient(client);

                                visit = new Visit(
                                        Integer.parseInt(rotas.getString("ID")),
                                        Integer.parseInt(rotas.getString("CODCLI")),
                                        Integer.parseInt(rotas.getString("DIA")),
                                        Integer.parseInt(rotas.getString("NUMSEMANA")),
                                        rotas.getString("DATA"));
                                db.newVisit(visit);
                        }
                        for (int x = 0; x < fornecs.length(); x++){

                            JSONObject fornec = fornecs.getJSONObject(x);

                            // CNPJFORNEC goes through Long.parseLong, which accepts values above
                            // int's 2147483647 limit.
                            supplier = new Supplier(
                                    Integer.parseInt(fornec.getString("CODCLI")),
                                    fornec.getString("FORNECEDOR"),
                                    Long.parseLong(fornec.getString("CNPJFORNEC")));
                            db.newSupplier(supplier);
                        }

                    } catch (JSONException e) {
                        // Only JSONException is handled here. After it, the dialog is still
                        // dismissed and the list is rebuilt from whatever rows were stored before
                        // the error.
                        Toast.makeText(context,"Erro: " + e.toString(), Toast.LENGTH_LONG).show();
                        messages.setText("Ocorreu um erro ao baixar as rotas.");
                        messages.setVisibility(View.VISIBLE);
                    }

                        loading.dismiss();
                        // Rebuilds the list from the database so that the new rows show up.
                        loadAvailableDates();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        // The three failure overloads cover error bodies that arrive as a
                        // JSONObject, a JSONArray or a raw string, and all of them end here.
                        showDownloadFailure();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                        showDownloadFailure();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        showDownloadFailure();
                    }

                });
            } else {
                // Offline: the dialog is never shown, so nothing has to be dismissed.
                messages.setText("Verifique sua conexão.");
                messages.setVisibility(View.VISIBLE);
            }
        }

    /**
     * Shared by every failure callback; it closes the dialog and shows the error but does not
     * reload the list.
     */
    private void showDownloadFailure() {
        loading.dismiss();
        messages.setText("Ocorreu um erro ao baixar as rotas.");
        messages.setVisibility(View.VISIBLE);
    }
}
