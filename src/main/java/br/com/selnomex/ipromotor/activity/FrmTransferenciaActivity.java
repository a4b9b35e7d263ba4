/*
 * Runs a form with a quantity field and a price field that are filled from an on-screen digit pad
 * instead of the system keyboard. onCreate binds the pad buttons to this activity as their click
 * listener and suppresses the soft keyboard for both fields. onClick sends each tap by view id to
 * one of the two BotaoTecladoVirtual overloads or to the clear action. Each of these acts only on
 * whichever field currently has focus, so focus is the shared state that decides where input
 * lands.
 */
package br.com.selnomex.ipromotor.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import br.com.selnomex.ipromotor.R;

/**
 * Implements the click listener itself, so onCreate registers the same instance on every pad
 * button and onClick tells them apart by view id.
 */
public class FrmTransferenciaActivity extends AppCompatActivity implements View.OnClickListener {

    Button FrmTrasnferencia_btnDigito;
    EditText editQuantidade;
    EditText FrmPedidoInserirProdutosPCom1_editPreco;
    /**
     * Holds the same EditText instance as FrmPedidoInserirProdutosPCom1_editPreco once onCreate
     * runs; the clear, comma and digit handlers read the price field through this name.
     */
    private EditText editPreco;

    private Button btn0;
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn4;
    private Button btn5;
    private Button btn6;
    private Button btn7;
    private Button btn8;
    private Button btn9;

    Button btnc;
    Button buttonAdd, buttonSub, buttonMul, buttonDivision, buttonEqual;
    Button button0, button1, button2, button3, button4, button5, button6, button7,
            button8, button9, button10, buttonC;
    float mValueOne, mValueTwo;
    boolean mSubtract;

    // creating boolean variable and intiale value as false
    boolean crunchifyAddition, crunchifyMultiplication, crunchifyDivision;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // setting layout file for android app
        setContentView(R.layout.frm_transferencia_item);

        // finding view by ID's
        editQuantidade = (EditText) findViewById(R.id.editQuantidade);
        FrmPedidoInserirProdutosPCom1_editPreco = (EditText) findViewById(R.id.FrmPedidoInserirProdutosPCom1_editPreco);
        editPreco = FrmPedidoInserirProdutosPCom1_editPreco;

        button0 = (Button) findViewById(R.id.FrmTrasnferencia_btn0);
        button1 = (Button) findViewById(R.id.FrmTrasnferencia_btn1);
        button2 = (Button) findViewById(R.id.FrmTrasnferencia_btn2);
        button3 = (Button) findViewById(R.id.FrmTrasnferencia_btn3);
        button4 = (Button) findViewById(R.id.FrmTrasnferencia_btn4);
        button5 = (Button) findViewById(R.id.FrmTrasnferencia_btn5);
        button6 = (Button) findViewById(R.id.FrmTrasnferencia_btn6);
        button7 = (Button) findViewById(R.id.FrmTrasnferencia_btn7);
        button8 = (Button) findViewById(R.id.FrmTrasnferencia_btn8);
        button9 = (Button) findViewById(R.id.FrmTrasnferencia_btn9);
        FrmTrasnferencia_btnDigito = (Button) findViewById(R.id.FrmTrasnferencia_btnDigito);
        btnc = (Button) findViewById(R.id.FrmTrasnferencia_btnLimpar);

        // The window starts with the keyboard hidden, and TYPE_NULL on the price field keeps a tap
        // from opening it there; the quantity field keeps its input type and is handled by the
        // touch listener below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        FrmPedidoInserirProdutosPCom1_editPreco.setInputType(InputType.TYPE_NULL);



        // set a click listener for all these buttons

        button0.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        FrmTrasnferencia_btnDigito.setOnClickListener(this);
        btnc.setOnClickListener(this);

        // let the field take focus and cursor position without opening the system keyboard
        editQuantidade.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard(FrmTransferenciaActivity.this);
                // Saves the current type so it can be restored once the touch has been handled.
                int inType = editQuantidade.getInputType();

