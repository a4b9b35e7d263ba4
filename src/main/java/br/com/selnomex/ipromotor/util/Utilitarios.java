/*
 * Lazily builds one shared Parametros, calling verificaIntegridadeBancoDeDados only before the
 * first creation.
 */
package br.com.selnomex.ipromotor.util;

import android.content.Context;

import br.com.selnomex.ipromotor.controller.AppController;

public class Utilitarios {
    private static Parametros parametros;
    public static boolean encerrarSistema = false;

    public static Parametros getParametros(Context context) {
        if (parametros == null) {
            RotinasSegurancaUtils.verificaIntegridadeBancoDeDados(context);
            parametros = new Parametros();
        }
        return parametros;
    }

    /**
     * Uses the AppController instance as context; if that throws, it returns the cached value,
     * which is null before any successful creation.
     */
    public static Parametros getParametros() {
        try {
            return getParametros(AppController.getInstance());
        } catch (Exception e) {
            return parametros;
        }
    }
}
