/*
 * Decides at app start whether this device may continue into the app or must go to device
 * activation, while showing a splash screen. onCreate first makes sure nine runtime permissions
 * are granted, either directly or through the request whose answer arrives in
 * onRequestPermissionsResult, and then calls iniciar. iniciar starts the remote settings check in
 * loadSettings and a timed background wait that opens MainActivity or LoginActivity. loadSettings
 * asks one sync host for this device's configuration, falls back to loadSettingsContencao on a
 * second host when the request fails, and every blocking outcome stores cleared values in the
 * shared preferences and calls lockDevice.
 */
package br.com.selnomex.ipromotor.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import br.com.selnomex.ipromotor.R;
import br.com.selnomex.ipromotor.controller.AppController;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends AppCompatActivity {
	/**
	 * Keeps the wait loop in iniciar going; while it is false the loop ends at its next check, and
	 * waited stops growing.
	 */
	protected boolean _active = true;
	/**
	 * The wait thread counts this in 200 ms steps, so 3000 ms means 15 sleeps before navigation.
	 */
	protected int _splashTime = 3000; // time to display the splash screen in ms

	public static String errorMsg;
	public static String nameErp;
	/**
	 * Set in onCreate from the saved "servidor" preference, or from the default URL when nothing
	 * has been saved yet.
	 */
	public static String urlservidor;


	private final AppController appController = AppController.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);

        // Hides the action bar so the splash layout fills the screen.
        getSupportActionBar().hide();

		version = (TextView) findViewById(R.id.version);
        
        // On API 10 and later the thread policy is replaced with one that permits everything, so
        // disk or network work on the main thread is not flagged by StrictMode.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

		// prefs must be assigned here, before any permission branch, because iniciar's wait thread
		// and both settings loaders read it.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		urlservidor = prefs.getString("servidor","http://www.primary-sync.example/sync/rastreio/");

		// Kept in a field but not used by any other code in this class.
		mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);


		/*
	 	 *
		 * Verificação de permissões
		 *
		 */
		if ((ContextCompat.checkSelfPermission(this,
				Manifest.permission.INTERNET)
				== PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_NETWORK_STATE)
				== PackageManager.PERMISSION_GRANTED)
				&& (ContextCompat.checkSelfPermission(this,
				Manifest.permission.READ_PHONE_STATE)
				== PackageManager.PERMISSION_GRANTED)
				&& (ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED)
				&& (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_COARSE_LOCATION)
				== PackageManager.PERMISSION_GRANTED)
				&& (ContextCompat.checkSelfPermission(this,
				Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED)
				&& (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED)
				&& (ContextCompat.checkSelfPermission(this,
				Manifest.permission.READ_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED)
				&& (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_WIFI_STATE)
				== PackageManager.PERMISSION_GRANTED)) {

			// Every one of the nine permissions is already granted, so the app starts without
			// asking anything.
			iniciar();


		} else {
			// The request goes straight out only when the system reports that none of the listed
			// permissions needs an explanation, as on a first launch; otherwise the explanation
			// dialog below is shown first.
			if (!(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.INTERNET))
					&& !(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_NETWORK_STATE))
					&& !(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE))
					&& !(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
					&& !(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION))
					&& !(ActivityCompat.shouldShowRequestPermissionRationale(this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE))
					&& !(ActivityCompat.shouldShowRequestPermissionRationale(this,
					Manifest.permission.ACCESS_COARSE_LOCATION))
					&& !(ActivityCompat.shouldShowRequestPermissionRationale(this,
					Manifest.permission.READ_EXTERNAL_STORAGE))
                    ) {

				// Request code 1; the user's answers come back in onRequestPermissionsResult,
				// which decides whether iniciar runs.
				ActivityCompat.requestPermissions(this,
						new String[]{
								Manifest.permission.INTERNET,
								Manifest.permission.ACCESS_NETWORK_STATE,
								Manifest.permission.READ_PHONE_STATE,
								Manifest.permission.WRITE_EXTERNAL_STORAGE,
								Manifest.permission.READ_EXTERNAL_STORAGE,
								Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
								Manifest.permission.ACCESS_WIFI_STATE,
								Manifest.permission.ACCESS_COARSE_LOCATION,


						},
						1);
			} else {
				// The same request is sent only after the user taps the dialog's single button, so
				// the answer again arrives in onRequestPermissionsResult.
				new AlertDialog.Builder(this)
						.setTitle("Atenção")
						.setMessage("O Aplicativo precisa de algumas permissões para funcionar corretamente")
						.setNeutralButton("ok", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								ActivityCompat.requestPermissions(SplashScreenActivity.this,
										new String[]{
												Manifest.permission.INTERNET,
												Manifest.permission.ACCESS_NETWORK_STATE,
												Manifest.permission.READ_PHONE_STATE,
												Manifest.permission.WRITE_EXTERNAL_STORAGE,
												Manifest.permission.READ_EXTERNAL_STORAGE,
												Manifest.permission.CAMERA,
												Manifest.permission.ACCESS_FINE_LOCATION,
												Manifest.permission.ACCESS_WIFI_STATE,
												Manifest.permission.ACCESS_COARSE_LOCATION},
										1);
							}
						})
						.show();
			}
		}

	}
	
		/**
		 * Reached only once the permissions are in place, either from onCreate or from
		 * onRequestPermissionsResult.
		 */
		public void iniciar(){

		// When online this only starts the HTTP request and returns right away; the wait thread
		// below starts without waiting for the response. When offline the saved-preference check
		// inside may call lockDevice before the thread starts.
		loadSettings();

			
		final Thread splashTread = new Thread() {
		    @Override
		    public void run() {
			int waited = 0;
		        try {
		            // With _splashTime 3000 and steps of 200, the loop sleeps 15 times, about
		            // three seconds, unless _active turns false first.
		            while(_active && (waited < _splashTime)) {
		            	sleep(200);
		                if(_active) {
		                    waited += 200;
		                }
		            }
		        } catch(Exception ex) {
					// interruption ends the wait early; navigation happens below
		        } finally {
					// The finally block runs both after a full wait and after an interrupted one,
					// so navigation happens either way. A non-empty saved password for the last
					// user skips the login screen.
					String senhaUltimoUsuario = prefs.getString("ULTIMO_USUARIO_SENHA", "");

					if(senhaUltimoUsuario.length() > 0) {
						SplashScreenActivity.this.startActivity(
								new Intent(SplashScreenActivity.this, MainActivity.class));
					}
					else {
						SplashScreenActivity.this.startActivity(
								new Intent(SplashScreenActivity.this, LoginActivity.class));
					}

					// Removes the splash from the back stack, so pressing back from the next
					// screen does not return here.
					finish();
		        }
		    }
		};
		
		splashTread.start();

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions,
										   int[] grantResults) {
		// Handles the answer to both request paths in onCreate; requestCode is not checked because
		// only code 1 is ever used.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Starts the app only when every requested permission was granted; a single denial leads
		// to the closing dialog.
		if (todasConcedidas(grantResults)) {
			iniciar();
		} else {
			new AlertDialog.Builder(this)
					.setTitle("Atenção")
					.setMessage("É preciso dar a permissão para continuar")
					.setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Closes the splash, and so leaves the app at this screen, when the
							// user dismisses the denial message.
							finish();
						}
					})
					.show();
		}
	}

	/**
	 * Returns true only when the array is non-empty and every entry is PERMISSION_GRANTED. An
	 * empty array, which the platform sends when the request is cancelled, counts as not granted.
	 */
	private boolean todasConcedidas(int[] grantResults) {
		if (grantResults.length == 0) {
			return false;
		}
		for (int resultado : grantResults) {
			if (resultado != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

    private DrawerLayout mDrawerLayout;
    /**
     * Default shared preferences, holding the device identification, lock state, server URL and
     * ERP value written by the settings loaders.
     */
    private SharedPreferences prefs;
    private TextView version;

	/**
	 * Stores the server's configuration for this device, or clears it and locks, depending on the
	 * reply. When offline it falls back to the values saved by an earlier successful check.
	 */
	public void loadSettings() {

		// isOnline decides between asking the server and relying on the saved preferences.
		Boolean network = AppController.getInstance().isOnline();
		if(network) {

			AsyncHttpClient client = new AsyncHttpClient();
			// The device ID from AppController is appended to the path; the request carries no
			// query parameters.
			client.get("http://primary-sync.example/sync/rastreio/imei_iagenda/" + AppController.getInstance().getDeviceID(),
					null, new JsonHttpResponseHandler() {

						@Override
						public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
							try {

								// A reply without a "configuracao" array throws JSONException and
								// ends in the catch block, which locks the device.
								JSONArray settings = response.getJSONArray("configuracao");

								if(settings.length() > 0) {
									// Only the first configuration entry is read; any further
									// entries are ignored.
									JSONObject configuracao = settings.getJSONObject(0);

									// getString and getInt throw when a key is missing, so an
									// incomplete entry also ends in the locking catch block.
									String bloqueio = configuracao.getString("BLOQUEADO");
									String identificacao_usuario = configuracao.getString("USUARIO");
									String identificacao_empresa = configuracao.getString("NOMEEMPRESA");
									int identificacao_empresa_id = configuracao.getInt("EMPRESA");
									String identificacao_cnpj = configuracao.getString("CNPJ");

									String about_atualizado = configuracao.getString("ATUALIZADO");

                                    String servidor = configuracao.getString("SERVIDOR");
									String erp = configuracao.getString("ERP");

									// A blocked device has all identification, server and ERP
									// values emptied and "locked" set to "S". Each commit writes
									// synchronously before the next edit starts.
									if(bloqueio.equals("S")) {
										prefs.edit().putString("identification_user", "").commit();
										prefs.edit().putString("identification_company", "").commit();
										prefs.edit().putInt("identification_company_id", 0).commit();
										prefs.edit().putString("identification_company_cnpj", "").commit();

										prefs.edit().putString("locked", "S").commit();
										prefs.edit().putString("about_atualizado", "").commit();
                                        prefs.edit().putString("servidor", "").commit();
                                        prefs.edit().putString("pref_erp_utilizacao", "").commit();

										lockDevice();
									}
									else {
										// Even an unblocked entry locks the device when the
										// company ID is 0, the same value the cleared state
										// stores.
										if(identificacao_empresa_id == 0) {
											prefs.edit().putString("identification_user", "").commit();
											prefs.edit().putString("identification_company", "").commit();
											prefs.edit().putInt("identification_company_id", 0).commit();
											prefs.edit().putString("identification_company_cnpj", "").commit();

											prefs.edit().putString("locked", "S").commit();
											prefs.edit().putString("about_atualizado", "").commit();
                                            prefs.edit().putString("servidor", "").commit();
                                            prefs.edit().putString("pref_erp_utilizacao", "").commit();

											lockDevice();
										}
										else {
											// Saves the server's values, including its own
											// "BLOQUEADO" value as the lock flag, so the offline
											// branch can check them on a later start.
											prefs.edit().putString("identification_user", identificacao_usuario).commit();
											prefs.edit().putString("identification_company", identificacao_empresa).commit();
											prefs.edit().putInt("identification_company_id", identificacao_empresa_id).commit();
											prefs.edit().putString("identification_company_cnpj", identificacao_cnpj).commit();

											prefs.edit().putString("locked", bloqueio).commit();
											prefs.edit().putString("about_atualizado", about_atualizado).commit();
                                            prefs.edit().putString("servidor", servidor).commit();
                                            prefs.edit().putString("pref_erp_utilizacao", erp).commit();

                                            // Also pushes the server URL and ERP name into
                                            // MainActivity's static fields, so they are current
                                            // before MainActivity reads the preferences.
                                            MainActivity.urlservidor = servidor;
											MainActivity.nameErp = erp;
										}
									}

								}
								else {
									// An empty configuration array means the server returned no
									// entry for this device, which is handled as blocked.
									prefs.edit().putString("identification_user", "").commit();
									prefs.edit().putString("identification_company", "").commit();
									prefs.edit().putInt("identification_company_id", 0).commit();
									prefs.edit().putString("identification_company_cnpj", "").commit();

									prefs.edit().putString("locked", "S").commit();
									prefs.edit().putString("about_atualizado", "").commit();
                                    prefs.edit().putString("servidor", "").commit();
                                    prefs.edit().putString("pref_erp_utilizacao", "").commit();

									lockDevice();
								}


							} catch (JSONException e) {
								// Malformed or incomplete JSON gets the same reset and lock as an
								// explicit block.
								prefs.edit().putString("identification_user", "").commit();
								prefs.edit().putString("identification_company", "").commit();
								prefs.edit().putInt("identification_company_id", 0).commit();
								prefs.edit().putString("identification_company_cnpj", "").commit();

								prefs.edit().putString("locked", "S").commit();
								prefs.edit().putString("about_atualizado", "").commit();
                                prefs.edit().putString("servidor", "").commit();
                                prefs.edit().putString("pref_erp_utilizacao", "").commit();

								lockDevice();

								Log.d("JSONException", e.toString());
							}
						}

						@Override
						public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
							Log.d("JSONException", "" + statusCode);

							// A failed request is retried once against the second host instead of
							// locking right away.
							loadSettingsContencao();
						}

						@Override
						public void onSuccess(int statusCode, Header[] headers, String responseString) {
							// A plain-text reply with a success status changes nothing: no
							// preferences are written and no lock happens.
							Log.d("JSONException", "" + statusCode);

						}

						@Override
						public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
							Log.d("JSONException", "" + statusCode);
							// A failure with a non-JSON body also retries on the second host.
							loadSettingsContencao();
						}

						@Override
						public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
							// A top-level JSON array instead of an object is likewise ignored
							// without writing anything.
							Log.d("JSONException", "" + statusCode);

						}

					});



		}
		else {



			// The default "S" means a device that has never been configured is locked while
			// offline.
			if(prefs.getString("locked", "S").equals("S")) {
				lockDevice();
			}
			else {
				// An unlocked device is still locked when any identification value is missing; for
				// example a saved user and company name with company ID 0 fails the third test.
				if(prefs.getString("identification_user", "").isEmpty() ||
						prefs.getString("identification_company", "").isEmpty() ||
						prefs.getInt("identification_company_id", 0) == 0) {
					lockDevice();
				}
			}
		}


	}

	/**
	 * Finishing the splash here keeps the user from returning to it with back from the activation
	 * screen.
	 */
	public void lockDevice() {
		Intent intent = new Intent(this, ActivateDeviceActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Same request, reply handling and offline check as loadSettings, but sent to the second host,
	 * and a failure here locks the device instead of retrying again.
	 */
	public void loadSettingsContencao() {

		Boolean network = AppController.getInstance().isOnline();
		if(network) {

			AsyncHttpClient client = new AsyncHttpClient();
			// Same path as the first host, with the device ID appended.
			client.get("http://backup-sync.example/sync/rastreio/imei_iagenda/" + AppController.getInstance().getDeviceID(),
					null, new JsonHttpResponseHandler() {

						@Override
						public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
							try {

								// A missing "configuracao" array ends in the locking catch block,
								// as in loadSettings.
								JSONArray settings = response.getJSONArray("configuracao");

								if(settings.length() > 0) {
									JSONObject configuracao = settings.getJSONObject(0);

									String bloqueio = configuracao.getString("BLOQUEADO");
									String identificacao_usuario = configuracao.getString("USUARIO");
									String identificacao_empresa = configuracao.getString("NOMEEMPRESA");
									int identificacao_empresa_id = configuracao.getInt("EMPRESA");
									String identificacao_cnpj = configuracao.getString("CNPJ");

									String about_atualizado = configuracao.getString("ATUALIZADO");

                                    String servidor = configuracao.getString("SERVIDOR");
									String erp = configuracao.getString("ERP");

									// A block reported by the second host clears the same
									// preference keys as on the first.
									if(bloqueio.equals("S")) {
										prefs.edit().putString("identification_user", "").commit();
										prefs.edit().putString("identification_company", "").commit();
										prefs.edit().putInt("identification_company_id", 0).commit();
										prefs.edit().putString("identification_company_cnpj", "").commit();

										prefs.edit().putString("locked", "S").commit();
										prefs.edit().putString("about_atualizado", "").commit();
                                        prefs.edit().putString("servidor", "").commit();
                                        prefs.edit().putString("pref_erp_utilizacao", "").commit();

										lockDevice();
									}
									else {
										// A company ID of 0 locks here too, even when "BLOQUEADO"
										// is not "S".
										if(identificacao_empresa_id == 0) {
											prefs.edit().putString("identification_user", "").commit();
											prefs.edit().putString("identification_company", "").commit();
											prefs.edit().putInt("identification_company_id", 0).commit();
											prefs.edit().putString("identification_company_cnpj", "").commit();

											prefs.edit().putString("locked", "S").commit();
											prefs.edit().putString("about_atualizado", "").commit();
                                            prefs.edit().putString("servidor", "").commit();
                                            prefs.edit().putString("pref_erp_utilizacao", "").commit();

											lockDevice();
										}
										else {
											// A successful reply from the second host saves the
											// same keys as the first host would.
											prefs.edit().putString("identification_user", identificacao_usuario).commit();
											prefs.edit().putString("identification_company", identificacao_empresa).commit();
											prefs.edit().putInt("identification_company_id", identificacao_empresa_id).commit();
											prefs.edit().putString("identification_company_cnpj", identificacao_cnpj).commit();

											prefs.edit().putString("locked", bloqueio).commit();
											prefs.edit().putString("about_atualizado", about_atualizado).commit();
                                            prefs.edit().putString("servidor", servidor).commit();
                                            prefs.edit().putString("pref_erp_utilizacao", erp).commit();

                                            // Updates MainActivity's static server URL and ERP
                                            // name as loadSettings does.
                                            MainActivity.urlservidor = servidor;
											MainActivity.nameErp = erp;
										}
									}

								}
								else {
									// An empty configuration array from the second host is handled
									// as blocked.
									prefs.edit().putString("identification_user", "").commit();
									prefs.edit().putString("identification_company", "").commit();
									prefs.edit().putInt("identification_company_id", 0).commit();
									prefs.edit().putString("identification_company_cnpj", "").commit();

									prefs.edit().putString("locked", "S").commit();
									prefs.edit().putString("about_atualizado", "").commit();
                                    prefs.edit().putString("servidor", "").commit();
                                    prefs.edit().putString("pref_erp_utilizacao", "").commit();

									lockDevice();
								}


							} catch (JSONException e) {
								// Unreadable JSON from the second host resets the preferences and
								// locks.
								prefs.edit().putString("identification_user", "").commit();
								prefs.edit().putString("identification_company", "").commit();
								prefs.edit().putInt("identification_company_id", 0).commit();
								prefs.edit().putString("identification_company_cnpj", "").commit();

								prefs.edit().putString("locked", "S").commit();
								prefs.edit().putString("about_atualizado", "").commit();
                                prefs.edit().putString("servidor", "").commit();
                                prefs.edit().putString("pref_erp_utilizacao", "").commit();

								lockDevice();

								Log.d("JSONException", e.toString());
							}
						}

						@Override
						public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
							Log.d("JSONException", "" + statusCode);

							// When the second host also fails there is no further fallback, so the
							// device goes to activation.
							lockDevice();
						}

						@Override
						public void onSuccess(int statusCode, Header[] headers, String responseString) {
							// A non-JSON success from the second host leaves the preferences as
							// they were.
							Log.d("JSONException", "" + statusCode);

						}

						@Override
						public void onFailure(int statusCode, Header[] headers, String erro, Throwable throwable) {
							Log.d("JSONException", "" + statusCode);
							// A non-JSON failure from the second host also ends in activation.
							lockDevice();
						}

						@Override
						public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
							// A top-level array reply from the second host is ignored.
							Log.d("JSONException", "" + statusCode);

						}

					});



		}
		else {



			// Reached only if the network dropped between the first request failing and this call;
			// the same rule as in loadSettings is applied to the saved values.
			if(prefs.getString("locked", "S").equals("S")) {
				lockDevice();
			}
			else {
				// Any missing user, company name or company ID locks the device even when the
				// saved lock flag is not "S".
				if(prefs.getString("identification_user", "").isEmpty() ||
						prefs.getString("identification_company", "").isEmpty() ||
						prefs.getInt("identification_company_id", 0) == 0) {
					lockDevice();
				}
			}
		}


	}

    /**
     * Assigned once in onCreate from the layout's navigation_drawer fragment; nothing else in this
     * class reads it.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;

   }
