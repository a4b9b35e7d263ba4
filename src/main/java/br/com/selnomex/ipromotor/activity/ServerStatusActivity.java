/*
 * A button press reads the "servidor" preference and sends one asynchronous GET to that URL, then
 * writes the outcome to statusTextView. Each press starts a fresh client and request. The
 * callbacks update the text from the thread that started the request, which is the UI thread
 * because the request begins in a click handler.
 */
package br.com.selnomex.ipromotor.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.databinding.ActivityServerStatusBinding;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * Asks the configured server ("servidor") and shows whether it answered: any HTTP answer counts,
 * a failed connection does not.
 */
public class ServerStatusActivity extends AppCompatActivity {

    private ActivityServerStatusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServerStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle("Status do servidor");

        binding.checkStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verificar();
            }
        });
    }

    private void verificar() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With no preference saved the URL is empty, so the request cannot connect and ends in
        // onFailure with status 0.
        final String servidor = prefs.getString("servidor", "");
        binding.statusTextView.setText("Verificando " + servidor + " …");
        new AsyncHttpClient().get(servidor, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                binding.statusTextView.setText("Servidor online (HTTP " + statusCode + ")");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The client reports non-2xx responses as failures with their real status, so a
                // 404 still shows as online. A status of 0 means no HTTP response arrived, and the
                // error's message is shown.
                binding.statusTextView.setText(statusCode > 0
                        ? "Servidor online (HTTP " + statusCode + ")"
                        : "Servidor não respondeu: " + error.getMessage());
            }
        });
    }
}
