/*
 * Drives the order-checking screen: it loads an order header, its items and its box labels from
 * the local database, matches each scanned code to an item, and publishes lists, counters, beeps
 * and prompts to the UI through LiveData. A scan enters conferirItem, which finds the item through
 * quantidadeConferida, checks the quantity and label rules, saves the item and rebuilds the
 * checked and unchecked lists. A label scan is held in volumeLido and completed by the next
 * product scan in validarVolume. Once no item has quantity left, prompts for location, final
 * volumes, weight and separator errors run before the order number is published as finished.
 * carregarDados must run first.
 */
package br.com.selnomex.ipromotor.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import br.com.selnomex.ipromotor.GPSTracker;
import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.helper.DatabaseHelper;
import br.com.selnomex.ipromotor.model.ItemPedidoConferencia;
import br.com.selnomex.ipromotor.model.PedidoConferencia;
import br.com.selnomex.ipromotor.model.PedidoItemVolume;
import br.com.selnomex.ipromotor.model.VolumeOrdenado;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the loaded order in memory; the scan, cut and undo paths write each change to
 * DatabaseHelper as they make it, so the stored rows follow the in-memory objects.
 */
public class ConferenciaViewModel extends AndroidViewModel {

    private DatabaseHelper db;

    private PedidoConferencia pedido;
    private List<ItemPedidoConferencia> listaItem;
    /**
     * Labels of the loaded order grouped by product code; a product with no labels has no key,
     * which validarTipoConferencia and validarQtdEtiquetaDisponivel treat as having no label
     * rules.
     */
    private HashMap<String, ArrayList<PedidoItemVolume>> listaItemVolume;

    private AppController appController;

    private SharedPreferences prefs;

    /**
     * When true, a scan of the internal product code counts as one unit times the multiplier; read
     * from preferences and also switched on by QtdItemManual.
     */
    private Boolean aceitarCodigoProduto;
    /**
     * Starts true and seeds the three flags below; the constructor then overwrites the location
     * and separator-error flags from preferences.
     */
    private Boolean exibirQuantidade = true;
    private Boolean SolicitaLocalizacaoPedido = exibirQuantidade;
    private Boolean solicitarErrosSeparador = exibirQuantidade;
    private Boolean SolicitaVolumes = exibirQuantidade;
    /**
     * Base server address that BuscaAtualizacao puts in front of the request path; read from the
     * "servidor" preference.
     */
    String servico ="";

    /**
     * Items with any checked, cut or missing quantity, newest check first; an item that is only
     * partly checked is in both lists.
     */
    public MutableLiveData<List<ItemPedidoConferencia>> listaItemConferidos = new MutableLiveData<>();
    public MutableLiveData<List<ItemPedidoConferencia>> listaItemNaoConferidos = new MutableLiveData<>();

    public MutableLiveData<String> mensagem = new MutableLiveData<>();

    /**
     * Receives the order number once the order may close.
     */
    public MutableLiveData<String> pedidoFinalizado = new MutableLiveData<>();

    /**
     * beepErro always carries 1; beepConferido carries 1 for a one-unit read and 2 for a larger
     * read.
     */
    public MutableLiveData<Integer> beepErro = new MutableLiveData<>();
    public MutableLiveData<Integer> beepConferido = new MutableLiveData<>();

    public MutableLiveData<Integer> qtdErros = new MutableLiveData<>();
    public MutableLiveData<Integer> qtdCaixasConf = new MutableLiveData<>();

    /**
     * Item matched by the latest scan, or null when nothing matched.
     */
    public MutableLiveData<ItemPedidoConferencia> ultimoItem = new MutableLiveData<>();

    /**
     * Prompts raised once every item is checked; the UI answers through atualizarvolume,
     * atualizarpeso and InserirLocalizacao.
     */
    public MutableLiveData<Boolean> solicitarVolume = new MutableLiveData<>();
    public MutableLiveData<Boolean> solicitarPeso = new MutableLiveData<>();
    public MutableLiveData<Boolean> solicitarLocalizacao = new MutableLiveData<>();

    /**
     * Raised while separator errors are required and not yet given; answered through
     * InserirErrosSeparacao.
     */
    public MutableLiveData<Boolean> solicitarErrosSeparadorPedido = new MutableLiveData<>();

    // Volume da ultima etiqueta lida, aguardando a leitura do produto
    public MutableLiveData<PedidoItemVolume> volumeLido = new MutableLiveData<>();


