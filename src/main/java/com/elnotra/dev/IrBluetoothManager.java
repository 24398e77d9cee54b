package com.elnotra.dev;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import unnamed.BluetoothUtils;
import unnamed.IntBufferHolder;

public final class IrBluetoothManager
		extends DeviceBase
		implements BleIrDevice.Callback
{
	/**
	 * Shared monitor that Bluetooth waiters block on; release, onResult and BleIrDevice notify it.
	 */
	public static final Object lock = new Object();

	public static IrBluetoothManager instance = null;

	public BleIrDevice bleDevice;

	public final boolean supported;

	public IntBufferHolder result;

	public boolean answered;

	public IrBluetoothManager(Context context)
	{
		// The application context is kept so the singleton holds no activity. bleDevice stays null
		// without BLE support, and isReady checks for that.
		this.context = context = context.getApplicationContext();

		supported = BluetoothUtils.hasBluetoothLe(context);
		if (supported)
			bleDevice = new BleIrDevice(context);
		else
			bleDevice = null;
	}

	public static synchronized IrBluetoothManager getInstance(Context context)
	{
		context = context.getApplicationContext();

		if (instance == null) {
			instance = new IrBluetoothManager(context);
		}
		return instance;
	}

	public final boolean isReady()
	{
		BleIrDevice device = bleDevice;
		return device != null && device.isReady();
	}

	public final void release()
	{
		answered = false;
		synchronized (lock) {
			lock.notify();
		}
	}

	/**
	 * Called by BleIrDevice with seq 0 and null when a send ends, or with irType and the data when
	 * a receive completes. Decoded layout: element 0 is the frequency, element 1 the quality, the rest is the
	 * buffer. Example: 10 ints give an 8-int buffer. result stays null when nothing is decoded.
	 */
	public final void onResult(int seq, byte[] result)
	{
		answered = true;

		this.result = null;
		if (result != null) {
			int[] rspData = IxtetroUsbController.ci(context, 1, seq, result);
			if (rspData != null) {
				IntBufferHolder tempResult = new IntBufferHolder();
				this.result = tempResult;
				tempResult.freq = rspData[0];
				tempResult.quality = rspData[1];
				int[] buffer = new int[rspData.length - 2];
				System.arraycopy(rspData, 2, buffer, 0, buffer.length);
				this.result.buffer = buffer;
			}
		}

		synchronized (lock) {
			lock.notify();
		}
	}

	public static final class ScanResult
	{
		public String name;
		public BluetoothDevice device;
		public int type = 0;
	}

	public interface ScanListener
	{
		void onDeviceFound(ScanResult scanResult);
	}
}
