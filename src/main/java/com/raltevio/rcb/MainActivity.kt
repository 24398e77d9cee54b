package com.raltevio.rcb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.raltevio.rcb.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.elnotra.dev.DeviceBase
import com.elnotra.dev.IrBluetoothManager
import unnamed.ApiCompat
import unnamed.BaseActivity
import unnamed.BlePermissionHelper
import unnamed.ConsumerIrHolder
import unnamed.DbAccess
import unnamed.DeviceHolder
import unnamed.RcbAppConfig
import unnamed.RemoteClientProvider
import unnamed.SignedResponseParser
import unnamed.onDeviceStateChanged

/**
 * The app's main screen, which the guide opens. It starts what the app needs (the database, the
 * IR-code client, the IR devices, the Bluetooth permissions, the USB receiver), then shows the app.
 */
class MainActivity : BaseActivity(), RcbAppConfig {
    private val usbConnectionReceiver = UsbConnectionReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        onSettingChanged()
        SignedResponseParser.appContext = applicationContext
        DbAccess.init(this)
        RemoteClientProvider.init(this)
        // Opening the app's Room database creates it on the first start, which seeds its users.
        lifecycleScope.launch(Dispatchers.IO) { AppDatabase.provider.getInstance(applicationContext).openHelper.writableDatabase }
        DeviceHolder.initialize(this)
        ConsumerIrHolder.initializer.initialize(this)
        ApiCompat.registerReceiverCompat(this, usbConnectionReceiver, IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            addAction("intent_action_check_devices_request")
        })
        // A dongle plugged in before the start sends no attach broadcast: the title catches up as
        // after one.
        onDeviceStateChanged()
        val blePermissionHelper = BlePermissionHelper(this)
        blePermissionHelper.onGranted = { startBluetoothScan() }
        blePermissionHelper.launcher.launch(BlePermissionHelper.getRequiredPermissions())
        setContent(content = MainContentLambda(this) as @Composable () -> Unit)
    }

    override fun onDestroy() {
        unregisterReceiver(usbConnectionReceiver)
        super.onDestroy()
    }

    // Brings the title's device states up to date and, with the Bluetooth permissions granted and
    // no IR dongle ready over Bluetooth, scans for one and connects to the first found.
    fun startBluetoothScan() {
        DeviceHolder.instance?.let {
            it.deviceState.value = it.device.isConnected()
            it.secondaryState.value = it.secondaryDevice.isReady()
        }
        val ble = IrBluetoothManager.getInstance(this).bleDevice ?: return
        if (ble.isReady() || BlePermissionHelper.getRequiredPermissions().any { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }) {
            return
        }
        ble.scanListener = IrBluetoothManager.ScanListener { found ->
            // stopScan reports the scan's end with null.
            found ?: return@ScanListener
            ble.stopScan()
            ble.device = found
            // The title follows the dongle's readiness.
            ble.listener = DeviceBase.EventListener { _, _ -> DeviceHolder.instance?.let { it.secondaryState.value = it.secondaryDevice.isReady() } }
            ble.gatt = found.device.connectGatt(this, false, ble.gattCallback)
        }
        ble.scanning = true
        ble.adapter?.startLeScan(ble)
    }

    // Applies the profile's flip-screen setting.
    override fun onSettingChanged() {
        val flipScreen = getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("KEY_SETTING_FLIP_SCREEN", false)
        requestedOrientation = if (flipScreen) ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    // USB dongles attached or detached, and a Bluetooth dongle that isn't ready.
    inner class UsbConnectionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onDeviceStateChanged()
        }
    }
}