    /**
     * Preferences are read only here, so a later change in settings takes effect only for a new
     * view model. The two LiveData values start as null so observers can tell "no scan yet" apart
     * from a result.
     */
    public ConferenciaViewModel(Application application) {
        super(application);

        db = new DatabaseHelper(application);
        ultimoItem.setValue(null);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(application);
        aceitarCodigoProduto = pref.getBoolean("aceitacodigointerno", false);

        String utilizalocalizacao = pref.getString("pr_solicita_localizacao_pedido", "N");
        String utilizalancarerrosseparador = pref.getString("pr_solicita_erros_separacao", "N");
        pref.getString("pr_solicita_volumes_conferencia", "N");

        // Any stored value other than "N" turns the prompt on.
        SolicitaLocalizacaoPedido = !utilizalocalizacao.equals("N");
        solicitarErrosSeparador = !utilizalancarerrosseparador.equals("N");
        SolicitaVolumes = exibirQuantidade;
        servico = pref.getString("servidor", "emidia");

        volumeLido.setValue(null);
    }

    /**
     * Every other public method uses pedido and listaItem, so this must run first. Labels are
     * grouped before the lists are rebuilt because the later scans read that map.
     * podeFecharConferencia may already raise prompts for an order that was fully checked in an
     * earlier session.
     */
    public void carregarDados(String numero) {
        pedido = db.getCabecalhoPedidoConferencia(numero);
        listaItem = db.getItensPedidoConferencia(numero);
        carregarDadosVolume(numero);
        recriarStatusItens();
        podeFecharConferencia();

        qtdErros.setValue(pedido.getErros());
        qtdCaixasConf.setValue(pedido.getCaixasConf());
    }

    /**
     * Rebuilds the map from scratch, so reloading drops the labels of the previous order; each
     * product's list keeps the database order. Example: labels A (product 10), B (product 20), C
     * (product 10) give {10: [A, C], 20: [B]}.
     */
    private void carregarDadosVolume(String numero) {
        listaItemVolume = new HashMap<>();

        List<PedidoItemVolume> lista = db.getPedidoItemVolumes(numero);

        for (PedidoItemVolume item : lista) {
            if (listaItemVolume.containsKey(item.getCodProduto())) {
                listaItemVolume.get(item.getCodProduto()).add(item);
            } else {
                ArrayList<PedidoItemVolume> aux = new ArrayList<>();
                aux.add(item);
                listaItemVolume.put(item.getCodProduto(), aux);
            }
        }
    }

    /**
     * Builds new lists instead of editing the published ones, so observers always receive a fresh
     * list object.
     */
    private void recriarStatusItens() {
        ArrayList<ItemPedidoConferencia> auxListaItemConferidos = new ArrayList<>();
        ArrayList<ItemPedidoConferencia> auxListaItemNaoConferidos = new ArrayList<>();

        for (ItemPedidoConferencia item : listaItem) {
            if (item.getQtdConferidoInt() > 0
            ||	item.getQuantidadeCortadaInt() > 0
            ||  item.getQuantidadeFaltaInt() > 0) {
                inserirOrdemDecrescente(auxListaItemConferidos, item);
            }

            // Separate from the check above: an item with 3 of 5 units read lands in both lists.
            if (item.getQuantidadeAConferirInt() > 0)
                auxListaItemNaoConferidos.add(item);
        }

        listaItemConferidos.setValue(auxListaItemConferidos);
        listaItemNaoConferidos.setValue(auxListaItemNaoConferidos);
    }

    /**
     * Keeps the list sorted by last check time, newest first. Example: with times [30, 20, 10], an
     * item at 25 beats the last entry, and the loop inserts it at index 1, giving [30, 25, 20,
     * 10]. An item at 5, or one equal to the last time, is appended at the end. An empty list
     * takes the item directly.
     */
    private void inserirOrdemDecrescente(ArrayList<ItemPedidoConferencia> auxListaItemConferidos, ItemPedidoConferencia item) {
        int tamanho = auxListaItemConferidos.size();
        if (tamanho != 0 && auxListaItemConferidos.get(tamanho-1).getDataUltimaConferencia() < item.getDataUltimaConferencia()) {
            for (int i = 0; i < tamanho; i++) {
                if (auxListaItemConferidos.get(i).getDataUltimaConferencia() < item.getDataUltimaConferencia()) {
                    auxListaItemConferidos.add(i, item);
                    return;
                }
            }
        } else {
            auxListaItemConferidos.add(item);
        }
    }

