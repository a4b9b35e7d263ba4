/*
 * Checks order items by scan: the barcode field's entry goes to the activity-scoped
 * ConferenciaViewModel, which answers through LiveData observed here. ConferirItem cleans the code
 * and applies the multiplier. When the view model sets volumeLido, the screen switches to a second
 * step, where a product code is typed and ConferirProduto calls validarVolume. Observers fill the
 * location and product labels, show messages, show the error count and play tones, and they reset
 * the one-shot beep and message values after use. A main-thread Handler returns focus to the
 * barcode field after each check.
 */
package br.com.selnomex.ipromotor.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.model.ItemPedidoConferencia;
import br.com.selnomex.ipromotor.viewmodel.ConferenciaViewModel;

public class ConferenciaFragment extends Fragment {

    private ConferenciaViewModel viewModel;

    private Button btConferir;
    private TextView tvNivel;
    private TextView tvRua;
    private TextView tvPredio;
    private TextView tvApto;
    private TextView tverrosped;
    private TextView tvProduto;
    private TextView tvEmbalagem;
    private TextView tvQtdeConferida;
    private TextView tvQtdeAConferir;
    private TextView tvProdutoLabel;
    private EditText edtCodigoBarras;
    private EditText edtCodigoProduto;
    private EditText edtQtMultiplicador;
    private SharedPreferences prefs;
    private TextView textView71;
    private TextView textView72;
    private TextView tvqtdunitcx;
    private TextView textView20;
    private Button btn_atualizar_item;

    private Context context = getActivity();

