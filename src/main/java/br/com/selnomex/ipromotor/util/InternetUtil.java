/*
 * Sends device data to a server over HTTP POST and reports success as a boolean. The constructor
 * copies the server address from default shared preferences into the static urlBase. sendToken,
 * solicitacarEmail and enviarDados build a parameter map, append a path to urlBase, and call
 * postToWeb. postToWeb form-encodes the map, returns the response as plain text, and throws on any
 * non-200 status. Those three methods catch every exception, log it and return false. The class
 * also writes export text to external storage and classifies the active network.
 */
package br.com.selnomex.ipromotor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class InternetUtil {
    private String urlPegar = "carga2/";
    /**
     * Relative paths are concatenated directly after urlBase, so urlBase needs its own trailing
     * slash; the IMEI is appended after the movimentacao and email paths.
     */
    private String urlEnviar = "movimentacao2/";
    private String urlEmail = "email/";
    private String urlRegistro = "token/";
    private String urlLocalizacao = "";
    private String arquivo = Environment.getExternalStorageDirectory().getAbsolutePath() + "/teste.txt";
    /**
     * salvarDados writes to this path, replacing any existing content.
     */
    private String exportar = Environment.getExternalStorageDirectory().getAbsolutePath() + "/movimentacao.txt";
    private Context context;
    /**
     * Static, so every instance shares it and each new InternetUtil overwrites it with the current
     * preference value ("" when unset).
     */
    public static String urlBase = "";


    public InternetUtil(Context c) {
        context = c;
        urlBase = PreferenceManager.getDefaultSharedPreferences(context).getString("prefServerAdress", "");
    }

    public String getImei() {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            // getDeviceId can return null; the caller then gets "", so that value can still be
            // used in URLs and form parameters.
            String szImei = telephonyManager.getDeviceId();
            String id = szImei == null ? "" : szImei;
            return id;

    }


    public boolean sendToken() {
        try {
            if (!validarServer())
                return false;

            // A missing Token preference is sent as an empty value rather than omitted.
            String token = PreferenceManager.getDefaultSharedPreferences(context).getString("Token", "");
            HashMap<String, String> parametros = new HashMap<>();
            parametros.put("imei", getImei());
            parametros.put("token", token);
            postToWeb(urlBase + urlRegistro, parametros);

        } catch (Exception e) {
            Log.e("Enviar Localizacao", "ERRO: " + e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Throws on a malformed URL, on I/O failure or on a non-200 status. The connection is
     * disconnected in every case, and the body is returned only on success.
     */
    public String postToWeb(String urlString, HashMap<String, String> parametros) throws Exception {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        String retorno;
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            // With a null map, the request is still a POST but has no body.
            if (parametros != null) {
                DataOutputStream dStream = new DataOutputStream(connection.getOutputStream());
                dStream.writeBytes(getPostDataString(parametros));
                dStream.flush();
                dStream.close();
            }

            // The body is read before the status check. HttpURLConnection throws from
            // getInputStream on error statuses such as 404, so most failures surface here as
            // IOException rather than at the check below.
            InputStream in = new BufferedInputStream(connection.getInputStream());
            retorno = InternetUtil.inputStreamToString(in);

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new Exception("Falha ao conectar");

        } finally {
            connection.disconnect();
        }

        return retorno;
    }

    public boolean salvarDados(String dados) {
        try {
            File file = new File(exportar);
            // Opened without append, so the file is truncated; dados.getBytes uses the platform
            // default charset.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(dados.getBytes());
                fos.flush();
            } finally {
                fos.close();
            }

        } catch (Exception e) {
            Log.e("ATUALIZACAO", "ERRO DE ATUALIZAÇÃO: " + e.getMessage());
            return false;
        }

        return true;
    }

    public boolean solicitacarEmail(int carregamento, int codigoCliente) {
        try {
            HashMap<String, String> postDataParams = new HashMap<>();
            postDataParams.put("carregamento", carregamento+"");
            postDataParams.put("codigo_cliente", codigoCliente+"");
            postDataParams.put("id", "" + getImei());
            postToWeb(urlBase + urlEmail + getImei(), postDataParams);
        } catch (Exception e) {
            Log.e("ATUALIZACAO", "ERRO DE ATUALIZAÇÃO: " + e.getMessage());
            return false;
        }

        return true;
    }

    public boolean validarServer() {
        return true;
    }

    public boolean enviarDados(String dados) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (urlBase.equals("") && !validarServer())
                return false;

            HashMap<String, String> postDataParams = new HashMap<>();
            postDataParams.put("versao", pInfo.versionCode+"");
            // Concatenating with "" turns a null dados into the literal text "null" instead of
            // failing.
            postDataParams.put("json", dados + "");
            postToWeb(urlBase + urlEnviar + getImei(), postDataParams);
        } catch (Exception e) {
            Log.e("ATUALIZACAO", "ERRO DE ATUALIZAÇÃO: " + e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Returns 1 for connected Wi-Fi, 0 for connected mobile, and 2 otherwise (including when no
     * ConnectivityManager exists). Wi-Fi is checked first, so 1 wins when both are up.
     */
    public int verificaConexao() {
        ConnectivityManager conectivtyManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conectivtyManager != null) {
            NetworkInfo wifiInfo = conectivtyManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)
                return 1;

            NetworkInfo mobileInfo = conectivtyManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                return 0;
        }
        return 2;
    }


    /**
     * Builds an application/x-www-form-urlencoded body. HashMap order is unspecified, so pair
     * order varies. Example: {imei="12", token="a b"} yields "imei=12&token=a+b" in some order,
     * since URLEncoder turns the space into "+".
     */
    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first) {
                first = false;
            } else {
                result.append("&");
            }

            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    public static String inputStreamToString(InputStream is) throws IOException {
        String line = "";
        StringBuilder total = new StringBuilder();

        BufferedReader rd = new BufferedReader(new InputStreamReader(is));

        // readLine drops line terminators, so lines are joined with no separator; "a" and "b" on
        // two lines become "ab".
        while ((line = rd.readLine()) != null) {
            total.append(line);
        }

        // Html.fromHtml strips tags and decodes entities, so "a&amp;b" is returned as "a&b".
        return Html.fromHtml(total.toString()).toString();
    }
}
