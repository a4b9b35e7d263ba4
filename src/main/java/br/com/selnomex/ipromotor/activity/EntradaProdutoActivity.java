package br.com.selnomex.ipromotor.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.databinding.ActivityEntradaProdutoBinding;

/**
 * Entrada de produtos: opens with its layout and title. Nothing in the app says what its page
 * shows, so its WebView stays empty.
 */
public class EntradaProdutoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEntradaProdutoBinding binding = ActivityEntradaProdutoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle(R.string.entrada_produtos);
    }
}
