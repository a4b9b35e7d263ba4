/*
 * Builds the home-screen grid of feature buttons for a RecyclerView and makes each button open its
 * screen. The list of string-resource ids is rebuilt from flags in the default SharedPreferences.
 * Entries are sorted by their displayed label, and the server-status, menu-refresh and exit
 * entries are always placed last in that order. The view holder maps each id to an icon, a label
 * and a click action. Most actions start an activity. The refresh action reloads settings through
 * AppController and then rebuilds the list, and the exit action logs off and then closes the app's
 * activities.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.activity.AbastecimentoActivity;
import br.com.selnomex.ipromotor.activity.EntradaProdutoActivity;
import br.com.selnomex.ipromotor.activity.Inventario.MontaContagemActivity;
import br.com.selnomex.ipromotor.activity.InventarioActivity;
import br.com.selnomex.ipromotor.activity.MontarPalete.MontaPaleteActivity;
import br.com.selnomex.ipromotor.activity.PedidosActivity;
import br.com.selnomex.ipromotor.activity.PesquisaCarregamentoActivity;
import br.com.selnomex.ipromotor.activity.SepararCTE.SepararPedidoNF;
import br.com.selnomex.ipromotor.activity.ServerStatusActivity;
import br.com.selnomex.ipromotor.activity.TransferenciaActivity;
import br.com.selnomex.ipromotor.activity.auditoria.PesquisaConferenciaActivity;
import br.com.selnomex.ipromotor.activity.busca_picking_produto;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.ui.bonus.pesquisa.PesquisaBonusActivity;
import br.com.selnomex.ipromotor.ui.consultapreco.ConsultaPrecoActivity;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Adapter whose item count and order come entirely from the menu array. Every bind re-reads that
 * array, so replacing it and calling notifyDataSetChanged is enough to redraw the grid.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    /**
     * Used for inflating rows, resolving labels during sorting, starting activities and showing
     * dialogs. The exit action only works when this is an Activity.
     */
    Context contexto;
    private int[] menu1 = {
            R.string.separar_pedido,
            R.string.embarquevolumes,
            R.string.ordemservico,
            R.string.montarpallet,
            R.string.conferencia_pedido,
            R.string.transferencia_produto,
            R.string.entrada_produtos,
            R.string.conferencia_cega,
            R.string.inventario,
            R.string.roteiro,
            R.string.separar_cte,
            R.string.auditoria_endereco,
            R.string.conferencia_preco_gondola,
            R.string.separar_pedido_manual,
            R.string.consultar_preco,
            R.string.dados_picking_produto,
            R.string.status_servidor,
            R.string.atualiza_menu,
            R.string.sair_app
    };

    private int[] menu2 = {
            R.string.separar_pedido,
            R.string.ordemservico,
            R.string.montarpallet,
            R.string.conferencia_pedido,
            R.string.transferencia_produto,
            R.string.entrada_produtos,
            R.string.conferencia_cega,
            R.string.inventario,
            R.string.roteiro,
            R.string.separar_cte,
            R.string.auditoria_endereco,
            R.string.conferencia_preco_gondola,
            R.string.separar_pedido_manual,
            R.string.consultar_preco,
            R.string.dados_picking_produto,
            R.string.status_servidor,
            R.string.atualiza_menu,
            R.string.sair_app
    };

    /**
     * Current display order as string-resource ids. Each id is both the item's identity in bind
     * and, for most items, the label it shows.
     */
    private Integer[] menu;
    /**
     * Read once when building the list, and again inside several click handlers so access is
     * checked at the moment of the tap.
     */
    private SharedPreferences prefs;
    /**
     * Assigned in onCreateViewHolder, which RecyclerView always runs before any bind, so it is set
     * before the refresh and exit listeners can use it.
     */
    private AppController appController;

    /**
     * prefs must be assigned before recreateMenuAdapter runs, because the rebuild reads the menu
     * flags from it and resolves labels through contexto.
     */
    public MenuAdapter(Context contexto) {
        this.contexto = contexto;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(contexto);
        recreateMenuAdapter();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        appController = new AppController();
        // The parent is passed so the row's layout params are resolved against the grid, while
        // false leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(contexto).inflate(R.layout.home_item, parent,
                false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // The Integer stored at this position is unboxed to the int id that bind switches on.
        holder.bind(menu[position]);
    }

    @Override
    public int getItemCount() {
        // The constructor builds menu before returning, so it is never null here.
        return menu.length;
    }

    /**
     * Final, so the call from the constructor always runs this exact logic. It can be called again
     * later, as the refresh action does, to rebuild the list from the current preferences and
     * redraw the grid.
     */
    final void recreateMenuAdapter() {
        ArrayList<Integer> auxMenu = new ArrayList<>();

        // A feature is shown when its preference holds any value other than exactly "N". A missing
        // key falls back to "N" and hides the entry.
        if (!prefs.getString("menu_separar_pedido", "N").equals("N"))
            auxMenu.add(R.string.separar_pedido);
        if (!prefs.getString("menu_embarque_volumes", "N").equals("N"))
            auxMenu.add(R.string.embarquevolumes);
        if (!prefs.getString("menu_os", "N").equals("N"))
            auxMenu.add(R.string.ordemservico);
        if (!prefs.getString("menu_montar_palete", "N").equals("N"))
            auxMenu.add(R.string.montarpallet);
        if (!prefs.getString("menu_auditoria", "N").equals("N"))
            auxMenu.add(R.string.conferencia_pedido);
        if (!prefs.getString("menu_transferencia", "N").equals("N"))
            auxMenu.add(R.string.transferencia_produto);
        if (!prefs.getString("menu_entrada_produtos", "N").equals("N"))
            auxMenu.add(R.string.entrada_produtos);
        if (!prefs.getString("menu_conferencia_cega", "N").equals("N"))
            auxMenu.add(R.string.conferencia_cega);
        if (!prefs.getString("menu_inventario", "N").equals("N"))
            auxMenu.add(R.string.inventario);
        if (!prefs.getString("menu_roteiro", "N").equals("N"))
            auxMenu.add(R.string.roteiro);
        if (!prefs.getString("menu_separacao_cte", "N").equals("N"))
            auxMenu.add(R.string.separar_cte);
        if (!prefs.getString("menu_auditoria_endereco", "N").equals("N"))
            auxMenu.add(R.string.auditoria_endereco);
        // One flag controls two entries: the gondola price-label check and the price lookup.
        if (!prefs.getString("menu_etiqueta_gondola", "N").equals("N")) {
            auxMenu.add(R.string.conferencia_preco_gondola);
            auxMenu.add(R.string.consultar_preco);
        }
        if (!prefs.getString("menu_separacao_manual", "N").equals("N"))
            auxMenu.add(R.string.separar_pedido_manual);
        if (!prefs.getString("menu_dados_picking", "N").equals("N"))
            auxMenu.add(R.string.dados_picking_produto);
        // Whatever this flag holds, the removal and the re-append below always put status_servidor
        // into the final list. The flag therefore only affects whether the entry is added here
        // first.
        if (!prefs.getString("menu_status_servidor", "N").equals("N")) {
            auxMenu.add(R.string.status_servidor);
        }

        // Removing the three fixed entries before sorting keeps them out of the alphabetical
        // order. The casts to Integer make remove(Object) delete the value rather than treat the
        // id as a list index.
        auxMenu.remove((Integer) R.string.status_servidor);
        auxMenu.remove((Integer) R.string.atualiza_menu);
        auxMenu.remove((Integer) R.string.sair_app);

        // Orders entries by their localized label, ignoring case. For example, labels "beta" and
        // "Alpha" end up as Alpha, beta. Each comparison resolves both strings again through
        // contexto.
        Collections.sort(auxMenu, (id1, id2) ->
                contexto.getString(id1).compareToIgnoreCase(contexto.getString(id2))
        );

        // Appended after sorting, so these three always close the list as status, refresh, exit,
        // no matter what the other labels are.
        auxMenu.add(R.string.status_servidor);
        auxMenu.add(R.string.atualiza_menu);
        auxMenu.add(R.string.sair_app);
        // Replaces the whole array rather than editing it. notifyDataSetChanged then makes
        // RecyclerView re-query the count and re-bind every visible row.
        menu = auxMenu.toArray(new Integer[0]);
        notifyDataSetChanged();
    }

    /**
     * Inner (non-static) holder, so its listeners can reach the adapter's contexto, prefs,
     * appController and recreateMenuAdapter.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {

        private ImageButton ibAcao;
        private TextView tvDescricao;

        private MenuViewHolder(View itemView) {
            super(itemView);
            ibAcao = itemView.findViewById(R.id.ibAcao);
            // The label TextView is looked up by the id tvCodprod from home_item.
            tvDescricao = itemView.findViewById(R.id.tvCodprod);
        }

        /**
         * Each case sets the icon, the label and the click listener together. Because recycled
         * holders are rebound with a different id, all three are overwritten each time and no
         * earlier listener survives. Every id that recreateMenuAdapter can produce has a case
         * here.
         */
        private void bind(int menu) {
            switch (menu) {
                case R.string.separar_pedido:
                    ibAcao.setImageResource(R.drawable.separacao);
                    tvDescricao.setText(R.string.separar_pedido);
                    // Starts the order screen directly, with no preference check at click time.
                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contexto.startActivity(new Intent(contexto,
                                    PedidosActivity.class));
                        }
                    });
                    break;

                case R.string.ordemservico:
                    ibAcao.setImageResource(R.drawable.empilhadeiraemidia);
                    tvDescricao.setText(R.string.ordemservico);
                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is checked again on tap. If it has become "N" since the
                            // list was built, a dialog explains the lack of access instead of
                            // opening the screen, and its OK button only closes the dialog.
                            if (prefs.getString("menu_os", "N").equals("N")) {
                                new AlertDialog.Builder(contexto).setTitle(R.string.atention).setMessage(R.string.SemAcesso).setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                }).show();

                            } else {
                                contexto.startActivity(new Intent(contexto,
                                        AbastecimentoActivity.class));
                            }
                        }
                    });
                    break;

                case R.string.montarpallet:
                    ibAcao.setImageResource(R.drawable.pallet);
                    tvDescricao.setText(R.string.montarpallet);
                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (prefs.getString("menu_montar_palete", "N").equals("N")) {
                                new AlertDialog.Builder(contexto).setTitle(R.string.atention).setMessage(R.string.SemAcesso).setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                }).show();

                            } else {

                                contexto.startActivity(new Intent(contexto,
                                        MontaPaleteActivity.class));
                            }
                        }
                    });
                    break;

                case R.string.conferencia_pedido:
                    ibAcao.setImageResource(R.drawable.abastecendo);
                    tvDescricao.setText(R.string.conferencia_pedido);
                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (prefs.getString("menu_auditoria", "N").equals("N")) {
                                new AlertDialog.Builder(contexto).setTitle(R.string.atention).setMessage(R.string.SemAcesso).setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                }).show();

                            } else {
                                contexto.startActivity(new Intent(contexto,
                                        PesquisaConferenciaActivity.class));
                            }
                        }
                    });
                    break;


                case R.string.transferencia_produto:
                    ibAcao.setImageResource(R.drawable.transferencia);
                    tvDescricao.setText(R.string.transferencia_produto);
                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (prefs.getString("menu_transferencia", "N").equals("N")) {
                                // Unlike the other guarded entries, this one reports missing
                                // access with a long Snackbar anchored to the row. The action
                                // labelled with the attention string has no listener.
                                Snackbar.make(itemView, R.string.SemAcesso, Snackbar.LENGTH_LONG)
                                        .setAction(R.string.atention, null).show();

                            } else {
                                contexto.startActivity(new Intent(contexto,
                                        TransferenciaActivity.class));
                            }
                        }
                    });
                    break;

                case R.string.entrada_produtos:
                    ibAcao.setImageResource(R.drawable.recebimento);
                    tvDescricao.setText(R.string.entrada_produtos);
                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (prefs.getString("menu_entrada_produtos", "N").equals("N")) {
                                new AlertDialog.Builder(contexto).setTitle(R.string.atention).setMessage(R.string.SemAcesso).setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                }).show();

                            } else {
                                contexto.startActivity(new Intent(contexto,
                                        EntradaProdutoActivity.class));
                            }
                        }
                    });
                    break;

                case R.string.inventario:
                    ibAcao.setImageResource(R.drawable.aseparar);
                    tvDescricao.setText(R.string.inventario);
                    // Inventory opens without re-checking its flag. Its visibility was decided
                    // only when the list was built.
                    ibAcao.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    contexto.startActivity(new Intent(contexto,
                                                    InventarioActivity.class)
                                    );
                                }
                            });
                    break;

                case R.string.embarquevolumes:
                    ibAcao.setImageResource(R.drawable.truckemidia);
                    tvDescricao.setText(R.string.embarquevolumes);
                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (prefs.getString("menu_embarque_volumes", "N").equals("N")) {
                                new AlertDialog.Builder(contexto).setTitle(R.string.atention).setMessage(R.string.SemAcesso).setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                }).show();

                            } else {
                                contexto.startActivity(new Intent(contexto,
                                        PesquisaCarregamentoActivity.class));
                            }
                        }
                    });
                    break;

                // This entry opens the same search screen as the blind-check entry below.
                case R.string.roteiro:
                    ibAcao.setImageResource(R.drawable.lojalaranja);
                    tvDescricao.setText(R.string.roteiro);
                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contexto.startActivity(new Intent(contexto,
                                    PesquisaBonusActivity.class));
                        }
                    });
                    break;

                case R.string.separar_cte:
                    ibAcao.setImageResource(R.drawable.separacao);
                    tvDescricao.setText(R.string.separar_cte);
                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contexto.startActivity(new Intent(contexto,
                                    SepararPedidoNF.class));
                        }
                    });
                    break;

                case R.string.conferencia_cega:
                    ibAcao.setImageResource(R.drawable.caixabonus);
                    tvDescricao.setText(R.string.conferencia_cega);
                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contexto.startActivity(new Intent(contexto,
                                    PesquisaBonusActivity.class));
                        }
                    });
                    break;

                case R.string.atualiza_menu:
                    ibAcao.setImageResource(R.drawable.refreshemidia);
                    tvDescricao.setText(R.string.atualiza_menu);
                    // Shows a non-cancelable progress dialog so the user cannot interact while
                    // settings reload. The dialog stays up until AppController invokes the
                    // callback.
                    ibAcao.setOnClickListener(v -> {
                        final ProgressDialog progressDialog = new ProgressDialog(contexto);
                        progressDialog.setMessage("Atualizando o menu...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        // The callback runs after the configuration load. It closes the dialog and
                        // then rebuilds the list, so newly enabled or disabled features appear
                        // with the freshly loaded flags.
                        appController.getInstance().CarregarConfiguracaoes(
                                () -> {
                                    progressDialog.dismiss();
                                    recreateMenuAdapter();
                                });
                    });
                    break;

                // The address-audit entry opens the count-assembly screen. The gondola price-check
                // entry below opens the same one.
                case R.string.auditoria_endereco:
                    ibAcao.setImageResource(R.drawable.abastecendo);
                    tvDescricao.setText(R.string.auditoria_endereco);

                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contexto.startActivity(new Intent(contexto,
                                    MontaContagemActivity.class));
                        }
                    });
                    break;

                // This entry is keyed by conferencia_preco_gondola but shows the etiqueta_gondola
                // label. Its position in the list was still decided by sorting on the
                // conferencia_preco_gondola text.
                case R.string.conferencia_preco_gondola:
                    ibAcao.setImageResource(R.drawable.logo_tranp_245x110);
                    tvDescricao.setText(R.string.etiqueta_gondola);
                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contexto.startActivity(new Intent(contexto,
                                    MontaContagemActivity.class));

                        }
                    });
                    break;

                case R.string.consultar_preco:
                    ibAcao.setImageResource(R.drawable.logo_tranp_245x110);
                    tvDescricao.setText(R.string.consultar_preco);
                    ibAcao.setOnClickListener(v -> contexto.startActivity(new Intent(contexto,
                            ConsultaPrecoActivity.class)));
                    break;

                // Manual separation opens the same order screen as the separar_pedido entry.
                case R.string.separar_pedido_manual:
                    ibAcao.setImageResource(R.drawable.icon_ok_azul_laranka);
                    tvDescricao.setText(R.string.separar_pedido_manual);
                    ibAcao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contexto.startActivity(new Intent(contexto,
                                    PedidosActivity.class));
                        }
                    });
                    break;

                case R.string.dados_picking_produto:
                    ibAcao.setImageResource(R.drawable.portapalete2);
                    tvDescricao.setText(R.string.dados_picking_produto);
                    ibAcao.setOnClickListener(v -> contexto.startActivity(new Intent(contexto,
                            busca_picking_produto.class)));
                    break;

                // Always present at the end of the list after recreateMenuAdapter, and it opens
                // the server status screen.
                case R.string.status_servidor:
                    ibAcao.setImageResource(R.drawable.ic_server);
                    tvDescricao.setText(R.string.status_servidor);
                    ibAcao.setOnClickListener(v -> contexto.startActivity(new Intent(contexto,
                            ServerStatusActivity.class)));
                    break;

                case R.string.sair_app:
                    ibAcao.setImageResource(R.drawable.icon_sair);
                    tvDescricao.setText(R.string.sair_app);
                    ibAcao.setOnClickListener(v -> {
                        // Verifica se o contexto é uma instância de Activity antes de prosseguir
                        if (contexto instanceof Activity && !((Activity) contexto).isFinishing()) {
                            // When contexto is not an Activity, or is already finishing, the tap
                            // does nothing at all. Otherwise a non-cancelable progress dialog
                            // covers the logoff.
                            final ProgressDialog progressDialog = new ProgressDialog(contexto);
                            progressDialog.setMessage("Saindo do aplicativo...");
                            progressDialog.setCancelable(false);
                            progressDialog.show();

                            // After the logoff callback, the dialog is dismissed only if it is
                            // still showing. finishAffinity then finishes this activity and those
                            // below it in the task that share its affinity.
                            appController.getInstance().syncLogoff_menu(() -> {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                ((Activity) contexto).finishAffinity();
                            });
                        }
                    });
                    break;
            }
        }
    }
}