    /**
     * Handles one scan; qtmultiplicador scales unit, box and middle-barcode reads, so a box of 6
     * units scanned with a multiplier of 2 counts 12. The search stops at the first item in
     * listaItem that accepts the code, so a code shared by two items always resolves to the
     * earlier one.
     */
    public void conferirItem(String codigo, Integer qtmultiplicador) {
        int qtdBipe = 0;

        ItemPedidoConferencia itemEncontrado = null;
        // Procura o primeiro item que corresponda ao codigo lido
        if (listaItemNaoConferidos.getValue().size() > 0) {
            // Searches the whole item list, not only the unchecked one, so the code of a finished
            // item is found and reported as an exceeded quantity instead of as not found.
            for (ItemPedidoConferencia item : listaItem) {
                QuantidadeConferida qtdConf = quantidadeConferida(codigo, item, qtmultiplicador);

                if (qtdConf != null) {
                    itemEncontrado = item;

                    // A label read only holds the label and returns with no beep, counter or
                    // message; validarVolume completes the read once the product is scanned.
                    if (qtdConf.tipoConferencia == TipoConferencia.CODIGO_VOLUME) {
                        volumeLido.setValue(obterVolume(item.getCodigoProduto(), qtdConf.codigo));
                        return;
                    }

                    // Valida se a quantidade lida e menor ou igual a quantidade que falta conferir
                    if (qtdConf.quantidade <= item.getQuantidadeAConferirInt()) {

                        // False when loose units would eat into quantity held back for unread
                        // labels; the read then counts as an error with the label message.
                        if (validarTipoConferencia(item, qtdConf)) {
                            // The first accepted read of an item stamps its start time and
                            // location, and the order's start time too if none is set.
                            if (!item.isConferenciaIniciada())
                                iniciarConferenciaItem(item);

                            item.addQtdConferido(qtdConf.quantidade);
                            item.setDataUltimaConferencia(new Date().getTime());

                            salvarItem(item);
                            // Rebuilt after saving so the lists show the new quantity and the item
                            // moves to the front of the checked list by its new timestamp.
                            recriarStatusItens();

                            qtdBipe = qtdConf.quantidade == 1 ? 1 : 2;
                            // Each accepted read that is not a box barcode adds one to the order's
                            // box count; box-barcode reads leave it unchanged.
                            if (qtdConf.tipoConferencia != TipoConferencia.CODIGO_DUN)
                                registrarVolume();
                        }
                        else {
                            itemEncontrado = item;
                            qtdBipe = 0;
                            mensagem.setValue(getApplication().getString(R.string.conferencia_pela_etiqueta_necessaria));
                        }
                    } else {
                        // qtdBipe stays 0 here, so the error beep and the error count below apply.
                        mensagem.setValue(getApplication().getString(R.string.quantidade_ultrapassada));
                    }
                    break;
                }
            }
        }

        // Any read that added no quantity, including a code that was not found, counts one error.
        if (qtdBipe == 0) {
            beepErro.setValue(1);
            registrarErro();
        } else {
            beepConferido.setValue(qtdBipe);
        }

        if (itemEncontrado == null) {
            mensagem.setValue(getApplication().getString(R.string.item_nao_encontrado));
        }

        ultimoItem.setValue(itemEncontrado);

        // Only a read that completes its item starts the whole-order check.
        if (itemEncontrado != null && itemEncontrado.getQuantidadeAConferirInt() == 0) {
            verificarFinalizacaoConferenciaPedido();
        }
    }

    /**
     * The database update takes both counters, so the current box count is written back unchanged;
     * registrarVolume does the same for the error count.
     */
    private void registrarErro() {
        int erros = pedido.getErros() + 1;
        pedido.setErros(erros);
        qtdErros.setValue(erros);
        db.atualizarPedidoConferenciaErrosEVolumes(pedido.getNumped(), erros, pedido.getCaixasConf());
    }

    private void registrarVolume() {
        int caixasConf = pedido.getCaixasConf() + 1;
        pedido.setCaixasConf(caixasConf);
        qtdCaixasConf.setValue(caixasConf);
        db.atualizarPedidoConferenciaErrosEVolumes(pedido.getNumped(), pedido.getErros(), caixasConf);
    }

    /**
     * Second half of a label read: volumeLido must already hold the label from conferirItem. The
     * scanned product must belong to that label, and the label's full box quantity is checked in
     * one step. This path changes neither the order's error count nor its box count.
     */
    public void validarVolume(String codigo) {
        PedidoItemVolume volume = volumeLido.getValue();
        if (volume != null) {
            ItemPedidoConferencia itemEncontrado = obterProduto(codigo, volume.getCodProduto());

            if (itemEncontrado != null) {
                // Labels hold box counts: a label of 3 boxes for an item with 12 units per box
                // checks 36 units.
                int quantidade = volume.getQuantidade() * itemEncontrado.getQtdUnitariaCaixaInt();
                if (quantidade <= itemEncontrado.getQuantidadeAConferirInt()) {

                    if (!itemEncontrado.isConferenciaIniciada())
                        iniciarConferenciaItem(itemEncontrado);

                    itemEncontrado.addQtdConferido(quantidade);
                    itemEncontrado.setDataUltimaConferencia(new Date().getTime());

                    salvarItem(itemEncontrado);
                    recriarStatusItens();

                    // Marking the label as checked in memory and in the database makes
                    // validarQtdEtiquetaDisponivel skip it, so the same label cannot be counted
                    // twice.
                    volume.setStatus(PedidoItemVolume.StatusEtiqueta.CONFERIDO);
                    db.atualizarStatusPedidoItemVolume(volume.getCodEtiqueta(), PedidoItemVolume.StatusEtiqueta.CONFERIDO);

                    int qtdBipe = quantidade == 1 ? 1 : 2;
                    beepConferido.setValue(qtdBipe);

                    if (itemEncontrado.getQuantidadeAConferirInt() == 0)
                        verificarFinalizacaoConferenciaPedido();
                } else {
                    mensagem.setValue(getApplication().getString(R.string.quantidade_ultrapassada));
                }
            } else {
                // Wrong product for the held label: error beep and message only.
                beepErro.setValue(1);
                mensagem.setValue(getApplication().getString(R.string.etiqueta_produto_incorreto));
            }
            ultimoItem.setValue(itemEncontrado);
        }

        // Cleared on every path, so after any product scan a new label must be read first.
        volumeLido.setValue(null);
    }


