package br.com.selnomex.ipromotor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import br.com.selnomex.ipromotor.controller.AppController;
import br.com.selnomex.ipromotor.databinding.ActivityActivateDeviceBinding;

/**
 * Shown when the licence check refuses this device: it shows what identifies the device so it can
 * be registered, and its button runs the check again from the splash screen.
 */
public class ActivateDeviceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityActivateDeviceBinding binding = ActivityActivateDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getSupportActionBar().setTitle("Ativação do dispositivo");

        AppController app = AppController.getInstance();
        binding.imei.setText("ID do dispositivo: " + app.getDeviceID());
        binding.mac.setText("MAC: " + app.getDeviceMAC());
        binding.tvNetworkname.setText("Rede: " + app.getNetworkName(this));
        binding.message.setText("Dispositivo não ativado. Informe o ID acima ao suporte para liberar o acesso.");

        binding.activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivateDeviceActivity.this, SplashScreenActivity.class));
                finish();
            }
        });
    }
}