                // With TYPE_NULL set, the field's own touch handling still takes focus and places
                // the cursor but does not ask for the keyboard; restoring the type afterwards
                // keeps the field's normal configuration, and returning true stops the default
                // handler from processing the same event again.
                editQuantidade.setInputType(InputType.TYPE_NULL);
                editQuantidade.onTouchEvent(event);
                editQuantidade.setInputType(inType);
                return true;
            }
        });

    }

    /**
     * Hides the keyboard for whatever view has focus in the given activity; with no focused view
     * nothing is done, and any exception is printed rather than thrown.
     */
    public void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // If neither field has focus, a pad tap reaches the handlers but changes nothing.
        if (v.getId() == (R.id.FrmTrasnferencia_btn0)) {
            BotaoTecladoVirtual(0);

        } else if (v.getId() == (R.id.FrmTrasnferencia_btn1)) {
            BotaoTecladoVirtual(1);

        } else if (v.getId() == (R.id.FrmTrasnferencia_btn2)) {
            BotaoTecladoVirtual(2);

        } else if (v.getId() == (R.id.FrmTrasnferencia_btn3)) {
            BotaoTecladoVirtual(3);

        } else if (v.getId() == (R.id.FrmTrasnferencia_btn4)) {
            BotaoTecladoVirtual(4);

        } else if (v.getId() == (R.id.FrmTrasnferencia_btn5)) {
            BotaoTecladoVirtual(5);

        } else if (v.getId() == (R.id.FrmTrasnferencia_btn6)) {
            BotaoTecladoVirtual(6);

        } else if (v.getId() == (R.id.FrmTrasnferencia_btn7)) {
            BotaoTecladoVirtual(7);

        } else if (v.getId() == (R.id.FrmTrasnferencia_btn8)) {
            BotaoTecladoVirtual(8);

        } else if (v.getId() == (R.id.FrmTrasnferencia_btn9)) {
            BotaoTecladoVirtual(9);

        } else if (v.getId() == R.id.FrmTrasnferencia_btnDigito) {

            BotaoTecladoVirtual();

        } else if (v.getId() == R.id.FrmTrasnferencia_btnLimpar) {
            // Only the focused field is cleared, and quantity is checked first.
            if (editQuantidade.isFocused()) {
                editQuantidade.setText("");
            } else if (editPreco.isFocused()) {
                editPreco.setText("");
            }
        }

    }

    /**
     * Appends the comma decimal separator at most once; for example "12" becomes "12," with the
     * cursor at 3, an empty field becomes "," with the cursor at 1, and "12,5" is left unchanged.
     */
    private void BotaoTecladoVirtual() {


        if (editQuantidade.isFocused()) {


            String qtd = editQuantidade.getText().toString();

            if (!qtd.contains(",")) {

                editQuantidade.setText(String.format("%s,", qtd));
                // setText resets the cursor, so it is moved explicitly to just past the new comma,
                // which is the end of the text.
                editQuantidade.setSelection(qtd.length() + 1);

            }

        } else if (editPreco.isFocused()) {


            String preco = editPreco.getText().toString();

            if (!preco.contains(",")) {

                editPreco.setText(String.format("%s,", preco));
                editPreco.setSelection(preco.length() + 1);

            }

        }


    }

    /**
     * Appends one digit to whichever of the quantity or price fields has focus.
     */
    private void BotaoTecladoVirtual(int codigo) {

        // The digit always goes on the end of the text, whatever the cursor position, and no
        // length limit is applied; for example "12" with codigo 3 becomes "123" and the cursor is
        // set to 3.
        if (editQuantidade.isFocused()) {


            String qtd = editQuantidade.getText().toString();


            editQuantidade.setText(String.format("%s%d", qtd, codigo));


            // The old length plus one is the new length because a single digit from 0 to 9 was
            // appended.
            editQuantidade.setSelection(qtd.length() + 1);
        } else if (editPreco.isFocused()) {

            String preco = editPreco.getText().toString();

            editPreco.setText(String.format("%s%d", preco, codigo));
            editPreco.setSelection(preco.length() + 1);
        }


    }


    /**
     * Unlike hideSoftKeyboard, takes the window token from the view passed in rather than from the
     * focused view, and does not catch exceptions.
     */
    public static void hideKeyboard(Context context, final View editText) {

        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }


}
