package com.elnotra.dev

import android.app.Application
import android.content.Intent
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
    @Before
    fun start() = freshDevices()

    @Test
    fun attachedDongleIsGrantedPermissionConnectsAndSends() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val usbManager = app.getSystemService(UsbManager::class.java)
        DeviceHolder.initialize(app)
        val usb = DeviceHolder.instance!!.device

        val dongle = usbDongle()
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

}
