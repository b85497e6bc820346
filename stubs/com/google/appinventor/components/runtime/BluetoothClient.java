// Stands in for the component runtime's BluetoothClient: a serial (RFCOMM) link to a paired device.
package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothClient {
  private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
  private BluetoothSocket socket;

  public BluetoothClient(final ComponentContainer container) {
    container.getForm().releaseOnDestroy(this::Disconnect);
  }

  // "address name" of each paired device
  public List<String> AddressesAndNames() {
    final List<String> entries = new ArrayList<>();
    for (final BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
      entries.add(device.getAddress() + " " + device.getName());
    }
    return entries;
  }

  // the entry starts with the device's address
  public boolean Connect(final String entry) {
    final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(entry.split(" ", 2)[0]);
    try {
      this.socket = device.createRfcommSocketToServiceRecord(BluetoothClient.SERIAL_PORT);
      this.socket.connect();
      return true;
    }
    catch (IOException e) {
      this.socket = null;
      return false;
    }
  }

  public boolean IsConnected() {
    return this.socket != null && this.socket.isConnected();
  }

  public void SendText(final String text) throws IOException {
    final OutputStream out = this.connected().getOutputStream();
    out.write(text.getBytes(StandardCharsets.UTF_8));
    out.flush();
  }

  public int BytesAvailableToReceive() throws IOException {
    return this.connected().getInputStream().available();
  }

  public String ReceiveText(final int count) throws IOException {
    final byte[] bytes = new byte[count];
    new DataInputStream(this.connected().getInputStream()).readFully(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public void Disconnect() throws IOException {
    if (this.socket != null) {
      this.socket.close();
      this.socket = null;
    }
  }

  // sending and receiving need a link
  private BluetoothSocket connected() {
    // Here a call made without a link throws YailRuntimeError; the real BluetoothClient instead
    // reports the error through the form's ErrorOccurred event and returns without sending or
    // reading.
    if (!this.IsConnected()) {
      throw new YailRuntimeError("Not connected to a Bluetooth device.", "Bluetooth");
    }
    return this.socket;
  }
}
