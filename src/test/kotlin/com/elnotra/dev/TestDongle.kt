package com.elnotra.dev

import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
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
