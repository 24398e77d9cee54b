/*
 * Talks to an IR device over USB. Commands go out through sendCommand and sendCommandWithData,
 * which first clear queued replies. Replies come back on a reader thread that pollResponse starts
 * on demand. The reader joins packets into one message, parses it into responseQueue and notifies
 * readerLock, on which pollResponse waits. close clears opened, which the reader checks before
 * each packet, then drops the connection and queued replies.
 */
package com.elnotra.dev;

import android.content.Context;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbRequest;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

final class IxtetroUsbController extends UsbControllerBase
		implements Runnable
{
	/**
	 * True while a reader thread exists. compareAndSet in pollResponse starts at most one thread,
	 * and every exit of run clears it.
	 */
	public final AtomicBoolean readerRunning = new AtomicBoolean();
	/**
	 * Monitor the reader notifies after queuing a reply or exiting; other code may notify it to
	 * end a wait early.
	 */
	public final Object readerLock = new Object();
	public final ConcurrentLinkedQueue<IControlIRData> responseQueue = new ConcurrentLinkedQueue<IControlIRData>();

	@Override
	public final synchronized boolean isOpen()
	{
		return o(context);
	}

	@Override
	public final synchronized void close()
	{
		opened = false;

		UsbDeviceConnection usbConnection = connection;
		if (usbConnection != null) {
			connection = null;
			usbConnection.releaseInterface(usbInterface);
			usbConnection.close();
		}

		connection = null;
		usbInterface = null;
		outEndpoint = null;
		inEndpoint = null;

		x();

		readerRunning.set(false);

		// Drops replies left from the closed session.
		responseQueue.clear();
	}

	/**
	 * Returns a queued reply at once if there is one. Otherwise it starts the reader if needed,
	 * waits once for up to timeout ms, and checks again. Any notify on readerLock ends the wait,
	 * so null can come back before the timeout.
	 */
	public final IControlIRData pollResponse(int timeout)
	{
		if (connection == null)
			return null;

		IControlIRData data = responseQueue.poll();

		if (data == null) {
			if (readerRunning.compareAndSet(false, true)) {
				Thread thread = new Thread(this);
				thread.start();
			}

			synchronized (readerLock) {
				try {
					readerLock.wait(timeout);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}

			data = responseQueue.poll();
		}

		return data;
	}

	public final boolean sendCommand(int cmd, int seq)
	{
		// Clearing first keeps a stale reply from being taken as the answer to this command.
		responseQueue.clear();
		return s(connection, outEndpoint, cmd, seq);
	}

	public final boolean sendCommandWithData(int cmd, int seq, int[] data)
	{
		responseQueue.clear();
		return t(context, connection, outEndpoint, cmd, data, seq);
	}

	// Reader thread: collects 64-byte packets from the IN endpoint, joins their
	// payloads and queues the parsed response.
	@Override
	public final void run()
	{
		{
			// Exits at once when the controller is closed, clearing readerRunning and waking any
			// waiter.
			synchronized (this) {
				if (!opened) {
					readerRunning.set(false);
					synchronized (readerLock) {
						readerLock.notify();
					}
					return;
				}
			}
		}

		// One UsbRequest is reused for every 64-byte read.
		UsbRequest request = new UsbRequest();
		if (!request.initialize(connection, inEndpoint)) {
			request.close();
			readerRunning.set(false);
			synchronized (readerLock) {
				readerLock.notify();
			}
			return;
		}

		byte[] tempData = new byte[1024];
		ByteBuffer buffer = ByteBuffer.allocate(64);
		for (; ; ) {
			int offset = 0;
			for (; ; ) {
				{
					synchronized (this) {
						if (!opened) {
							request.close();
							readerRunning.set(false);
							synchronized (readerLock) {
								readerLock.notify();
							}
							return;
						}
					}
				}

				buffer.clear();
				if (!request.queue(buffer, 64)) {
					request.close();
					readerRunning.set(false);
					synchronized (readerLock) {
						readerLock.notify();
					}
					return;
				}

				UsbRequest response;
				try {
					response = connection.requestWait();
				} catch (Exception e) {
					request.close();
					readerRunning.set(false);
					synchronized (readerLock) {
						readerLock.notify();
					}
					return;
				}

				// check the USB request
				if (response == null || !response.equals(request))
					continue;

				byte[] rspData = buffer.array();
				// Packet layout as read here: byte 0 must be 1, byte 1 minus 3 is the payload
				// length (0 to 56), byte 3 the total, byte 4 this packet's index, with payload
				// from byte 5.
				int len = rspData[1] - 3;

				int total = rspData[3];
				int index = rspData[4];

				// Packets that fail the check are skipped without losing what was joined so far.
				boolean fail = (rspData[0] != 1 || len < 0 || len > 56);

				if (!fail) {
					// A message that would pass 1024 bytes is dropped, and joining starts over.
					if (len > tempData.length - offset)
						break;

					System.arraycopy(rspData, 5, tempData, offset, len);

					offset += len;

					// A short payload or an index equal to the total ends the message. Example: a
					// 120-byte message arrives as 56 + 56 + 8 bytes and is parsed at offset 120.
					if (len < 56 || total == index) {
						IControlIRData item = d(tempData);
						if (item != null)
							responseQueue.add(item);
						synchronized (readerLock) {
							readerLock.notify();
						}
						break;
					}
				}
			}
		}
	}

	public IxtetroUsbController(Context context, DeviceBase.EventListener listener)
	{
		super(context, listener);
	}

	// The methods below are the native ones of libixtetro_dev_usb, answered by IxtetroDevUsb.
	public static byte[] bi(Context context, int versionId, int versionIndex, int[] irData)
	{
		return IxtetroDevUsb.bi(context, versionId, versionIndex, irData);
	}

	public static int[] ci(Context context, int versionId, int versionIndex, byte[] data)
	{
		return IxtetroDevUsb.ci(context, versionId, versionIndex, data);
	}

	private IControlIRData d(byte[] data)
	{
		return IxtetroDevUsb.d(data);
	}

	private boolean o(Context context)
	{
		return IxtetroDevUsb.o(this, context);
	}

	private boolean s(UsbDeviceConnection connection, UsbEndpoint endpoint, int cmd, int seq)
	{
		return IxtetroDevUsb.s(this, connection, endpoint, cmd, seq);
	}

	private boolean t(Context context, UsbDeviceConnection connection, UsbEndpoint endpoint, int cmd, int[] data, int seq)
	{
		return IxtetroDevUsb.t(this, context, connection, endpoint, cmd, data, seq);
	}

	private void x()
	{
		IxtetroDevUsb.x(this);
	}
}
