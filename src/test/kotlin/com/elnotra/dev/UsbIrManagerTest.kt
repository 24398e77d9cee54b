package com.elnotra.dev

import android.app.Application
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeviceHolder

@RunWith(RobolectricTestRunner::class)
class UsbIrManagerTest {
    // Each test is a fresh start of the app: the device singletons of an earlier one hold its
    // Application.
    @Before
    fun freshDevices() {
        UsbIrManager._instance = null
        IrBluetoothManager.instance = null
        DeviceHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun attachedDongleIsGrantedPermissionConnectsAndSends() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val usbManager = app.getSystemService(UsbManager::class.java)
        DeviceHolder.initialize(app)
        val usb = DeviceHolder.instance!!.device

        val dongle = dongle()
        shadowOf(usbManager).addOrUpdateUsbDevice(dongle, false)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, dongle))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(usb.isConnected())

        // The user grants the permission the controller asked for.
        shadowOf(usbManager).addOrUpdateUsbDevice(dongle, true)
        app.sendBroadcast(Intent(UsbControllerBase.ACTION_USB_PERMISSION).setPackage(app.packageName)
            .putExtra(UsbManager.EXTRA_DEVICE, dongle).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(usb.isConnected())

        val pattern = intArrayOf(9000, 4500, 560, 560, 560, 1690)
        assertTrue(usb.sendIr(38000, pattern))
        assertEquals(38000, IxtetroDevUsb.sent.last().freq)
        assertArrayEquals(pattern, IxtetroDevUsb.sent.last().pattern)
    }

    private fun dongle(): UsbDevice {
        val dongleInterface = UsbInterface(0, 0, "IR", UsbConstants.USB_CLASS_HID, 0, 0)
        dongleInterface.setEndpoints(arrayOf(
            UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1),
            UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1)))
        val configuration = UsbConfiguration(1, "IR", 0, 50)
        configuration.setInterfaces(arrayOf(dongleInterface))
        return UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, 0, 0, 0, "maker", "IR dongle", "1.0",
            arrayOf(configuration), null, false, false, false, false, false).build(IUsbSerialReader.Default())
    }
}