    /**
     * Only the item whose code equals the label's product can match. The scanned code is compared
     * exactly against its internal code, box barcode and unit barcode, so unlike
     * quantidadeConferida this match is case sensitive and ignores the middle barcode and
     * aceitarCodigoProduto.
     */
    private ItemPedidoConferencia obterProduto(String codigo, String codProduto) {
        for (ItemPedidoConferencia item : listaItem) {
            if (item.getCodigoProduto().equals(codProduto)) {
                if (item.getCodigoProduto().equals(codigo)
                || item.getcod_barra_cx().equals(codigo)
                || item.getcod_barra_un().equals(codigo)) {
                    return item;
                }
            }
        }
        return null;
    }


    /**
     * Reached only after validarQtdEtiquetaDisponivel found an unread label with this code under
     * the product, so the product's list exists and the loop finds a label.
     */
    private PedidoItemVolume obterVolume(String codProduto, String codigo) {
        List<PedidoItemVolume> lista = listaItemVolume.get(codProduto);
        for (PedidoItemVolume vol : lista) {
            if (vol.getCodEtiqueta().equals(codigo))
                return vol;
        }
        return null;
    }


    /**
     * Loose reads may only use quantity that unread labels do not cover, unless a cut has reduced
     * the item enough that some labels can no longer be read in full.
     */
    private boolean validarTipoConferencia(ItemPedidoConferencia item, QuantidadeConferida qtdConf) {
        if (qtdConf.tipoConferencia == TipoConferencia.CODIGO_VOLUME) {
            return true;
        }

        int qtdAConferir = item.getQuantidadeAConferirInt();
        int qtdAConferidaVolumes = 0;
        int qtdAConferirVolumes = 0;
        VolumeOrdenado volumeOrdenado = null;

        // Verifica se o item tem etiquetas
        ArrayList<PedidoItemVolume> lista = listaItemVolume.get(item.getCodigoProduto());
        // The product has no labels, so any quantity is allowed.
        if (lista == null) {
            return true;
        }

        // Obtem quantidades a partir das etiquetas e preenche a lista ordenada
        for (PedidoItemVolume volume : lista) {
            // Unread labels hold back quantity; labels already read count as quantity taken by
            // labels.
            if (volume.getStatus() == PedidoItemVolume.StatusEtiqueta.NAO_CONFERIDO) {
                qtdAConferirVolumes += (item.getQtdUnitariaCaixaInt() * volume.getQuantidade());

                if (volumeOrdenado == null) {
                    volumeOrdenado = new VolumeOrdenado(volume);
                } else {
                    volumeOrdenado.adicionarVolume(volume);
                }
            } else {
                qtdAConferidaVolumes += (item.getQtdUnitariaCaixaInt() * volume.getQuantidade());
            }
        }

        // Example: 10 units left and unread labels covering 6, so a loose read of 4 passes and a
        // read of 5 lands here. conferirItem already checked that the read fits the remaining
        // quantity, so reaching here means at least one unread label exists and volumeOrdenado is
        // set.
        if (qtdAConferir - qtdAConferirVolumes < qtdConf.quantidade) {
            // Sem corte, a quantidade das etiquetas so pode ser conferida pelas etiquetas
            if (item.getQuantidadeCortadaInt() == 0) {
                return false;
            }

            // With a cut, the labels may no longer all fit; this is what remains of the uncut
            // total after the labels already read.
            int qtdConferivelVolume = (item.getQuantidadeTotalInt() - item.getQuantidadeCortadaInt()) - qtdAConferidaVolumes;
            int qtdMinimaVolume = 0;

            // Simula a leitura caso esteja com a quantidade de caixas em ordem decrescente
            List<PedidoItemVolume> listaOrdenada = volumeOrdenado.obterListaDecrescente();
            // Takes labels from the largest to the smallest while they fit, and stops at the first
            // one that does not. Example: 7 units, 2 units per box, labels of 2 and 1 boxes: 4
            // fits, then 2 fits, leaving 1 unit for loose reads.
            for (PedidoItemVolume vol : listaOrdenada) {
                int qtdAdd = (item.getQtdUnitariaCaixaInt() * vol.getQuantidade());
                if ((qtdConferivelVolume - qtdMinimaVolume) >= qtdAdd) {
                    qtdMinimaVolume += qtdAdd;
                } else {
                    break;
                }
            }

            // A quantidade - a quantidade descartada ainda é menor que a quantidade do usuario?
            if ((qtdConferivelVolume - qtdMinimaVolume) < qtdConf.quantidade) {
                // In the example above, a loose read of 1 passes and a read of 2 is refused.
                return false;
            }
        }

        return true;
    }

