package com.elnotra.dev;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * USB side of a dongle controller. It takes the first attached device with an interface that has
 * an IN and an OUT endpoint, asks for permission when it has none, opens it and claims that
 * interface. The listener gets event 1 once the device is open and event 0 when that device is
 * detached; closing is left to the subclass. Devices attached before construction are looked at
 * once the main thread is free, so the subclass and its owner are fully built by then.
 */
abstract class UsbControllerBase
{
	public static final String ACTION_USB_PERMISSION = "com.elnotra.dev.USB_PERMISSION";

	public final Context context;
	public final DeviceBase.EventListener listener;
	public final UsbManager usbManager;
	public UsbDevice device;
	public UsbDeviceConnection connection;
	public UsbInterface usbInterface;
	public UsbEndpoint outEndpoint;
	public UsbEndpoint inEndpoint;
	public volatile boolean opened;

	public UsbControllerBase(Context context, DeviceBase.EventListener listener)
	{
		this.context = context.getApplicationContext();
		this.listener = listener;
		usbManager = (UsbManager) this.context.getSystemService(Context.USB_SERVICE);

		IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
		filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
		filter.addAction(ACTION_USB_PERMISSION);
		ContextCompat.registerReceiver(this.context, new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
				if (device == null)
					return;
				String action = intent.getAction();
				if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
					if (connection != null && device.equals(UsbControllerBase.this.device))
						UsbControllerBase.this.listener.onEvent(0, device);
				} else if (ACTION_USB_PERMISSION.equals(action)) {
					if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false))
						open(device);
				} else {
					checkDevice(device);
				}
			}
		}, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				for (UsbDevice device : usbManager.getDeviceList().values()) {
					if (checkDevice(device))
						break;
				}
			}
		});
	}

	/**
	 * Opens the device if it is a dongle and permission is held, or asks for permission, which
	 * arrives as ACTION_USB_PERMISSION. Returns false when the device is not a dongle.
	 */
	public final boolean checkDevice(UsbDevice device)
	{
		if (findInterface(device) == null)
			return false;
		if (usbManager.hasPermission(device)) {
			open(device);
		} else {
			Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName());
			usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE));
		}
		return true;
	}

	public final void open(UsbDevice device)
	{
		UsbInterface dongleInterface = findInterface(device);
		if (opened || dongleInterface == null)
			return;
		UsbDeviceConnection usbConnection = usbManager.openDevice(device);
		if (usbConnection == null)
			return;
		if (!usbConnection.claimInterface(dongleInterface, true)) {
			usbConnection.close();
			return;
		}

		synchronized (this) {
			this.device = device;
			connection = usbConnection;
			usbInterface = dongleInterface;
			for (int i = 0; i < dongleInterface.getEndpointCount(); i++) {
				UsbEndpoint endpoint = dongleInterface.getEndpoint(i);
				if (endpoint.getDirection() == UsbConstants.USB_DIR_IN)
					inEndpoint = endpoint;
				else
					outEndpoint = endpoint;
			}
			// The dongle library has the last word on whether the device is usable.
			opened = isOpen();
		}
		if (opened)
			listener.onEvent(1, device);
		else
			close();
	}

	private static UsbInterface findInterface(UsbDevice device)
	{
		for (int i = 0; i < device.getInterfaceCount(); i++) {
			UsbInterface candidate = device.getInterface(i);
			boolean in = false, out = false;
			for (int j = 0; j < candidate.getEndpointCount(); j++) {
				if (candidate.getEndpoint(j).getDirection() == UsbConstants.USB_DIR_IN)
					in = true;
				else
					out = true;
			}
			if (in && out)
				return candidate;
		}
		return null;
	}

	public abstract boolean isOpen();

	public abstract void close();
}
