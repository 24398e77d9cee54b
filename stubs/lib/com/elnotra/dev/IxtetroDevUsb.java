// Stand-in for the dongle library libixtetro_dev_usb (native, not to be had here) together with
// the USB IR dongle behind it. IxtetroUsbController's methods bi, ci, d, o, s, t and x, once
// native, call the ones of the same names here.
// The dongle keeps a state that commands set (0 normal, 1 idle, 2 learning; any other command
// ends learning), records every code it is told to send, and answers each command at once by
// queuing the reply on the controller, where the library's reader would queue a parsed reply. So
// no bytes cross the USB connection and d never has a packet to parse. A learnt code comes only
// from receive, called by whoever points a remote at the dongle while it learns.
// bi and ci encode a pattern for the BLE dongle and decode one from it: the carrier frequency in
// two bytes, then each duration in four, big-endian.
package com.elnotra.dev;

import android.content.Context;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IxtetroDevUsb {
    public static final class Code {
        public final int freq;
        public final int[] pattern;

        Code(int freq, int[] pattern) {
            this.freq = freq;
            this.pattern = pattern;
        }
    }

    // The codes the dongle sent, oldest first.
    public static final List<Code> sent = new CopyOnWriteArrayList<>();
    static int state;
    static IxtetroUsbController controller;

    public static byte[] bi(Context context, int versionId, int versionIndex, int[] irData) {
        ByteBuffer data = ByteBuffer.allocate(2 + 4 * irData.length);
        data.putShort((short) versionIndex);
        for (int duration : irData) {
            data.putInt(duration);
        }
        return data.array();
    }

    // versionIndex is the frequency, which arrives in the frame's type bytes; the quality is 0.
    public static int[] ci(Context context, int versionId, int versionIndex, byte[] data) {
        ByteBuffer durations = ByteBuffer.wrap(data);
        int[] result = new int[2 + data.length / 4];
        result[0] = versionIndex;
        for (int i = 2; i < result.length; i++) {
            result[i] = durations.getInt();
        }
        return result;
    }

    static IControlIRData d(byte[] data) {
        return null;
    }

    static synchronized boolean o(IxtetroUsbController usbController, Context context) {
        boolean open = usbController.connection != null && usbController.inEndpoint != null && usbController.outEndpoint != null;
        if (open) {
            controller = usbController;
        }
        return open;
    }

    static synchronized boolean s(IxtetroUsbController usbController, UsbDeviceConnection connection, UsbEndpoint endpoint, int cmd, int seq) {
        if (connection == null || endpoint == null) {
            return false;
        }
        state = cmd == 1 || cmd == 2 ? cmd : 0;
        reply(usbController, new IControlIRData());
        return true;
    }

    // Callers pass the carrier frequency as cmd.
    static synchronized boolean t(IxtetroUsbController usbController, Context context, UsbDeviceConnection connection, UsbEndpoint endpoint, int cmd, int[] data, int seq) {
        if (connection == null || endpoint == null) {
            return false;
        }
        sent.add(new Code(cmd, data.clone()));
        IControlIRData rspData = new IControlIRData();
        rspData.a = 4;
        reply(usbController, rspData);
        return true;
    }

    static synchronized void x(IxtetroUsbController usbController) {
        if (controller == usbController) {
            controller = null;
            state = 0;
        }
    }

    // A remote's code reaches the dongle; it is taken only while learning. Returns whether it was.
    public static synchronized boolean receive(int freq, int[] pattern) {
        if (controller == null || state != 2) {
            return false;
        }
        state = 0;
        IControlIRData rspData = new IControlIRData();
        rspData.a = 5;
        rspData.b = pattern.clone();
        rspData.c = freq;
        reply(controller, rspData);
        return true;
    }

    private static void reply(IxtetroUsbController usbController, IControlIRData rspData) {
        rspData.d = state;
        usbController.responseQueue.add(rspData);
        synchronized (usbController.readerLock) {
            usbController.readerLock.notify();
        }
    }
}