    /**
     * Tries the codes in a fixed order: internal code (only when allowed), unit barcode, box
     * barcode, middle barcode, then labels. The first match decides the type and the quantity in
     * units, and null means the code does not belong to this item. Example: a box of 12 read with
     * a multiplier of 2 gives 24.
     */
    public QuantidadeConferida quantidadeConferida(String codigo, ItemPedidoConferencia item, Integer qtmultiplicador) {

        if ((item.getCodigoProduto().equalsIgnoreCase(codigo)) && (aceitarCodigoProduto)) {
            return new QuantidadeConferida(TipoConferencia.CODIGO_PRODUTO, 1 * qtmultiplicador, codigo);

        } else if ((item.getcod_barra_un().equalsIgnoreCase(codigo))) {
            return new QuantidadeConferida(TipoConferencia.CODIGO_EAN, 1 * qtmultiplicador, codigo);

        } else if ((item.getcod_barra_cx().equalsIgnoreCase(codigo))) {
            return new QuantidadeConferida(TipoConferencia.CODIGO_DUN, item.getQtdUnitariaCaixaInt() * qtmultiplicador, codigo);

        } else if ((item.getCodigobarrasmidle().equalsIgnoreCase(codigo))) {
            return new QuantidadeConferida(TipoConferencia.CODIGO_MIDLE, item.getQuantidadeunitariamidle() * qtmultiplicador, codigo);
        } else {
            // Labels are tried last, and only unread labels of this item's product match; the
            // multiplier is not applied to label reads.
            int qtdEtiqueta = validarQtdEtiquetaDisponivel(codigo, item.getCodigoProduto());
            if (qtdEtiqueta > 0) {
                return new QuantidadeConferida(TipoConferencia.CODIGO_VOLUME, item.getQtdUnitariaCaixaInt() * qtdEtiqueta, codigo);
            }
        }

        return null;
    }


    /**
     * Returns the box count of the first unread label with this exact code under the product, or 0
     * when there is none; a label with 0 boxes also gives 0 and so does not match.
     */
    private int validarQtdEtiquetaDisponivel(String codigo, String codProduto) {
        int qtd = 0;
        ArrayList<PedidoItemVolume> lista = listaItemVolume.get(codProduto);
        if (lista != null) {
            for (PedidoItemVolume item : lista) {
                if (item.getStatus() == PedidoItemVolume.StatusEtiqueta.NAO_CONFERIDO
                    && item.getCodEtiqueta().equals(codigo)
                    && item.getCodEtiqueta().equals(codigo)
                ) {
                    qtd = item.getQuantidade();
                    break;
                }
            }
        }
        return qtd;
    }


    /**
     * Cuts qtd from the first item with this product code. If cortarQtd throws, nothing is saved
     * and the failure is logged and shown as a message.
     */
    public void cortarQtdItem(String codProduto, int qtd) {
        for (ItemPedidoConferencia itemLista : listaItem) {
            if (itemLista.getCodigoProduto().equals(codProduto)) {
                try {
                    itemLista.cortarQtd(qtd);
                    salvarItem(itemLista);
                    recriarStatusItens();
                } catch (Exception e) {
                    Log.e("ConferenciaVM", e.getMessage(), e);
                    mensagem.setValue(getApplication().getString(R.string.falha_realizar_corte));
                }
                break;
            }
        }
    }

