/*
 * Lists the ItemPedidoConferencia entries held in listaItemConferidos and lets the user undo the
 * conference of one of them. The ConferenciaViewModel is obtained from the activity, so this
 * fragment shares one state object with the other fragments of that activity. Every new value of
 * the LiveData rebuilds the list. The adapter gets this fragment as its
 * ISelectItemPedidoConferencia, and onSelect asks for confirmation before it calls
 * desfazerConferencia.
 */
package br.com.selnomex.ipromotor.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.Adapter.ItemConferidoAdapter;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.model.ItemPedidoConferencia;
import br.com.selnomex.ipromotor.util.ISelectItemPedidoConferencia;
import br.com.selnomex.ipromotor.viewmodel.ConferenciaViewModel;

import java.util.List;

public class ItensConferidosFragment extends Fragment implements ISelectItemPedidoConferencia {

    private RecyclerView rvListaConferidos;
    private ConferenciaViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_itens_nao_conferidos and takes its rvListaNaoConferidos list, the same
        // layout and id ItensNaoConferidosFragment uses; only the observed LiveData and the
        // adapter differ.
        View view = inflater.inflate(R.layout.fragment_itens_nao_conferidos, container, false);
        rvListaConferidos = view.findViewById(R.id.rvListaNaoConferidos);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so rvListaConferidos is already set before the first observer
        // callback can use it.
        viewModel = ViewModelProviders.of(getActivity()).get(ConferenciaViewModel.class);
        setupObservers();
    }
    private void setupObservers(){
        ObserverListaItemNaoConferidos();
    }
    private void ObserverListaItemNaoConferidos()
    {
        // The observer uses the view's lifecycle owner, so it is removed when the view is destroyed.
        viewModel.listaItemConferidos.observe(getViewLifecycleOwner(), new Observer<List<ItemPedidoConferencia>>() {
            @Override
            public void onChanged(List<ItemPedidoConferencia> lista) {
                // Each change builds a new adapter; the divider decoration is added only once per
                // RecyclerView.
                ItemConferidoAdapter adapter = new ItemConferidoAdapter(getActivity(), ItensConferidosFragment.this, lista);
                rvListaConferidos.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvListaConferidos.setAdapter(adapter);
                if (rvListaConferidos.getItemDecorationCount() == 0) {
                    rvListaConferidos.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL)); // Adiciona linha divisória entre os itens
                }
            }
        });
    }

    @Override
    public void onSelect(final ItemPedidoConferencia item) {
        // On "sim", desfazerConferencia is called with the item; "nao" only closes the dialog. The
        // desfazer_conferencia_item string is formatted with the product code first and then the
        // description, so its placeholders must follow that order.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.atention);
        builder.setMessage(String.format(getActivity().getString(R.string.desfazer_conferencia_item),
                item.getCodigoProduto(), item.getDescricao()));
        builder.setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                viewModel.desfazerConferencia(item);
            }
        });
        builder.setNegativeButton(R.string.nao, null);
        builder.show();
    }
}
