/*
 * Lists the items held in listaItemNaoConferidos of the activity-scoped ConferenciaViewModel and
 * offers actions on one of them through a bottom sheet. When the adapter calls onSelect, the sheet
 * shows corte and manual-conference buttons only if the item allows them, plus update, cancel and
 * falta buttons. Corte and manual conference each collect a volume in their own dialog, confirm
 * it, then pass it to the ViewModel. Falta writes to the local database through DatabaseHelper and
 * then calls carregarDados. Update asks the ViewModel for fresh data and registers the list
 * observer again.
 */
package br.com.selnomex.ipromotor.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.Adapter.ItemNaoConferidoAdapter;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.dialog.ConferenciaManualDialog;
import br.com.selnomex.ipromotor.dialog.CorteDialog;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.ItemPedidoConferencia;
import br.com.selnomex.ipromotor.util.ISelectItemPedidoConferencia;
import br.com.selnomex.ipromotor.viewmodel.ConferenciaViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class ItensNaoConferidosFragment extends Fragment implements ISelectItemPedidoConferencia {

    private RecyclerView rvListaNaoConferidos;
    private ConferenciaViewModel viewModel;

    /**
     * Local database used by the falta action; it is created in onCreateView with the activity
     * context.
     */
    private DatabaseHelper db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout and list id as ItensConferidosFragment; this fragment differs in the
        // LiveData it observes and the adapter it builds.
        View view = inflater.inflate(R.layout.fragment_itens_nao_conferidos, container, false);
        rvListaNaoConferidos = view.findViewById(R.id.rvListaNaoConferidos);
        db = new DatabaseHelper(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope makes this the same ConferenciaViewModel instance that
        // ItensConferidosFragment gets, so both fragments read and change one shared state.
        viewModel = ViewModelProviders.of(getActivity()).get(ConferenciaViewModel.class);
        setupObservers();
    }

    private void setupObservers() {
        ObserverListaItemNaoConferidos();
    }

    private void ObserverListaItemNaoConferidos() {
        // Observing with the view's lifecycle owner stops updates once the view is destroyed. Each
        // new list builds a new ItemNaoConferidoAdapter with this fragment as its selection
        // callback.
        viewModel.listaItemNaoConferidos.observe(getViewLifecycleOwner(), new Observer<List<ItemPedidoConferencia>>() {
            @Override
            public void onChanged(List<ItemPedidoConferencia> lista) {
                ItemNaoConferidoAdapter adapter = new ItemNaoConferidoAdapter(getActivity(), ItensNaoConferidosFragment.this, lista);
                rvListaNaoConferidos.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvListaNaoConferidos.setAdapter(adapter);
                // The divider decoration is added only once to the same RecyclerView.
                if (rvListaNaoConferidos.getItemDecorationCount() == 0) {
                    rvListaNaoConferidos.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL)); // Adiciona linha divisória entre os itens
                }
            }
        });
    }


    @Override
    public void onSelect(final ItemPedidoConferencia item) {
        // A new bottom sheet is built for every selection, so the listeners below capture only
        // this item.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        View bottomSheetView = getLayoutInflater().inflate(R.layout.dialog_lancar_falta_produto, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        Button buttonCorte = bottomSheetView.findViewById(R.id.button_corte);
        Button buttonConferirManual = bottomSheetView.findViewById(R.id.button_conferir_manual);
        Button buttonAtualizar = bottomSheetView.findViewById(R.id.button_atualizar);
        Button buttonCancelar = bottomSheetView.findViewById(R.id.button_cancelar);
        Button button_falta = bottomSheetView.findViewById(R.id.button_falta);

        // Only the exact string "S" enables corte; any other value, null included, leaves the
        // button without a listener. CorteDialog collects a volume, a confirmation shows it with
        // the code and description, and "sim" calls cortarQtdItem with the code and that volume.
        if ("S".equals(item.getPermite_corte())) {
            buttonCorte.setVisibility(View.VISIBLE);
            buttonCorte.setOnClickListener(v -> {
                CorteDialog corteDialog = new CorteDialog(getActivity(),
                        item.getCodigoProduto(),
                        item.getDescricao(),
                        item.getQuantidadeAConferirInt(),
                        volume -> {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.atention)
                                    .setMessage(String.format(getActivity().getString(R.string.confirmar_corte_item),
                                            volume, item.getCodigoProduto(), item.getDescricao()))
                                    .setPositiveButton(R.string.sim, (dialogInterface, which) -> {
                                        viewModel.cortarQtdItem(item.getCodigoProduto(), volume);
                                    })
                                    .setNegativeButton(R.string.nao, null)
                                    .show();
                        });
                corteDialog.show();
                // The sheet closes right after the corte dialog opens; the callback still holds
                // item, so it keeps working after the sheet is gone.
                bottomSheetDialog.dismiss();
            });
        }

        // The same "S" rule applies to manual conference. The confirmed volume goes to
        // QtdItemManual with the product code, and msg_conferencia_cm is formatted with the volume
        // first and then the description.
        if ("S".equals(item.getPermitirconfmanual())) {
            buttonConferirManual.setVisibility(View.VISIBLE);
            buttonConferirManual.setOnClickListener(v -> {
                ConferenciaManualDialog conferirManualDialog = new ConferenciaManualDialog(getActivity(),
                        item.getCodigoProduto(),
                        item.getDescricao(),
                        item.getQuantidadeAConferirInt(),
                        volume -> {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.atention)
                                    .setMessage(String.format(getActivity().getString(R.string.msg_conferencia_cm),
                                            volume, item.getDescricao()))
                                    .setPositiveButton(R.string.sim, (dialogInterface, which) -> {
                                        viewModel.QtdItemManual(item.getCodigoProduto(), volume);
                                    })
                                    .setNegativeButton(R.string.nao, null)
                                    .show();
                        });
                conferirManualDialog.show();
                bottomSheetDialog.dismiss();
            });
        }

        // Always shown. It opens the AtualizarItem dialog, asks the ViewModel to fetch updates for
        // the product code and order number, then registers the observer again.
        buttonAtualizar.setVisibility(View.VISIBLE);
        buttonAtualizar.setOnClickListener(v -> {
            AtualizarItem(item.getCodigoProduto(), item.getNumero());
            viewModel.BuscaAtualizacao(item.getCodigoProduto(), item.getNumero());
            // The previous observer is removed before setupObservers registers it again, so each
            // list change runs the adapter rebuild once.
            viewModel.listaItemNaoConferidos.removeObservers(getViewLifecycleOwner());
            setupObservers();
            bottomSheetDialog.dismiss();
        });

        buttonCancelar.setOnClickListener(v -> bottomSheetDialog.dismiss());

        button_falta.setOnClickListener(v -> {
            // The confirmation uses the clicked view's context. On "Sim", atualizaPedidoFalta runs
            // on the order number, then updateItemFalta runs on the order, product code and
            // quantity still to check; carregarDados is called only after both writes.
            new AlertDialog.Builder(v.getContext())
                    .setTitle("Confirmar Ação")
                    .setMessage("Você realmente deseja lançar falta para o item?")
                    .setPositiveButton("Sim", (dialog1, which) -> {
                        db.atualizaPedidoFalta(item.getNumero());
                        db.updateItemFalta(item.getNumero(), item.getCodigoProduto(), item.getQuantidadeAConferirInt());

                        viewModel.carregarDados(item.getNumero());

                        bottomSheetDialog.dismiss();
                    })
                    .setNegativeButton("Não", (dialog1, which) -> dialog1.dismiss())
                    .show();

        });

        bottomSheetDialog.show();
    }

    /**
     * Shows a notice whose OK button only closes it, then clears viewModel.mensagem right away
     * without waiting for the user. setValue must run on the main thread, as it does from the
     * click handler that calls this method.
     */
    public void AtualizarItem(final String coditem, String numped) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.atention);
        builder.setMessage("Atualizar Item " + coditem);
        builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
        viewModel.mensagem.setValue("");
    }

    /**
     * Follows the same pattern as AtualizarItem with a manual-update message: an OK-only notice,
     * after which mensagem is set to an empty string at once.
     */
    public void ConferirItemManual(final String coditem, String numped) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.atention);
        builder.setMessage("Atualizar Item manual " + coditem);
        builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
        viewModel.mensagem.setValue("");
    }
}
