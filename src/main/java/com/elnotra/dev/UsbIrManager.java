/*
 * Runs IR learning and sending over the USB controller, one command and one reply at a time. Each
 * command carries a sequence byte that wraps from 255 to 0. state is updated from replies, so
 * learnIr and sendIr first move the device into the mode they need and check state before going
 * on. The controller is built with this object as its listener.
 */
package com.elnotra.dev;

import android.content.Context;

import unnamed.IntBufferHolder;

public final class UsbIrManager extends DeviceBase
		implements DeviceBase.EventListener
{
	private final static int IR_STATE_NORMAL = 0;
	private final static int IR_STATE_IDLE = 1;
	private final static int IR_STATE_LEARNING = 2;

	public static UsbIrManager _instance;
	public final IxtetroUsbController controller;
	/**
	 * Written from replies and events; volatile so a change made on one thread is seen by another.
	 */
	public volatile int state;
	public int sequence;

	public UsbIrManager(Context context)
	{
		this.context = context.getApplicationContext();
		state = IR_STATE_NORMAL;
		controller = new IxtetroUsbController(context, this);
	}

	public static synchronized UsbIrManager getInstance(Context context)
	{
		if (_instance == null) {
			_instance = new UsbIrManager(context);
		}
		return _instance;
	}

	public final void requestStatus(int cmd)
	{
		sequence = (sequence + 1) & 0xFF;

		// state changes only when a reply arrives within 500 ms.
		if (controller.sendCommand(cmd, sequence)) {
			IControlIRData rspData = controller.pollResponse(500);
			if (rspData != null)
				state = rspData.d;
		}
	}

	@Override
	public final void onEvent(int type, Object param)
	{
		// Type 1 with an open controller asks for status 0. Type 0 wakes any waiting pollResponse,
		// sends status 0 and closes. state ends at IR_STATE_NORMAL on every path.
		if (type == 1) {
			if (isConnected())
				requestStatus(0);
		} else if (type == 0) {
			final IxtetroUsbController controller = this.controller;
			synchronized (controller.readerLock) {
				controller.readerLock.notify();
			}

			requestStatus(0);

			this.controller.close();
			state = IR_STATE_NORMAL;
		}

		state = IR_STATE_NORMAL;
	}

	public final boolean isConnected()
	{
		IxtetroUsbController controller = this.controller;
		return controller != null && controller.opened;
	}

	// Starts learning and waits up to 30 seconds for a received IR code.
	public final IntBufferHolder learnIr()
	{
		// Learning goes ahead only if status 2 puts the device into IR_STATE_LEARNING.
		requestStatus(2);
		int currentState = state;
		IntBufferHolder result = null;
		if (currentState != IR_STATE_LEARNING)
			return null;

		IControlIRData rspData = controller.pollResponse(30000);
		if (rspData != null) {
			state = rspData.d;
		} else if (state == IR_STATE_LEARNING) {
			// On timeout while still learning, command 6 is sent.
			requestStatus(6);
		}

		// Returns the device to status 0 unless it is already there.
		if (state != IR_STATE_NORMAL)
			requestStatus(0);

		if (rspData != null && rspData.a == 5) {
			int[] buffer = rspData.b;
			if (buffer != null && buffer.length != 0) {
				result = new IntBufferHolder();
				result.buffer = buffer;
				result.freq = rspData.c;
				result.quality = rspData.e;
			}
		}
		return result;
	}

	public final boolean sendIr(int cmd, int[] data)
	{
		if (data != null && data.length != 0) {
			// Moves to idle first, waking a learnIr wait on readerLock so it stops waiting.
			if (state != IR_STATE_IDLE) {
				if (state == IR_STATE_LEARNING) {
					final IxtetroUsbController controller = this.controller;
					synchronized (controller.readerLock) {
						controller.readerLock.notify();
					}
				}
				requestStatus(1);
			}

			if (state != IR_STATE_IDLE)
				return false;

			sequence = (sequence + 1) & 0xFF;
			if (!controller.sendCommandWithData(cmd, sequence, data))
				return false;

			IControlIRData rspData = controller.pollResponse(2000);
			if (rspData != null) {
				state = rspData.d;
				// Success needs a reply within 2000 ms whose a field is 4.
				if (rspData.a == 4)
					return true;
			}
		}
		return false;
	}
}