    /**
     * Manual entry: switches aceitarCodigoProduto on for the rest of this view model's life and
     * sends the product code through conferirItem with qtd as the multiplier, so qtd units are
     * counted with the usual beeps and errors. Always returns null.
     */
    public QuantidadeConferida QtdItemManual(String codProduto, int qtd) {
        for (ItemPedidoConferencia itemLista : listaItem) {
            if (itemLista.getCodigoProduto().equals(codProduto)) {
                if (itemLista.getCodigoProduto().equalsIgnoreCase(codProduto)) {
                    aceitarCodigoProduto=true;
                    conferirItem(codProduto, qtd);
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Cuts whatever is still left of the first item with this product code, then saves it and
     * rebuilds the lists.
     */
    public void cortarItem(ItemPedidoConferencia item) {
        for (ItemPedidoConferencia itemLista : listaItem) {
            if (itemLista.getCodigoProduto().equals(item.getCodigoProduto())) {
                itemLista.cortarQtdRestante();
                salvarItem(itemLista);
                recriarStatusItens();
                break;
            }
        }
    }

    /**
     * Sets the checked, cut and missing quantities to "0" and the missing flag to "N" on the first
     * item with this product code, then saves it and rebuilds the lists.
     */
    public void desfazerConferencia(ItemPedidoConferencia item) {
        for (ItemPedidoConferencia itemLista : listaItem) {
            if (itemLista.getCodigoProduto().equals(item.getCodigoProduto())) {
                itemLista.setQtdConferido("0");
                itemLista.setQtdCortada("0");
                itemLista.setItemfalta("N");
                itemLista.setQtdFalta("0");
                salvarItem(itemLista);
                recriarStatusItens();
                break;
            }
        }
    }

    private void salvarItem(ItemPedidoConferencia item) {
        db.atualizarItemConferencia(item);
    }


    /**
     * If location is unavailable, the settings alert is shown and the item's start is neither
     * stamped nor saved.
     */
    private void iniciarConferenciaItem(ItemPedidoConferencia item) {
        if (!pedido.hasInicio()) {
            iniciarConferenciaPedido();
        }

        AppController appController = AppController.getInstance();

        // create class object
        GPSTracker gps = new GPSTracker(getApplication());

        // check if GPS enabled
        if (gps.canGetLocation()) {

            double latitude = gps.getLatitude();
            double longitude = gps.getLongitude();

            float bateria = appController.batteryLevel();
            String conexao = appController.getConnectionType();
            String operadora = appController.getCarrierName();

            // stop using GPS listener
            // calling this method will stop using GPS in your app
            gps.stopUsingGPS();

            // Start time uses the device's local time in this day/month/year format.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String currentDate = sdf.format(new Date());

            item.setDataInicioConferencia(currentDate);
            // Location is stored as latitude and longitude separated by one space.
            db.updateInicioConfItem(item, latitude + " " + longitude, bateria, conexao, operadora);

        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }
    }

    /**
     * Stamps and saves the order's start time; called only while the order has none.
     */
    private void iniciarConferenciaPedido() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());
        pedido.setInicio(currentDate);
        db.atualizaPedidoConferido(pedido);
    }

    /**
     * Returns at once while any item still has quantity left.
     */
    private void verificarFinalizacaoConferenciaPedido() {
        for (ItemPedidoConferencia item : listaItem) {
            if (item.getQuantidadeAConferirInt() > 0)
                return;
        }

        // Todos os itens foram conferidos
        if (SolicitaLocalizacaoPedido) {
            // Prompts come one at a time in the order location, volumes, weight; each answer goes
            // through avaliarpendencias, which skips the values already filled in.
            solicitarLocalizacao.setValue(true);
        }
        else {
            if (SolicitaVolumes && pedido.getInformavolumefinal().equalsIgnoreCase("S")) {
                solicitarVolume.setValue(true);
            } else {
                if (pedido.getInformapeso().equalsIgnoreCase("S")) {
                    solicitarPeso.setValue(true);
                } else {
                    finalizarConferencia();
                }
            }
        }
    }

    /**
     * Re-runs the prompt chain, skipping what is already given: an empty location, volumes of "0"
     * and a weight of 0 count as missing. When nothing is missing, the order is finalized.
     */
    public void avaliarpendencias() {
        if (SolicitaLocalizacaoPedido && pedido.getLocalizacao().equalsIgnoreCase("")) {
            solicitarLocalizacao.setValue(true);
        } else {
            if (SolicitaVolumes && pedido.getInformavolumefinal().equalsIgnoreCase("S") && pedido.getVolumes().equalsIgnoreCase("0")) {
                solicitarVolume.setValue(true);
            } else {
                if (pedido.getInformapeso().equalsIgnoreCase("S") && pedido.getPesoinformado() == 0) {
                    solicitarPeso.setValue(true);
                } else {
                    finalizarConferencia();
                }
            }
        }
    }

    /**
     * Saves before re-running the chain, so the stored order already holds the weight if the chain
     * ends in finalizarConferencia.
     */
    public void atualizarpeso(Double peso) {
        pedido.setPesoinformado(peso);
        db.atualizaPedidoConferido(pedido);
        avaliarpendencias();
    }

    public void atualizarvolume(String volumes) {
        pedido.setVolumes(volumes);
        db.atualizaPedidoConferido(pedido);
        avaliarpendencias();
    }

    /**
     * Stamps the end time and the sent flag and saves them. The order number is published only
     * when podeFecharConferencia returns true; while separator errors are still required it raises
     * that prompt instead, and InserirErrosSeparacao publishes later.
     */
    public void finalizarConferencia() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());
        pedido.setFim(currentDate);
        pedido.setEnviado("S");
        db.atualizaPedidoConferido(pedido);
        if (podeFecharConferencia()) {
            pedidoFinalizado.setValue(pedido.getNumped());
        }
    }

