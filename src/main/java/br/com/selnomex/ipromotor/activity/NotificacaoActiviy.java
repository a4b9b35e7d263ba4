/*
 * Shows the activity_notificacao_activiy layout and adds no behavior of its own beyond the
 * standard activity setup.
 */
package br.com.selnomex.ipromotor.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;

public class NotificacaoActiviy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificacao_activiy);
    }
}
