/*
 * Holds fixed sync server address constants and a process-wide base URL. Callers store it with
 * setBaseUrl and read it with getBaseUrl.
 */
package br.com.selnomex.ipromotor.util;

import android.content.SharedPreferences;

public class Util {

    public static final String BASEURL = "http://sync-teste.example/ilogistica/sync/separacao/";

    public static final String BASEURL2 = "http://203.0.113.10/iLogistica/sync2/";

    public static final String BASEURL_CONFERENCIA = "http://sync-conferencia.example/ilogistica/sync/";

    private SharedPreferences prefs;
    String empresa = prefs != null ? prefs.getString("identification_company", "exemplo") : "exemplo";
    String servidor = prefs != null ? prefs.getString("servidor", "exemplo") : "exemplo";
    /**
     * Static and shared across all callers; getBaseUrl returns null until setBaseUrl is first
     * called.
     */
    private static String baseUrl;

    public static void setBaseUrl(String baseUrl) {
        Util.baseUrl = baseUrl;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
