/*
 * Drives an IR transmitter over Bluetooth LE. It scans for devices whose names match known
 * prefixes, follows the GATT link that GattCallback sets up, and runs one send or receive at a
 * time. sendIrData and startReceive split a request into packets in writeQueue, and each packet is
 * written only after the previous write succeeds, so the queue and the state field are shared with
 * GattCallback. Notifications and reads reach handleNotification, which ends the operation and
 * hands the outcome to the waiting IrBluetoothManager. Both entry points require STATE_IDLE, which
 * is set only where isReady holds.
 */
package com.elnotra.dev;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;

import unnamed.BleHandler;
import unnamed.BluetoothUtils;

public final class BleIrDevice
		implements BluetoothAdapter.LeScanCallback
{
	/**
	 * Only these four values are used. An operation starts from STATE_IDLE, and the paths that end
	 * one set STATE_IDLE when isReady holds, else STATE_INITIAL.
	 */
	private static final int STATE_INITIAL = 0;
	private static final int STATE_IDLE = 1;
	private static final int STATE_SENDING = 4;
	private static final int STATE_RECEIVING = 5;

	public final boolean supported;
	public final Context context;
	/**
	 * Waiter for the current operation. handleNotification and reset cast it to IrBluetoothManager
	 * and set it to null once it has been answered or released.
	 */
	public Callback pendingCallback;
	/**
	 * Scan result chosen for the connection. Its type picks the packet size in sendIrData,
	 * startReceive and GattCallback.
	 */
	public IrBluetoothManager.ScanResult device;
	public DeviceBase.EventListener listener;
	public final BluetoothAdapter adapter;
	public IrBluetoothManager.ScanListener scanListener;
	public BluetoothGatt gatt;
	public BluetoothGattCharacteristic writeChar;
	public BluetoothGattCharacteristic readChar;
	public BluetoothGattCharacteristic notifyChar;
	public boolean connected = false;
	public int state = STATE_INITIAL;
	/**
	 * ATT MTU. It starts at the 23-byte default and is raised by onMtuChanged; the payload per
	 * write is mtu - 3.
	 */
	public int mtu = 23;
	/**
	 * 0 before an MTU request, 1 while a request is pending, 2 once service discovery may run.
	 */
	public int mtuState = 0;
	/**
	 * Packets waiting to be written. The head stays queued until its write succeeds.
	 */
	public final ArrayDeque<byte[]> writeQueue = new ArrayDeque<byte[]>();
	/**
	 * Receive buffer of 2048 bytes; a reply is cut at this size.
	 */
	public final byte[] buffer = new byte[0x800];
	public int bufferLength = 0;
	public int expectedLength = 0;
	public int irType = 0;
	/**
	 * Index of the last receive packet taken, so a repeated index is skipped.
	 */
	public int lastSeq = 0;
	/**
	 * Devices seen in the current scan, keyed by address; stopScan clears it.
	 */
	public final HashMap devicesByAddress = new HashMap<String, IrBluetoothManager.ScanResult>();
	public boolean scanning;

	public final BleHandler handler;
	public final GattCallback gattCallback;

	public BleIrDevice(final Context context)
	{
		this.context = context.getApplicationContext();
		handler = new BleHandler(this, Looper.getMainLooper());

		adapter = BluetoothAdapter.getDefaultAdapter();
		gattCallback = new GattCallback(this);

		supported = BluetoothUtils.hasBluetoothLe(this.context);
	}

	/**
	 * Routes one notification or read value by the current state. A failed read, a null value or a
	 * value shorter than 2 bytes aborts in any state. So does a value whose first byte is not the
	 * action expected while sending or receiving. In other states a valid value is ignored.
	 */
	public static void handleNotification(BleIrDevice device, boolean success, byte[] data)
	{
		boolean doAbort = true;
		do {
			if (!success || data == null || data.length < 0x02) {
				break;
			}
			int action = data[0] & 0xFF;
			switch (device.state) {
				case STATE_SENDING: {
					if (action != 0x14) {
						break;
					}
					// The send is finished: message 2 is dropped and the waiter gets sequence 0
					// with no data.
					device.handler.removeMessages(2);
					device.state = device.isReady() ? STATE_IDLE : STATE_INITIAL;

					Callback callback = device.pendingCallback;
					if (callback != null) {
						((IrBluetoothManager) callback).onResult(0, null);
						device.pendingCallback = null;
					}
					return;
				}
				case STATE_RECEIVING: {
					if (action != 0x15 || data.length < 3) {
						break;
					}

					int seq = data[1] & 0xFF;
					// Index 0 opens a reply and must carry at least 7 bytes with 0x80 at byte 6;
					// anything else aborts.
					if (seq == 0) {
						if (data.length < 7 || (data[6] & 0xFF) != 0x80) {
							break;
						}
					}

					boolean completed = false;
					byte[] buffer = device.buffer;
					if (seq == 0) {
						device.lastSeq = seq;
						// First-packet layout: bytes 2-3 give irType and bytes 4-5 the expected
						// length, both big-endian, with data from byte 7.
						device.irType = (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
						device.expectedLength = (data[4] & 0xFF) << 8 | (data[5] & 0xFF);
						int size = data.length - 7;
						System.arraycopy(data, 7, buffer, 0, size);
						device.bufferLength = size;
					} else if (seq != device.lastSeq) {
						device.lastSeq = seq;
						int size = data.length - 2;
						int readSize = buffer.length - device.bufferLength;
						if (size > readSize) {
							size = readSize;
							completed = true;
						}
						System.arraycopy(data, 2, buffer, device.bufferLength, size);
						device.bufferLength += size;
					}

					// Keeps waiting until the announced length is reached. Example: with
					// expectedLength 40 and 20-byte packets, packet 0 adds 13 bytes, packet 1 adds
					// 18 (31 in all), and packet 2 adds 18 (49), which completes the reply.
					if (device.bufferLength < device.expectedLength && !completed) {
						return;
					}

					Callback callback = device.pendingCallback;
					device.pendingCallback = null;
					if (callback != null) {
						// A result of 4 bytes or fewer is not delivered; the waiter is woken with
						// answered cleared.
						if (device.bufferLength > 0x04) {
							// Bytes past expectedLength are dropped; in the example above, 40 of
							// the 49 bytes are passed on.
							int size = device.bufferLength;
							if (size > device.expectedLength)
								size = device.expectedLength;

							byte[] result = new byte[size];
							System.arraycopy(buffer, 0, result, 0, result.length);
							int seqNo = device.irType;
							((IrBluetoothManager) callback).onResult(seqNo, result);
						} else {
							IrBluetoothManager manager = (IrBluetoothManager) callback;
							manager.answered = false;
							synchronized (IrBluetoothManager.lock) {
								IrBluetoothManager.lock.notify();
							}
						}
					}

					// Clears the receive fields so the next operation starts empty, then returns
					// to idle only if the link is still ready.
					device.state = STATE_INITIAL;

					device.writeQueue.clear();
					device.bufferLength = 0;
					device.lastSeq = 0;
					device.expectedLength = 0;
					device.irType = 0;

					device.handler.removeMessages(2);
					device.state = device.isReady() ? STATE_IDLE : STATE_INITIAL;
					return;
				}
				default:
					doAbort = false;
					break;
			}
		} while (false);

		if (doAbort)
			device.abort();
	}

	/**
	 * Encodes the IR timings with bi, splits the bytes into packets and starts writing them. It
	 * returns false when not idle, or when the encoding is missing or shorter than 6 bytes. The
	 * outcome reaches the callback later through handleNotification or reset.
	 */
	public final boolean sendIrData(int freq, int[] irData, IrBluetoothManager callback)
	{
		if (state != STATE_IDLE)
			return false;

		// Set before encoding so that another call is refused while this one runs.
		state = STATE_SENDING;
		byte[] data = IxtetroUsbController.bi(context, 1, freq, irData);
		if (data == null || data.length < 0x06) {
			handler.removeMessages(2);
			state = isReady() ? STATE_IDLE : STATE_INITIAL;
			return false;
		}

		ArrayDeque<byte[]> queue = writeQueue;
		queue.clear();
		bufferLength = 0;
		lastSeq = 0;
		expectedLength = 0;
		irType = 0;

		int maxSize = data.length;
		int transferSize, setBufferSize;
		// Packet size by device type is 120 bytes for type 2, 240 for type 3, else 23. The larger
		// sizes are cut to mtu - 3 and the rest set to 20. Example: type 3 with mtu 185 gives 182;
		// with the default mtu of 23, every type gives 20.
		if (device.type == 2) {
			transferSize = 0x78;
		} else if (device.type == 3) {
			transferSize = 0xF0;
		} else {
			transferSize = 23;
		}
		if (transferSize > 23) {
			setBufferSize = mtu - 3;
			if (transferSize > setBufferSize) {
				transferSize = setBufferSize;
			}
		} else {
			transferSize = 20;
		}

		// The first packet has a 6-byte header (0x14, packet index, the two leading
		// bytes of the encoded data, remaining length); later packets have 2 bytes.
		byte[] packet = new byte[transferSize];
		packet[0] = 0x14;
		packet[1] = 0;
		// The length field counts the encoded bytes after the first two, which travel in the
		// header.
		int dataSize = maxSize - 2;
		packet[2] = data[0];
		packet[3] = data[1];
		packet[4] = (byte) ((dataSize >> 8) & 0xFF);
		packet[5] = (byte) (dataSize & 0xFF);
		int headerSize = 6;
		int counter = 0;
		// Example with transferSize 20 and 40 encoded bytes: packet 0 carries 14 data bytes,
		// packet 1 carries 18, and packet 2 carries the last 6 in an 8-byte packet. The index in
		// byte 1 wraps past 255.
		for (int index = 2; index < maxSize; ) {
			int size = maxSize - index;
			int space = transferSize - headerSize;
			if (size > space) {
				size = space;
			}
			packet[1] = (byte) counter;
			System.arraycopy(data, index, packet, headerSize, size);
			int packetSize = headerSize + size;
			// Only the last packet can be short, so it is trimmed to its used length.
			if (packetSize < transferSize) {
				byte[] shortPacket = new byte[packetSize];
				System.arraycopy(packet, 0, shortPacket, 0, packetSize);
				packet = shortPacket;
			}
			queue.add(packet);
			index += size;
			counter += 1;
			packet = new byte[transferSize];
			packet[0] = 0x14;
			packet[1] = 0;
			headerSize = 2;
		}
		pendingCallback = callback;
		if (state != STATE_SENDING) {
			pendingCallback = null;
			return false;
		}

		// Message 2 is posted 5000 ms ahead. handleNotification, reset and abort remove it when
		// the send ends.
		handler.removeMessages(2);
		Message msg = handler.obtainMessage(2);
		handler.sendMessageDelayed(msg, 0x1388);
		// Writes only the head; onCharacteristicWrite sends the rest one at a time.
		writeNextChunk();
		return true;
	}

	/**
	 * Starts a receive by writing one 4-byte request with action 0x15. For device types 2 and 3,
	 * byte 1 carries the packet size worked out as in sendIrData; for other types it stays 0.
	 * Message 2 is posted 30000 ms ahead, and the reply is collected by handleNotification.
	 */
	public final boolean startReceive(IrBluetoothManager callback)
	{
		if (state != STATE_IDLE) {
			return false;
		}

		state = STATE_RECEIVING;
		ArrayDeque<byte[]> queue = this.writeQueue;
		queue.clear();
		bufferLength = 0;
		lastSeq = 0;
		expectedLength = 0;
		irType = 0;

		byte[] data = new byte[4];
		data[0] = 0x15;
		int transferSize;
		if (device.type == 2) {
			transferSize = 0x78;
		} else if (device.type == 3) {
			transferSize = 0xF0;
		} else {
			transferSize = 23;
		}

		if (transferSize > 23) {
			int setBufferSize = mtu - 3;
			if (transferSize > setBufferSize) {
				transferSize = setBufferSize;
			}
			data[1] = (byte) transferSize;
		}
		queue.add(data);
		pendingCallback = callback;
		handler.removeMessages(2);
		Message msg = handler.obtainMessage(2);
		handler.sendMessageDelayed(msg, 0x7530);
		writeNextChunk();
		return true;
	}

	/**
	 * Stops an active LE scan and reports the end by passing null to the scan listener. The
	 * listener and the device map are dropped even when no scan was running, so a later scan
	 * reports every device again.
	 */
	public final void stopScan()
	{
		if (!supported) {
			return;
		}

		handler.removeMessages(-1);
		if (scanning) {
			adapter.stopLeScan(this);
			scanning = false;

			IrBluetoothManager.ScanListener listener = scanListener;
			if (listener != null) {
				listener.onDeviceFound(null);
			}
		}

		scanListener = null;
		devicesByAddress.clear();
	}

	public final void disconnect()
	{
		// Clearing connected first makes isReady false, so reset leaves the state at
		// STATE_INITIAL.
		connected = false;
		mtuState = 0;

		handler.removeMessages(1);

		reset();

		BluetoothGattCharacteristic destination;
		BluetoothGatt gattClient;
		// Notifications are turned off before gatt.disconnect.
		if ((destination = notifyChar) != null && (gattClient = gatt) != null)
			setNotify(gattClient, destination, false);

		gattClient = gatt;
		if (gattClient != null) {
			gattClient.disconnect();
			// The listener is told before device and listener are cleared below, since
			// notifyListener needs both; the GATT client is closed last.
			notifyListener();
		}

		writeChar = null;
		readChar = null;
		notifyChar = null;

		device = null;
		listener = null;

		state = STATE_INITIAL;

		gattClient = gatt;
		if (gattClient != null) {
			gattClient.close();
			gatt = null;
		}
	}

	public final boolean isReady()
	{
		// A write characteristic plus either a read or a notify characteristic is needed on top of
		// a live link.
		return connected && gatt != null && writeChar != null && (readChar != null || notifyChar != null);
	}

	/**
	 * Ends any running operation without a result. A sender is woken through release; a receiver
	 * by clearing answered and notifying lock. The transfer fields are then cleared, and the state
	 * goes to STATE_IDLE if the link is ready.
	 */
	public final void reset()
	{
		int prevState = state;
		state = STATE_INITIAL;
		switch (prevState) {
			case STATE_SENDING:
				if (pendingCallback != null) {
					((IrBluetoothManager) pendingCallback).release();
					pendingCallback = null;
				}
				break;
			case STATE_RECEIVING:
				if (pendingCallback != null) {
					((IrBluetoothManager) pendingCallback).answered = false;
					synchronized (IrBluetoothManager.lock) {
						IrBluetoothManager.lock.notify();
					}
					pendingCallback = null;
				}
				break;
			default:
				break;
		}

		state = STATE_INITIAL;
		writeQueue.clear();
		bufferLength = 0;
		lastSeq = 0;
		expectedLength = 0;
		irType = 0;
		handler.removeMessages(2);
		state = isReady() ? STATE_IDLE : STATE_INITIAL;
	}

	/**
	 * Reports event 1 when ready and 0 otherwise, with the scan result as parameter. When not
	 * ready, it also broadcasts a device check request. Nothing happens unless both a listener and
	 * a device are set.
	 */
	public final void notifyListener()
	{
		handler.removeMessages(1);

		if (listener != null && device != null) {
			listener.onEvent(isReady() ? 1 : 0, device);

			if (!isReady()) {
				Intent intent = new Intent("intent_action_check_devices_request");
				context.sendBroadcast(intent);
			}
		}
	}

	/**
	 * Writes the queue head without removing it. onCharacteristicWrite removes the head after a
	 * successful write and calls here again, keeping one write in flight. Nothing is written when
	 * idle or initial, when the queue is empty, or when the head is empty.
	 */
	public final void writeNextChunk()
	{
		ArrayDeque<byte[]> queue = this.writeQueue;

		if (gatt == null || writeChar == null)
			return;

		if (state == STATE_INITIAL || state == STATE_IDLE)
			return;

		byte[] chunk = queue.peekFirst();
		if (chunk == null)
			return;

		BluetoothGatt gattClient;
		BluetoothGattCharacteristic characteristic;
		if ((gattClient = gatt) != null && (characteristic = writeChar) != null) {
			int stateLocal = state;
			if (stateLocal != STATE_INITIAL && stateLocal != STATE_IDLE) {
				if (chunk.length != 0) {
					stateLocal = state;
					if (stateLocal != STATE_IDLE && stateLocal != STATE_INITIAL) {
						BluetoothGatt client = gatt;
						BluetoothGattCharacteristic writeChar = this.writeChar;
						if (client != null && writeChar != null) {
							writeChar.setValue(chunk);
							gatt.writeCharacteristic(this.writeChar);
						}
					}
				}
			}
		}
	}

	public final void abort()
	{
		handler.removeMessages(2);
		reset();
	}

	/**
	 * Keeps only LE and dual-mode devices (getType 2 and 3) and sets the type by lowercase name
	 * prefix. The first two prefix checks give 2 and 3, the last two give 1, and unnamed or
	 * unmatched devices are skipped.
	 */
	@Override
	public final void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord)
	{
		int type = device.getType();
		if (type != 2 && type != 3) {
			return;
		}
		String name = device.getName();
		if (name == null || name.length() == 0) {
			type = 0;
		} else {
			String lowerName = name.toLowerCase();
			if (lowerName.startsWith("ir2023")) {
				type = 2;
			} else if (lowerName.startsWith("ir2025")) {
				type = 3;
			} else if (lowerName.startsWith("lightningir") || lowerName.startsWith("tiqiaair")) {
				type = 1;
			} else {
				type = 0;
			}
		}
		if (type <= 0) {
			return;
		}
		name = name.trim();

		final String address;
		final IrBluetoothManager.ScanResult scanResult;
		address = device.getAddress();
		// A known address is reported again only when its name changes, so repeated advertisements
		// do not flood the listener.
		if (devicesByAddress.containsKey(address)) {
			scanResult = (IrBluetoothManager.ScanResult)
					devicesByAddress.get(address);
			if (!name.equals(scanResult.name)) {
				scanResult.name = name;
				scanResult.type = type;
				IrBluetoothManager.ScanListener scanListener = this.scanListener;
				if (scanListener != null) {
					scanListener.onDeviceFound(scanResult);
				}
			}
			return;
		}
		scanResult = new IrBluetoothManager.ScanResult();
		scanResult.name = name;
		scanResult.device = device;
		scanResult.type = type;
		devicesByAddress.put(address, scanResult);
		IrBluetoothManager.ScanListener scanListener = this.scanListener;
		if (scanListener != null)
			scanListener.onDeviceFound(scanResult);
	}

	/**
	 * Turns notification for a characteristic on or off and writes the matching value to its
	 * Client Characteristic Configuration descriptor (short UUID 0x2902). The value is 01 00 for
	 * notify, 02 00 for indicate when notify is not offered, and 00 00 to turn off. notifyChar is
	 * set to the characteristic in every case.
	 */
	public final void setNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enable)
	{
		notifyChar = characteristic;

		gatt.setCharacteristicNotification(characteristic, enable);

		boolean notify = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;

		byte[] data = new byte[2];
		if (enable)
			data[0] = (byte) (notify ? 0x01 : 0x02);

		List<BluetoothGattDescriptor> descriptorList = characteristic.getDescriptors();
		for (BluetoothGattDescriptor descriptor : descriptorList) {
			final int shortUuid = BluetoothUtils.extractShortUuid(descriptor.getUuid());
			if (shortUuid != 0x2902)
				continue;
			descriptor.setValue(data);
			gatt.writeDescriptor(descriptor);
		}
	}

	/**
	 * Marker type for waiters; the code here casts it to IrBluetoothManager.
	 */
	public interface Callback
	{
	}
}
