/*
 * Displays the activity_pedido_aconferir layout; the screen has no behavior or state beyond
 * inflating it.
 */
package br.com.selnomex.ipromotor.ConferenciaPorPedido;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;

public class PedidoAConferir extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedido_aconferir);
    }
}
