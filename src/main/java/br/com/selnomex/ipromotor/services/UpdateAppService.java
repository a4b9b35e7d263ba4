/*
 * Downloads an APK from the start intent's "url" extra into the app's files/docs directory, checks
 * that its signing certificates match those of the installed app, and then opens the system
 * installer on it. Each start runs the download on a new thread through run, which stops the
 * service when it finishes or fails. Any error, including a signature mismatch, is only logged.
 */
package br.com.selnomex.ipromotor.services;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateAppService extends Service implements Runnable {

    private static final String LOG = "servico";
    private boolean ativo;
    private static final int MAX = 10;
    protected int count;
    private String urlApp;

    @Override
    public IBinder onBind(Intent it) {
        return null;
    }

    @Override
    public void onCreate() {
        Log.i(LOG, "ExemploServico.onCreate()");
        ativo = true;
    }

    @Override
    public void onStart(Intent it, int startId) {
        Log.w(LOG, "ExemploServico.onStart()");
        // onStart is reached through the default onStartCommand; a null intent, as on a sticky
        // restart, carries no URL, so the service stops at once.
        if (it == null) {
            stopSelf();
            return;
        }
        urlApp = it.getStringExtra("url");
        // Each start gets its own thread, which keeps the network and file work off the main
        // thread.
        Thread t = new Thread(this);
        t.start();
    }

    @Override
    public void onDestroy() {
        this.ativo = false;
        Log.e(LOG, "ExemploServico.onDestroy()");
    }


    @Override
    public void run() {

        File imagePath = new File(getApplicationContext().getFilesDir(), "docs");
        // The file name never changes, so each download overwrites the previous one; the docs
        // directory must already exist, because FileOutputStream does not create parent
        // directories.
        File newFile = new File(imagePath, "NewApp.apk");
        String path = newFile.getPath();

        try {

            URL url = new URL(urlApp);
            URLConnection conexao = url.openConnection();
            conexao.connect();
            conexao.getContentLength();

            InputStream input = new BufferedInputStream(url.openStream());
            try {
                OutputStream output = new FileOutputStream(path);
                try {
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;

                    // Copies in 1 KB chunks until read returns -1 at the end of the stream; the
                    // finally blocks close both streams even when a read or write throws.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        output.write(data, 0, count);
                    }
                    output.flush();
                } finally {
                    output.close();
                }
            } finally {
                input.close();
            }

            // The check runs on the finished file before the installer sees it; on a mismatch the
            // file is deleted, and the SecurityException is caught below and only logged.
            if (!assinaturaConfere(path)) {
                newFile.delete();
                throw new SecurityException("Assinatura do pacote baixado não confere com a do aplicativo instalado");
            }

            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);

            // The authority is the package name plus ".util", and it must match a FileProvider
            // declared in the manifest whose paths cover files/docs, or getUriForFile throws.
            Uri appURI = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getApplicationContext().getPackageName() + ".util", new File(path));
            i.setDataAndType(appURI, "application/vnd.android.package-archive");

            /** IMPORTANT!
             * After adding the Uri with setData, we need to
             * add the read flag to the intent as shown below*/
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Needed because the activity is started from an application context rather than from
            // an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Log.d("SeuApp", "Começando a instalação do .apk");
            getApplicationContext().startActivity(i);

        } catch (Exception e) {
            Log.e("SeuApp", "Não funcionou tão bem...");
            Log.e("SeuApp", e.getMessage());
        }
        this.stopSelf();
    }

    private boolean assinaturaConfere(String apkPath) {
        PackageManager pm = getApplicationContext().getPackageManager();
        try {
            PackageInfo baixado = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo instalado = pm.getPackageInfo(getApplicationContext().getPackageName(), PackageManager.GET_SIGNATURES);
            // An unreadable archive, or either package without signatures, counts as a mismatch.
            if (baixado == null || baixado.signatures == null || baixado.signatures.length == 0
                    || instalado.signatures == null || instalado.signatures.length == 0) {
                return false;
            }
            // Compares as sets, so order does not matter, but the two sets must be equal; for
            // example {A} against {A, B} fails.
            return new HashSet<Signature>(Arrays.asList(baixado.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(instalado.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