    public void InserirLocalizacao(String localpedido) {
        pedido.setLocalizacao(localpedido);
        db.atualizaPedidoConferido(pedido);
        avaliarpendencias();
    }

    /**
     * Setting infoerro to "S" opens the separator-error gate in podeFecharConferencia, which then
     * decides whether to publish the order number.
     */
    public void InserirErrosSeparacao(int errosep) {
        pedido.setErrossep(errosep);
        pedido.setInfoerro("S");
        db.atualizaPedidoConferido(pedido);
        if (podeFecharConferencia()) {
            pedidoFinalizado.setValue(pedido.getNumped());
        }

    }

    /**
     * Returns true at once, with no prompt, while any item still has quantity left. Once
     * everything is checked, it goes through the gates in order: separator errors, an order
     * already finished, final volumes, then weight. The first gate that applies raises its prompt
     * and returns false; with none left, it finalizes the order and returns true.
     */
    public boolean podeFecharConferencia() {
        for (ItemPedidoConferencia item : listaItem) {
            if (item.getQuantidadeAConferirInt() > 0) {
                return true;
            }
        }

        // Verifica se foi informado os erros na separação
        if (solicitarErrosSeparador && pedido.getInfoerro().equalsIgnoreCase("N")) {
            // caso nao tenha sido informado os erros, a conferencia nao pode ser fechada
            solicitarErrosSeparadorPedido.setValue(true);
            return false;
        }

        // An order that is already finished closes with no further prompts.
        if (pedido.estaFinalizado())
            return true;

        // Verifica se foi informado o volume final do pedido
        if (SolicitaVolumes && pedido.getInformavolumefinal().equalsIgnoreCase("S")) {
            solicitarVolume.setValue(true);
        } else {
            if (pedido.getInformapeso().equalsIgnoreCase("S") && pedido.getPesoinformado() == 0) {
                solicitarPeso.setValue(true);
            } else {
                // finalizarConferencia calls this method again after stamping the end time.
                finalizarConferencia();
                return true;
            }
        }

        return false;
    }

