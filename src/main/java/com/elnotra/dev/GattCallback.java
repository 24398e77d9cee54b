/*
 * Turns Android GATT events into BleIrDevice state changes. A connection triggers an MTU request
 * for device types 2 and 3 and then service discovery, or discovery straight away for other types.
 * Discovery picks the write, read and notify characteristics and reports readiness. Each
 * successful write pops the sent packet and writes the next; a failed write aborts, and changed or
 * read values go to handleNotification.
 */
package com.elnotra.dev;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;

import java.util.ArrayDeque;
import java.util.List;

import unnamed.BluetoothUtils;

public final class GattCallback extends BluetoothGattCallback
{
	public final BleIrDevice device;

	public GattCallback(BleIrDevice device)
	{
		this.device = device;
	}

	@Override
	public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState)
	{
		if (newState == BluetoothProfile.STATE_CONNECTED) {
			if (status == BluetoothGatt.GATT_SUCCESS) {
				device.connected = true;

				int transferSize;
				if (device.device.type == 2) {
					transferSize = 0x78;
				} else if (device.device.type == 3) {
					transferSize = 0xF0;
				} else {
					transferSize = 23;
				}

				// Requests an MTU of packet size + 3 (123 or 243 bytes), since 3 bytes of each ATT
				// packet are header. While mtuState is 1, a repeat event waits for onMtuChanged.
				if (transferSize > 23) {
					if (device.mtuState == 0) {
						device.mtuState = 1;
						gatt.requestMtu(0x03 + transferSize);
					} else if (device.mtuState == 2) {
						gatt.discoverServices();
					}
				} else {
					device.mtuState = 2;
					gatt.discoverServices();
				}
			}

			// Transfer state is reset on every connect event, even a failed one.
			device.state = 0;

			device.writeQueue.clear();
			device.bufferLength = 0;
			device.lastSeq = 0;
			device.expectedLength = 0;
			device.irType = 0;

			device.handler.removeMessages(2);
			device.state = device.isReady() ? 1 : 0;
		} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
			// A disconnect tears the device down through disconnect.
			device.disconnect();
		}
	}

	@Override
	public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status)
	{
		// A failed or too small answer keeps the old mtu, but discovery still goes ahead; if mtu
		// stays 23, packets fall back to 20 bytes. Example: asking for 243 and getting 185 gives
		// 182-byte packets.
		if (status == BluetoothGatt.GATT_SUCCESS && mtu >= 0x17)
			device.mtu = mtu;

		if (device.mtuState == 0x01) {
			device.mtuState = 0x02;
			gatt.discoverServices();
		}
	}

	@Override
	public final void onServicesDiscovered(BluetoothGatt gatt, int status)
	{
		if (status != BluetoothGatt.GATT_SUCCESS) {
			return;
		}

		// The last matching characteristic wins for each role, and every notify or indicate
		// characteristic gets its descriptor written. A failed discovery returns without telling
		// the listener; otherwise the listener is told even when no service is found.
		List<BluetoothGattService> serviceList = gatt.getServices();
		if (serviceList != null && serviceList.size() != 0) {
			for (BluetoothGattService service : serviceList) {
				final int shortUuid = BluetoothUtils.extractShortUuid(service.getUuid());
				// skip the standard Bluetooth SIG services (0x1800 - 0x18FF)
				if (shortUuid > 0 && shortUuid >= 0x1800 && shortUuid <= 0x18FF) {
					continue;
				}

				List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
				for (BluetoothGattCharacteristic characteristic : characteristicList) {
					int property = characteristic.getProperties();
					if ((property & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0
							|| (property & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
							|| (property & BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE) != 0) {
						device.writeChar = characteristic;
						characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
					}
					if ((property & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
						device.readChar = characteristic;
					}
					if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
							|| (property & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
						device.setNotify(gatt, characteristic, true);
					}
				}
			}

			Handler handler = device.handler;
			handler.removeMessages(2);
			device.state = device.isReady() ? 1 : 0;
			if (device.isReady()) {
				handler.removeMessages(1);
				// When ready, pauses 500 ms on this callback thread before the listener is told.
				try {
					Thread.sleep(500);
				} catch (InterruptedException ignored) {
				}
			}
		}

		device.notifyListener();
	}

	@Override
	public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status)
	{
		byte[] data = characteristic.getValue();
		boolean ok = status == BluetoothGatt.GATT_SUCCESS;
		BleIrDevice.handleNotification(device, ok, data);
	}

	@Override
	public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status)
	{
	}

	@Override
	public final void onReliableWriteCompleted(BluetoothGatt gatt, int status)
	{
	}

	@Override
	public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status)
	{
	}

	@Override
	public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status)
	{
	}

	@Override
	public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic)
	{
		byte[] data = characteristic.getValue();
		BleIrDevice.handleNotification(device, true, data);
	}

	@Override
	public final void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status)
	{
		// Only a successful write moves the queue on; any failure ends the operation through
		// abort.
		if (status == BluetoothGatt.GATT_SUCCESS) {
			ArrayDeque<byte[]> writeQueue = device.writeQueue;
			writeQueue.pollFirst();
			device.writeNextChunk();
		} else
			device.abort();
	}
}
