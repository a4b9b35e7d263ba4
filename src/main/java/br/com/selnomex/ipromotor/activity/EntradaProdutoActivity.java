package br.com.selnomex.ipromotor.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.databinding.ActivityEntradaProdutoBinding;

/**
 * Entrada de produtos: shows in its WebView the company server's product-entry page,
 * servidor + "separacao/entradaprodutos/" + the device id. Nothing in the first commit names that
 * page, so its path is this app's own choice, beside the server's other separacao/ paths. Links
 * open inside the WebView; the floating button reloads the page.
 */
public class EntradaProdutoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityEntradaProdutoBinding binding = ActivityEntradaProdutoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle(R.string.entrada_produtos);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String servidor = prefs.getString("servidor", "");
        binding.webView1.setWebViewClient(new WebViewClient());
        binding.webView1.loadUrl(servidor + "separacao/entradaprodutos/" + AppController.getInstance().getDeviceID());
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.webView1.reload();
            }
        });
    }
}
