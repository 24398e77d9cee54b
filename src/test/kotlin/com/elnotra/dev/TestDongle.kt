package com.elnotra.dev

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Handler
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubdevice.BleIrDongle
import unnamed.DeviceHolder

// A USB IR dongle as the USB host sees it: one interface with an IN and an OUT endpoint.
fun usbDongle(): UsbDevice {
    val dongleInterface = UsbInterface(0, 0, "IR", UsbConstants.USB_CLASS_HID, 0, 0)
    dongleInterface.setEndpoints(arrayOf(
        UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1),
        UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1)))
    val configuration = UsbConfiguration(1, "IR", 0, 50)
    configuration.setInterfaces(arrayOf(dongleInterface))
    return UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, 0, 0, 0, "maker", "IR dongle", "1.0",
        arrayOf(configuration), null, false, false, false, false, false).build(IUsbSerialReader.Default())
}

// Each test is a fresh start of the app: the device singletons of an earlier test hold its
// Application.
fun freshDevices() {
    UsbIrManager._instance = null
    IrBluetoothManager.instance = null
    DeviceHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

// The dongle is plugged in: the USB host sees it, without permission yet, and tells the app.
fun attachUsb(context: Context, dongle: UsbDevice) {
    shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(dongle, false)
    context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, dongle))
}

// The dongle is pulled out.
fun detachUsb(context: Context, dongle: UsbDevice) {
    shadowOf(context.getSystemService(UsbManager::class.java)).removeUsbDevice(dongle)
    context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, dongle))
}

// The user grants the permission the app asked for on the dongle's attach.
fun grantUsb(context: Context, dongle: UsbDevice) {
    shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(dongle, true)
    context.sendBroadcast(Intent(UsbControllerBase.ACTION_USB_PERMISSION).setPackage(context.packageName)
        .putExtra(UsbManager.EXTRA_DEVICE, dongle).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
}

// While learning, the USB wait ends on a reply or on the dongle's reader being woken; a reply
// queued before the wait began is seen only then (IxtetroUsbController.pollResponse).
fun wakeUsbLearning() = UsbIrManager._instance!!.controller.readerLock.let { synchronized(it) { (it as Object).notifyAll() } }

// The user grants the Bluetooth permissions the activity asked for.
fun grantBluetooth(activity: Activity) {
    val request = shadowOf(activity).lastRequestedPermission
    shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
}

// The BLE dongle comes into range of the app's scan.
fun bleInRange(dongle: BleIrDongle) =
    shadowOf(BluetoothAdapter.getDefaultAdapter()).singleLeScanCallback.onLeScan(bleDongle(dongle), -60, ByteArray(0))

// A remote's code, at 38 kHz, reaches the dongle in use while the app learns: the USB dongle or
// else the BLE one. Returns whether one took it.
fun hear(pattern: IntArray, ble: BleIrDongle?) = IxtetroDevUsb.receive(38000, pattern) || ble?.receive(38000, pattern) == true

// A BLE IR dongle in range, as Robolectric's Bluetooth device: a GATT connection to it reaches
// the dongle's stand-in, and connects once the main looper runs, as a real one does later.
fun bleDongle(dongle: BleIrDongle): BluetoothDevice {
    val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
    shadowOf(device).setName("IR2023-A1")
    shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE)
    shadowOf(device).setGattConnectionInterceptor { gatt ->
        val client = shadowOf(gatt)
        dongle.connect(gatt, client.gattCallback)
        client.gattCallback = dongle
        client.addDiscoverableService(dongle.service)
        Handler(Looper.getMainLooper()).post { client.notifyConnection(device.address) }
    }
    return device
}
