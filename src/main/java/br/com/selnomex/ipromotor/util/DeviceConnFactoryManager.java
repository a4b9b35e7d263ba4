/*
 * Build sets a MAC address, and build() replaces the static current instance that
 * getDeviceConnFactoryManager hands out. That getter returns null until build() has run. openPort
 * must succeed before sendDataImmediately or closePort is called, because both use mPort, which
 * stays null until then.
 */
package br.com.selnomex.ipromotor.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/**
 * Connection to the label printer chosen in PrinterListActivity: a Bluetooth serial (RFCOMM)
 * socket to its MAC address. Build().setMacAddress(..).build() makes it the current one.
 */
public class DeviceConnFactoryManager {

    /**
     * This is the standard Bluetooth Serial Port Profile UUID, passed to
     * createRfcommSocketToServiceRecord.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static DeviceConnFactoryManager current;

    private final String macAddress;

    public BluetoothSocket mPort;

    private DeviceConnFactoryManager(String macAddress) {
        this.macAddress = macAddress;
    }

    public static DeviceConnFactoryManager getDeviceConnFactoryManager() {
        return current;
    }

    public void openPort() throws IOException {
        BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress)
                .createRfcommSocketToServiceRecord(SERIAL_PORT);
        // If connect fails, the socket is closed and the connect exception is rethrown, so mPort
        // keeps its previous value. An exception from close is ignored so that it can't hide the
        // original error.
        try {
            socket.connect();
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        mPort = socket;
    }

    public void closePort() throws IOException {
        // mPort is cleared after closing, so a second closePort without an openPort in between
        // throws NullPointerException.
        mPort.close();
        mPort = null;
    }

    public void sendDataImmediately(byte[] data) throws IOException {
        mPort.getOutputStream().write(data);
        // Flushing pushes the buffered bytes to the socket before the call returns.
        mPort.getOutputStream().flush();
    }

    public static class Build {
        private String macAddress;

        public Build setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        public DeviceConnFactoryManager build() {
            current = new DeviceConnFactoryManager(macAddress);
            return current;
        }
    }
}