    /**
     * A message sent at the end of each check runs after the current click or key callback
     * returns. It then re-selects and refocuses the barcode field once the other focus changes
     * have finished. The handler also schedules the delayed release of tone generators.
     */
    final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.i("HANDLER", "handleMessage::recebendo msg " + msg.what);
            edtCodigoBarras.selectAll();
            edtCodigoBarras.requestFocus();

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conferencia, container, false);

        tvNivel = view.findViewById(R.id.tvNivel);
        tvRua = view.findViewById(R.id.tvRua);
        tvPredio = view.findViewById(R.id.tvPredio);
        tvApto = view.findViewById(R.id.tvApto);
        tverrosped = view.findViewById(R.id.tverrosped);
        tvProduto = view.findViewById(R.id.tvProduto);
        tvEmbalagem = view.findViewById(R.id.tvEmbalagem);
        tvQtdeConferida = view.findViewById(R.id.tvQtdeConferida);
        tvQtdeAConferir = view.findViewById(R.id.tvQtdeAConferir);
        tvProdutoLabel = view.findViewById(R.id.tvProdutoLabel);

        textView71 = view.findViewById(R.id.textView71);
        textView72 = view.findViewById(R.id.textView72);
        textView20 = view.findViewById(R.id.textView20);
        edtCodigoBarras = view.findViewById(R.id.edtCodigoBarras);
        edtCodigoProduto = view.findViewById(R.id.edtCodigoProduto);
        edtQtMultiplicador = view.findViewById(R.id.edtQtMultiplicador);
        btConferir = view.findViewById(R.id.btConferir);

        tvqtdunitcx = view.findViewById(R.id.tvqtdunitcx);

        // Oculta o multiplicador conforme a preferencia de foco
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Only the value "B" hides the multiplier and its two labels; the default "M" or any other
        // value keeps them. INVISIBLE keeps their space, so the layout does not shift.
        if(prefs.getString("focomultiplicador", "M").equals("B")){
            textView71.setVisibility(View.INVISIBLE);
            edtQtMultiplicador.setVisibility(View.INVISIBLE);
            textView72.setVisibility(View.INVISIBLE);
        }

        // The multiplier starts at 1, and ConferirItem also falls back to 1 when the field is
        // empty.
        edtQtMultiplicador.setText("1");

        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoping to the activity shares one view model with anything else in that activity and
        // keeps its state when the fragment view is rebuilt. It must exist before the observers
        // and listeners below, which all dereference it.
        viewModel = ViewModelProviders.of(getActivity()).get(ConferenciaViewModel.class);

        setupObservers();
        setupListeners();
    }

    private void setupListeners() {

        btConferir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // volumeLido selects the step: null means a barcode is being checked, and non-null
                // means a product code is expected for validation.
                if (viewModel.volumeLido.getValue() == null) {
                    ConferirItem();
                } else {
                    ConferirProduto();
                }

            }
        });

        edtCodigoBarras.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(final View view,
                                 final int keyCode,
                                 final KeyEvent event) {

                // Only the key-down half of Enter triggers a check, so one press does not run it
                // twice. Returning false lets the field still process the key normally.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        ConferirItem();
                    }
                }

                return false;
            }
        });

        edtCodigoProduto.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(final View view,
                                 final int keyCode,
                                 final KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        ConferirProduto();
                    }
                }

                return false;
            }
        });

    }

    /**
     * LiveData hands any value already set to each new observer, so a rebuilt view gets its labels
     * and its step state right away.
     */
    private void setupObservers() {

        ObserverItemConferido();
        ObserverBeepConferido();
        ObserverBeepErro();
        ObserverMensagem();
        ObserverVolumeLido();
        ObserverQtdErros();

    }

    private void ObserverVolumeLido() {
        viewModel.volumeLido.observe(getViewLifecycleOwner(), volumeLido -> {

            // Null returns to barcode entry: the field is re-enabled and emptied, and the product
            // row is removed from the layout with GONE.
            if (volumeLido == null) {

                edtCodigoBarras.setEnabled(true);
                edtCodigoBarras.setText("");
                edtCodigoBarras.requestFocus();

                tvProdutoLabel.setVisibility(View.GONE);
                edtCodigoProduto.setVisibility(View.GONE);

            } else {

                // Non-null opens the product step: the barcode field is locked, the multiplier
                // resets to 1, and the product field is cleared and focused.
                tvProdutoLabel.setVisibility(View.VISIBLE);
                edtCodigoProduto.setVisibility(View.VISIBLE);

                edtCodigoBarras.setEnabled(false);
                edtCodigoProduto.setEnabled(true);
                edtQtMultiplicador.setText("1");

                edtCodigoProduto.setText("");
                edtCodigoProduto.requestFocus();

            }

        });
    }

    private void ObserverQtdErros() {
        viewModel.qtdErros.observe(getViewLifecycleOwner(), erros -> {

            // Concatenating with "" turns the count into text; an int passed directly to setText
            // would be read as a string resource id.
            tverrosped.setText(erros + "");

        });
    }

    private void ObserverBeepErro() {
        viewModel.beepErro.observe(getViewLifecycleOwner(), beep -> {

            if(beep > 0){
                try {
                    // The ToneGenerator is released once the tone ends; failures making it, such
                    // as no audio resources, are ignored so the check still goes on.
                    ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
                    toneG.startTone(ToneGenerator.TONE_SUP_ERROR, 330);
                    myHandler.postDelayed(toneG::release, 330);
                }
                catch (Exception ignored) {}
                finally{
                    // Resetting to 0 makes this a one-shot event: the observer fires again with 0,
                    // which the check above ignores, and a later re-attach does not replay the
                    // error tone.
                    viewModel.beepErro.setValue(0);
                }

            }

        });
    }

    private void ObserverBeepConferido() {
        viewModel.beepConferido.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(final Integer beep) {

                if(beep > 0) {
                    try {
                        ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
                        // The tone length scales with the value; for example, beep 2 plays for 600
                        // ms, and the generator is released after the same delay.
                        toneG.startTone(ToneGenerator.TONE_PROP_BEEP2, beep * 300);
                        myHandler.postDelayed(toneG::release, beep * 300);
                    }
                    catch (Exception ignored) {}
                    finally{
                        // The reset sits in finally, so the beep counts as handled even if
                        // creating the tone failed, and the field handling below still runs.
                        viewModel.beepConferido.setValue(0);

                        // TESTE SE DEVE LIMPAR CODIGO DE BARRAS OU SELECIONAR
                        String limpacodigo = prefs.getString("limparcodbarras", "S");

                        // The preference "limparcodbarras", default "S", empties the field for the
                        // next scan; any other value selects the old code so that the next scan
                        // overwrites it.
                        if (limpacodigo.equals("S")) {
                            edtCodigoBarras.setText("");
                            edtCodigoBarras.requestFocus();
                        } else {
                            edtCodigoBarras.selectAll();
                            edtCodigoBarras.requestFocus();
                        }

                    }
                }

            }
        });
    }

    private void ObserverMensagem() {

        viewModel.mensagem.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(final String mensagem) {

                // An empty string means there is no message, and it is also the value written back
                // below.
                if (!mensagem.equalsIgnoreCase("")) {

                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.atention)
                            .setMessage(mensagem)
                            .setNeutralButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int which) {
                                            edtCodigoBarras.requestFocus();
                                        }
                                    })
                            .show();

                    // Clearing the value right after showing the alert keeps the same message from
                    // appearing again when the observer re-attaches.
                    viewModel.mensagem.setValue("");

                }
            }
        });

    }

    private void ConferirItem() {

        String barras = edtCodigoBarras.getText().toString();

        String multiplicador = edtQtMultiplicador.getText().toString();
        // Everything but digits is stripped, so " 789-012 " becomes "789012"; a code with no
        // digits ends up empty and gets the warning further down.
        String codigo = edtCodigoBarras.getText().toString().replaceAll("[^0-9]", "");

        String elimina_zero = prefs.getString("elimina_zero_esquerda", "N");

        // With "S", leading zeros are dropped but one digit always remains, because the lookahead
        // stops the match before the end. So "000123" becomes "123" and "0000" becomes "0".
        if (elimina_zero.equals("S")) {
            String string = codigo.replaceFirst("^0+(?!$)", "");
            codigo = string;
        }

        if (multiplicador.equals("")) {
            multiplicador = "1";
        }

        if (!codigo.equals("")) {

            try {

                btConferir.setEnabled(false);
                edtCodigoBarras.setEnabled(false);

                // parseInt throws on a non-numeric multiplier such as "1.5". An alert is shown
                // and the finally block still restores the controls.
                viewModel.conferirItem(codigo, Integer.parseInt(multiplicador));

            } catch (NumberFormatException e) {

                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.atention)
                        .setMessage("Multiplicador inválido")
                        .setNeutralButton(R.string.ok, null)
                        .show();

            } finally {

                btConferir.setEnabled(true);

                // What happens after the call depends on volumeLido. If it is still null, barcode
                // entry continues: the field is re-enabled, the multiplier is reset to 1 and the
                // code is selected so the next scan replaces it. If it is non-null, the field
                // stays locked for the product step.
                if (viewModel.volumeLido.getValue() == null) {

                    edtCodigoBarras.setEnabled(true);

                    String limpacodigo = "N";
                    if (limpacodigo.equals("S")) {
                        edtQtMultiplicador.setText("1");
                        edtCodigoBarras.setText("");
                        edtCodigoBarras.requestFocus();
                    } else {
                        edtQtMultiplicador.setText("1");
                        edtCodigoBarras.selectAll();
                        edtCodigoBarras.requestFocus();
                    }

                }

            }

        } else {

            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.atention)
                    .setMessage(R.string.informe_codigo_barra)
                    .setNeutralButton(R.string.ok, null)
                    .show();

        }

        // The queued message runs after this method returns, and so after clearFocus below, which
        // leaves the barcode field selected and focused again.
        myHandler.sendEmptyMessage(0);

        edtCodigoBarras.clearFocus();

        // Pointing next-focus-down at the field itself keeps down navigation from moving focus to
        // another view.
        edtCodigoBarras.setNextFocusDownId(edtCodigoBarras.getId());


    }

    private void ConferirProduto() {

        // The product code goes to the view model as typed, without the digit filtering and zero
        // stripping applied to barcodes.
        String codigo = edtCodigoProduto.getText().toString();

        if (!codigo.equals("")) {

            try {

                btConferir.setEnabled(false);
                edtCodigoProduto.setEnabled(false);

                // Whatever validarVolume decides, finally hands control back to the barcode field.
                // The product field stays disabled until the volumeLido observer enables it again
                // for a non-null value.
                viewModel.validarVolume(codigo);

            } finally {

                btConferir.setEnabled(true);
                edtCodigoBarras.setEnabled(true);

                edtCodigoBarras.selectAll();
                edtCodigoBarras.requestFocus();

            }

        } else {

            // An empty product code only shows a warning; no validation call is made.
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.atention)
                    .setMessage(R.string.informe_codigo_barra)
                    .setNeutralButton(R.string.ok, null)
                    .show();

        }

        // This is the same deferred refocus as in ConferirItem.
        myHandler.sendEmptyMessage(0);

        edtCodigoProduto.clearFocus();

        edtCodigoProduto.setNextFocusDownId(edtCodigoProduto.getId());

    }

    private void AtualizarItem() {

                  new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.atention)
                            .setMessage("Atualizar Item")
                            .setNeutralButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int which) {
                                            edtCodigoBarras.requestFocus();
                                        }
                                    })
                            .show();

                    viewModel.mensagem.setValue("");

    }

    private void ObserverItemConferido() {

        viewModel.ultimoItem.observe(getViewLifecycleOwner(), new Observer<ItemPedidoConferencia>() {
            @Override
            public void onChanged(final ItemPedidoConferencia item) {

                // A null item clears every location, product and quantity label.
                if (item == null){

                    tvNivel.setText("");
                    tvRua.setText("");
                    tvPredio.setText("");
                    tvApto.setText("");
                    tvProduto.setText("");
                    tvEmbalagem.setText("");
                    tvQtdeConferida.setText("");
                    tvQtdeAConferir.setText("");
                    tvqtdunitcx.setText("");

                }else{

                    // Appending "" turns each value into text, so setText never receives a number
                    // that it would take as a resource id.
                    tvNivel.setText(item.getNivel() + "");
                    tvRua.setText(item.getRua() + "");
                    tvPredio.setText(item.getPredio() + "");
                    tvApto.setText(item.getApto());
                    tvProduto.setText(item.getDescricao());
                    tvEmbalagem.setText(item.getEmbalagem());
                    tvQtdeConferida.setText(item.getQtdConferido());

                    // Calling equals on the constant treats a null flag as not "S", which hides
                    // the quantity and its label while INVISIBLE keeps their space. The quantity
                    // text is filled in either way.
                    if ("S".equals(item.getExibequantidade())) {
                        tvQtdeAConferir.setVisibility(View.VISIBLE);
                        textView20.setVisibility(View.VISIBLE);
                    } else {
                        tvQtdeAConferir.setVisibility(View.INVISIBLE);
                        textView20.setVisibility(View.INVISIBLE);
                    }

                    tvQtdeAConferir.setText(item.getQuantidadeAConferirInt() + "");
                    tvqtdunitcx.setText(item.getQtdUnitariaCaixaInt() + "");

                }
                // Focus returns to the barcode field after every update, including the null case.
                edtCodigoBarras.requestFocus();
            }
        });

    }

}
