/*
 * Home menu with four image buttons, each of which opens its own activity. onCreateView finds the
 * buttons and registers the fragment itself as their single click listener. onClick then chooses
 * the activity to start from the id of the clicked view.
 */
package br.com.selnomex.ipromotor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.AbastecimentoActivity;
import br.com.selnomex.ipromotor.activity.MontarPalete.MontaPaleteActivity;
import br.com.selnomex.ipromotor.activity.PedidosActivity;
import br.com.selnomex.ipromotor.activity.PesquisaCarregamentoActivity;

/**
 * The fragment acts as the listener for all four buttons, so the view id is the only thing onClick
 * uses to tell them apart.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    private ImageButton ibConferenciaPedido;
    private ImageButton ibConferenciaCarregamento;
    private ImageButton ibOrdemServico;
    private ImageButton ibMontarPalete;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        ibConferenciaPedido         = (ImageButton) v.findViewById(R.id.ibConferenciaPedido);
        ibConferenciaCarregamento   = (ImageButton) v.findViewById(R.id.ibConferenciaCarregamento);
        ibOrdemServico              = (ImageButton) v.findViewById(R.id.ibOrdemServico);
        ibMontarPalete              = (ImageButton) v.findViewById(R.id.ibMontarPalete);
        // The four buttons share this one listener; a button left out of these calls would never
        // reach onClick.
        ibConferenciaPedido.setOnClickListener(this);
        ibConferenciaCarregamento.setOnClickListener(this);
        ibOrdemServico.setOnClickListener(this);
        ibMontarPalete.setOnClickListener(this);

        PreferenceManager.getDefaultSharedPreferences(getActivity());

        return v;
    }

    @Override
    public void onClick(View v) {
        // Each case starts one activity: ibConferenciaPedido opens PedidosActivity,
        // ibConferenciaCarregamento opens PesquisaCarregamentoActivity, ibMontarPalete opens
        // MontaPaleteActivity and ibOrdemServico opens AbastecimentoActivity. Any other id does
        // nothing.
        switch (v.getId()){
            case R.id.ibConferenciaPedido:

                startActivity(new Intent(getActivity(), PedidosActivity.class));

                break;
            case R.id.ibConferenciaCarregamento:

                startActivity(new Intent(getActivity(), PesquisaCarregamentoActivity.class));

                break;
            case R.id.ibMontarPalete:
                startActivity(new Intent(getActivity(), MontaPaleteActivity.class));
                break;
            case R.id.ibOrdemServico:
                startActivity(new Intent(getActivity(), AbastecimentoActivity.class));
                break;
        }
    }

}
