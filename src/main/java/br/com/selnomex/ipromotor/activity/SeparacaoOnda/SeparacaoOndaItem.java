/*
 * Inflates the item screen of the wave separation flow and adds no behavior beyond showing that
 * layout.
 */
package br.com.selnomex.ipromotor.activity.SeparacaoOnda;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.R;

public class SeparacaoOndaItem extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_separacao_onda_item);
    }
}
