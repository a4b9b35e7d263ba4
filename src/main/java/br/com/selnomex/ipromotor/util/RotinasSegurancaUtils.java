package br.com.selnomex.ipromotor.util;

import android.content.Context;

public class RotinasSegurancaUtils {
    // Atualmente não executa nenhuma verificação.
    public static void verificaIntegridadeBancoDeDados(Context context) {
    }
}