    /**
     * Fetches fresh rows for one product of an order and replaces the stored ones. The in-memory
     * listaItem is not reloaded, so the screen sees the new rows only after carregarDados.
     */
    public void BuscaAtualizacao(String codprod, String Numped) {

        final String vNumped = Numped;
        JSONArray jsonItens = new JSONArray();
        RequestParams params = new RequestParams();
        // The request sends an empty JSON array under "json".
        params.put("json",jsonItens.toString());
        AsyncHttpClient client = new AsyncHttpClient();
        // 120000 ms is two minutes.
        client.setTimeout(120000);

        String servidor = servico;
        client.get(servidor+"separacao/atualizaproduto/"+codprod+"/"+Numped, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject linha) {

                JSONArray vetLinhas;

                try {
                    // The server signals no rows with the literal text "null"; the stored rows are
                    // then left as they are.
                    if (linha.getString("PedidoItens").equals("null"))
                        return;

                    // Read before the delete below, so a malformed array throws before anything
                    // stored is removed.
                    vetLinhas = linha.getJSONArray("PedidoItens");

                    db.cleanItemConferenciaAtualiza(vNumped, codprod);

                    for (int i = 0; i < vetLinhas.length(); i++) {
                        JSONObject resultado = vetLinhas.getJSONObject(i);

                        // Uma linha com campos invalidos e ignorada e as demais continuam
                        try {
                            String Numero                = resultado.getString("NUMERO");
                            String CodigoProduto         = resultado.getString("CODIGO_PRODUTO");
                            String Descricao             = resultado.getString("DESCRICAO");
                            String QtdUnitariaCaixa      = resultado.getString("QUANTIDADE_UNITARIA_CAIXA");
                            String QuantidadeTotal       = resultado.getString("QUANTIDADE_TOTAL");
                            String QuantidadeCaixas      = resultado.getString("QUANTIDADE_CAIXAS");
                            String QuantidadeUnidade     = resultado.getString("QUANTIDADE_UNIDADE");
                            String CodigoBarrasUn        = resultado.getString("COD_BARRA_UN");
                            String CodigoBarrasCx        = resultado.getString("COD_BARRA_CX");
                            String CodigoEtiqueta        = resultado.getString("COD_BARRA_ETIQUETA");
                            // Location numbers are parsed from text; a value that is not a number
                            // skips the row.
                            int Rua                 = Integer.parseInt(resultado.getString("RUA"));
                            int Predio              = Integer.parseInt(resultado.getString("PREDIO"));
                            int Nivel               = Integer.parseInt(resultado.getString("NIVEL"));
                            String Apto                  = resultado.getString("APTO");
                            String Dtval                 = resultado.getString("DTVAL");
                            String ItemConferido         = resultado.getString("ITEM_CONFERIDO");
                            String QtdConferido          = resultado.getString("QTD_CONFERIDO");
                            String QuantidadeCortada     = resultado.getString("QTD_CORTADA");
                            String InicioConf            = resultado.getString("DATA_INICIO_CONFERENCIA");
                            String FimConf               = resultado.getString("DATA_FIM_CONFERENCIA");
                            String Embalagem             = resultado.getString("EMBALAGEM");
                            String CodigoInPromo         = "";
                            String CodigoEndereco        = resultado.getString("CODENDERECO");
                            String Erros                 = resultado.getString("ERROS");
                            String ErrosEnd              = resultado.getString("ERROSEND");
                            String aceitaMultiplicar     = resultado.getString("ACEITAMULTIPLICAR");
                            int pular               = resultado.getInt("PULAR");
                            int estoque             = resultado.getInt("ESTOQUE");
                            String codigobarramidle      = resultado.getString("CODIGO_BARRAS_MIDLE");
                            String cxmidle               = resultado.getString("EMBALAGEM_MIDLE");
                            String qtmidle               = resultado.getString("QUANTIDADE_UNITARIA_MIDLE");

                            // Optional fields fall back when absent: empty text, "N", or "P" for
                            // the operation code.
                            String usarmultiplo          = "";
                            if (resultado.has("USAMULTIPLO")) {
                                usarmultiplo = resultado.getString("USAMULTIPLO");
                            }

                            String exibequantidade       = "";
                            if (resultado.has("EXIBEQUANTIDADE")) {
                                exibequantidade = resultado.getString("EXIBEQUANTIDADE");
                            }

                            String permiteconfmanual     = "";
                            if (resultado.has("PERMITECONFMANUAL")) {
                                permiteconfmanual = resultado.getString("PERMITECONFMANUAL");
                            }

                            String itemfalta = "N";
                            if (resultado.has("ITEMFALTA")) {
                                itemfalta = resultado.getString("ITEMFALTA");
                            }

                            String qtdfalta = "N";
                            if (resultado.has("QTDFALTA")) {
                                qtdfalta = resultado.getString("QTDFALTA");
                            }

                            String permite_corte         = "N";
                            if (resultado.has("PERMITE_CORTE")) {
                                permite_corte = resultado.getString("PERMITE_CORTE");
                            }

                            String codoper               = "P";
                            if (resultado.has("CODOPER")) {
                                codoper = resultado.getString("CODOPER");
                            }

                            ItemPedidoConferencia itens = new ItemPedidoConferencia(
                                    Numero, CodigoProduto, Descricao, QtdUnitariaCaixa,
                                    QuantidadeTotal,QuantidadeCaixas, QuantidadeUnidade,
                                    CodigoBarrasUn, CodigoBarrasCx , CodigoEtiqueta,
                                    Rua , Predio , Nivel,
                                    Apto , Dtval ,
                                    ItemConferido ,
                                    QtdConferido ,
                                    QuantidadeCortada ,
                                    InicioConf, FimConf,
                                    Embalagem , CodigoInPromo , CodigoEndereco, Erros, ErrosEnd, aceitaMultiplicar ,
                                    pular , estoque ,
                                    codigobarramidle ,
                                    cxmidle ,
                                    qtmidle ,
                                    usarmultiplo ,
                                    exibequantidade ,
                                    permiteconfmanual ,
                                    itemfalta ,
                                    qtdfalta ,
                                    permite_corte ,
                                    codoper);
                            db.newItemConferencia(itens);
                        } catch (JSONException | NumberFormatException e) {
                        }
                    }
                } catch (JSONException e) {
                }
            }

            // The failure handlers only log the status code; no message reaches the UI.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                Log.d("JSONException", String.valueOf(statusCode));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String erro , Throwable throwable ) {
                Log.d("JSONException", String.valueOf(statusCode));
            }
            // Array and plain-text successes go to the library's default handling, so only an
            // object response changes the database.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response){
                super.onSuccess(statusCode, headers, response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse){
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
            }
        });
    }

    /**
     * Which code of an item matched a scan; it decides the quantity, whether the box counter moves
     * and whether the label rules apply.
     */
    enum TipoConferencia {
        CODIGO_PRODUTO,
        CODIGO_EAN,
        CODIGO_DUN,
        CODIGO_MIDLE,
        CODIGO_VOLUME,
    }

    /**
     * Result of matching a scan to an item: the matched code type, the quantity in units and the
     * scanned code as read.
     */
    public class QuantidadeConferida {
        public TipoConferencia tipoConferencia;
        public int quantidade;
        public String codigo;

        public QuantidadeConferida(TipoConferencia tipoConferencia, int quantidade, String codigo) {
            this.tipoConferencia = tipoConferencia;
            this.quantidade = quantidade;
            this.codigo = codigo;
        }
    }
}
