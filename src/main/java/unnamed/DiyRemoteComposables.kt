/*
 * Builds a screen that learns IR keys one at a time and collects them into a new remote. DiyRemote
 * shows SelectType until a type is picked. It then needs a connected primary device or a ready
 * secondary one, and runs one learning scan on the IO dispatcher each time the round button is
 * pressed, reading the key either through learnIr or through a lock-and-wait exchange with the
 * Bluetooth manager. A learnt key can be tested and accepted in SetKeyInfo. Accepted keys go into
 * a list that can be trimmed, and the title bar's check icon swaps the card for SaveDiyRemote.
 * PopBackAction and RemoteSelectedAction leave the screen through the shared navigation actions.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotra.dev.IrBluetoothManager
import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Key
import com.ixtetro.remote.entity.Remote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All screen state is held in remembered states. The scan effect, the card, the key list and the
 * title bar read and write these states, so changing one step changes what the others draw on the
 * next recomposition.
 */
@Composable
fun DiyRemote() {
    val coroutineScope = rememberCoroutineScope()
    // Stays null until SelectType reports a choice. While it is null, the type picker is the only
    // content below the title bar.
    val type = remember { mutableStateOf<TypeInfo?>(null) }
    // Three states drive the scan. null means the scan effect has not run yet, false means idle
    // (the scan button is shown when no key is pending), and true means a scan is running (the tip
    // image and progress bar are shown).
    val scanned = remember { mutableStateOf<Boolean?>(null) }
    // Set on dispose and checked after the blocking wait, because that wait does not react to the
    // coroutine being cancelled.
    val isDisposed = remember { mutableStateOf(false) }
    // Its value carries no meaning. Only a change matters, because each flip restarts the
    // LaunchedEffect keyed on it.
    val scanTrigger = remember { mutableStateOf(false) }
    val showRename = remember { mutableStateOf(false) }
    val rName = remember { mutableStateOf<String?>(null) }
    // When true, the card shows SaveDiyRemote instead of the learning UI, and the title bar's
    // check icon is hidden.
    val buildingRemote = remember { mutableStateOf(false) }
    // Holds the key that was just learnt and is still waiting to be accepted or dropped. It is
    // null between keys.
    val currentIrKey = remember { mutableStateOf<IntBufferHolder?>(null) }
    // Status 2 marks a failed or timed-out key and 1 a warning. Any other value comes from the
    // key's quality and is drawn as normal.
    val currentIrKeyStatus = remember { mutableIntStateOf(1) }
    // Keys the user has accepted, in the order they were added. The list below and the index-based
    // delete both depend on this order.
    val availableIrKeys = remember { mutableStateOf<List<Key>>(emptyList()) }
    Column(
        Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .bg(), Arrangement.Top, Alignment.CenterHorizontally
    ) {
        // The check icon appears only once at least one key is accepted and saving has not
        // started. Tapping it only sets buildingRemote, and the card reacts on the next
        // recomposition.
        TitleBar(
            searchIcon = Icons.Outlined.CheckCircle,
            searchIconVisible = availableIrKeys.value.isNotEmpty() && !buildingRemote.value,
            onSearch = {
                buildingRemote.value = true
            },
            onBackClick = PopBackAction
        )

        // Column is inline, so this return leaves DiyRemote itself. That means neither the rest of
        // the screen nor the InputInfo dialog at the end is composed while no type is chosen.
        if (type.value == null) {
            SelectType { type.value = it }
            return
        }
        // Throws if the device holder was never initialised, so the screen cannot run before that
        // setup.
        val device = DeviceHolder.instance ?: throw IllegalStateException("请先调用 IrDeviceProvider.init ")
        // The message is shown only when the primary device is disconnected and there is no ready
        // secondary device. A ready secondary device is used only if bleSupported is true.
        if (!device.device.isConnected() && !(device.bleSupported && device.secondaryDevice.isReady()))//USB未连接
        {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(16.dp), Arrangement.Center, Alignment.CenterHorizontally
            ) {
                primaryText(stringResource(R.string.diy_text_no_usb_device))
            }
            return
        }
        // Keyed on Unit, so it is registered once and fires only when this part of the screen
        // leaves the composition.
        DisposableEffect(Unit) {
            onDispose {
                isDisposed.value = true
            }
        }
        // The first launch only moves scanned from null to false, so nothing is scanned on entry.
        // Each later toggle of scanTrigger by the button starts one scan.
        LaunchedEffect(scanTrigger.value) {
            if (scanned.value == null) {
                scanned.value = false
                return@LaunchedEffect
            }
            // Blocks a second scan from starting while one is already marked as running.
            if (scanned.value == true)
                return@LaunchedEffect
            scanned.value = true
            withContext(Dispatchers.IO) {
                var irKey: IntBufferHolder? = null
                val irManager = DeviceHolder.instance ?: throw IllegalStateException("请先调用 IrDeviceProvider.init ")
                val usbDevice = irManager.device
                // The primary device wins whenever it is connected. The Bluetooth path is tried
                // only as a fallback.
                if (usbDevice.isConnected()) {
                    irKey = usbDevice.learnIr()
                } else if (irManager.bleSupported) {
                    val bleManager = irManager.secondaryDevice
                    if (bleManager.isReady()) {
                        val lock = IrBluetoothManager.lock
                        // Object.wait requires holding the monitor. It releases the lock while
                        // waiting, so the reply handler can take it, set answered and result, and
                        // notify.
                        synchronized(lock) {
                            // Clears the previous reply before starting to receive, so a stale
                            // answered flag or result cannot be read as the reply to this request.
                            bleManager.answered = false
                            bleManager.result = null
                            // If receiving cannot start, the code skips the wait, irKey stays
                            // null, and the scan ends with the timeout message.
                            if (bleManager.bleDevice.startReceive(bleManager)) {
                                try {
                                    (lock as Object).wait(30000L) // 等待数据返回，最多等待30S
                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                }
                                // answered is checked because wait also returns after the full 30
                                // seconds or on interruption, with no reply set.
                                if (bleManager.answered) {
                                    irKey = bleManager.result
                                }
                            }
                        }
                    }
                }
                if (isDisposed.value)
                    return@withContext
                // Returns to idle whether or not a key arrived. If no key arrived, the button
                // shows again for another try.
                scanned.value = false
                // A missing key is treated as status 2. Both a missing key and a key whose quality
                // is 2 end in the timeout message below.
                currentIrKeyStatus.intValue = irKey?.quality ?: 2
                // For example, quality 1 stores the key and the card is drawn in warning colours.
                // Quality 0 stores it with the normal background.
                if (irKey != null && currentIrKeyStatus.intValue != 2) {
                    currentIrKey.value = irKey
                    return@withContext
                }
                MessageQueue.postResMessage(R.string.error_diy_timeout)
            }
        }

        val borderAndShape = RoundedCornerShape(15.dp)
        val cardModifier = Modifier.fillMaxWidth().padding(3.dp, 8.dp, 3.dp)
        // The card colour depends on the pending key's status. Without a key it is always the
        // plain background, whatever the status holds.
        Column(
            when (currentIrKey.value) {
                null -> cardModifier.bg(shape = borderAndShape)
                else -> when (currentIrKeyStatus.intValue) {
                    1 -> cardModifier.warning(borderAndShape)
                    2 -> cardModifier.bg(MaterialTheme.colorScheme.error, borderAndShape)
                    else -> cardModifier.bg(shape = borderAndShape)
                }
            },
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            if (buildingRemote.value) {
                // While saving, the return leaves DiyRemote entirely, so the key list below is not
                // shown and cannot be edited.
                SaveDiyRemote(
                    typeInfo = type.value,
                    keys = availableIrKeys.value,
                    onSaved = RemoteSelectedAction,
                    onCancel = { buildingRemote.value = false }
                )
                return
            }
            when (currentIrKey.value) {
                null -> {
                    // The button is shown only when idle. The same check runs again in onClick, so
                    // a press during a running scan changes nothing.
                    if (scanned.value == false)
                        ElevatedButton(
                            onClick = {
                                if (scanned.value == false) scanTrigger.value = !scanTrigger.value
                            },
                            Modifier
                                .padding(vertical = 16.dp)
                                .size(112.dp),
                            shape = CircleShape
                        ) {
                            Icon(imageVector = Icons.Filled.Cancel, null)
                        }
                }

                else -> {
                    SetKeyInfo(
                        key = currentIrKey.value,
                        color =
                        when (currentIrKeyStatus.intValue) {
                            2 -> MaterialTheme.colorScheme.onError
                            1 -> if (isSystemInDarkTheme()) ColorPalette.onWarningDark else ColorPalette.onWarningLight

                            else -> primaryColor()
                        },
                        onTestIR = {
                            coroutineScope.launch(Dispatchers.IO) {
                                // The send runs on the IO dispatcher. LearntKeySender receives the
                                // state holder itself rather than the key, so it sees whatever key
                                // the holder contains when it runs.
                                val device = DeviceHolder.instance ?: throw IllegalStateException("请先调用 IrDeviceProvider.init ")
                                LearntKeySender(currentIrKey).run()
                            }
                        },
                        onOk = { key ->
                            availableIrKeys.value = availableIrKeys.value + key
                            currentIrKey.value = null
                            currentIrKeyStatus.intValue = 2
                        }
                    ) {
                        // Dropping the key resets the same states as accepting it, but leaves
                        // availableIrKeys unchanged.
                        currentIrKey.value = null
                        currentIrKeyStatus.intValue = 2
                    }
                }
            }
            if (scanned.value == true)
                Column(
                    Modifier
                        .fillMaxWidth()
                ) {
                    Image(
                        painter = painterResource(R.drawable.bg_diy_tip),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().height(218.dp)
                    )
                    LinearProgressIndicator(
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        color = primaryColor(),
                        trackColor = onTertiaryColor
                    )
                }
        }
        val items = remember { mutableStateOf<List<SimpleItem>>(emptyList()) }
        // Keyed on the list size, so the display items are rebuilt when a key is added or removed.
        // Each item is built from the key's protocol and name.
        LaunchedEffect(availableIrKeys.value.size) {
            items.value = availableIrKeys.value.map { SimpleItem(it.getProtocol(), R.mipmap.ic_fail_filling, it.name, 0) }
        }
        ListViewSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(3.dp, 8.dp, 3.dp)
                .surface(
                    shape = RoundedCornerShape(15.dp)
                )
                .padding(bottom = 24.dp)
                .weight(1f),
            items = items.value,
            onFourthAction = { index, _ ->
                if (!buildingRemote.value) {
                    // The index refers to items, which is built from availableIrKeys in the same
                    // order, so it removes the matching key. Removal is ignored while saving.
                    val newItems = availableIrKeys.value.toMutableList()
                    newItems.removeAt(index)
                    availableIrKeys.value = newItems
                }
            }
        )
    }

    // Shows the rename dialog while showRename is true. A confirmed name is stored in rName and
    // the dialog closes.
    InputInfo(
        rName.value,
        showRename.value,
        10, onDismissRequest = { showRename.value = false },
        onInputted = { rName.value = it; showRename.value = false }
    )
}

/**
 * Lets the user choose a device type and then one of its templates in bottom sheets. onClickNext
 * receives the chosen template.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectType(onClickNext: (TypeInfo) -> Unit) {
    val resources = LocalContext.current.resources
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    val showTypeList = remember { mutableStateOf(false) }
    val showTemplateTypes = remember { mutableStateOf(false) }
    val currentSelectedType = remember { mutableStateOf<TypeInfo?>(null) }
    val currentSelectedTemplateType = remember { mutableStateOf<TypeInfo?>(null) }
    val templates = remember { mutableStateOf<List<TypeInfo>>(emptyList()) }
    Column(
        Modifier.fillMaxWidth().bg(),
        Arrangement.Top
    ) {
        val label1Text = stringResource(R.string.diy_text_remote_type)
        // The row stays empty until a type is chosen, because the let is skipped while the state
        // is null.
        val value1 = currentSelectedType.value?.typeNameId?.let { stringResource(id = it) }
        RowItem(
            title = label1Text,
            trailingText = value1,
            onClick = { showTypeList.value = true }
        )
        val label2Text = stringResource(R.string.diy_text_remote_template)
        // Shows the template's subtype name when it has one, and otherwise its type name.
        val value2 = currentSelectedTemplateType.value?.let { t -> t.subtypeNameId ?: t.typeNameId }?.let { stringResource(id = it) }
        RowItem(
            title = label2Text,
            trailingText = value2,
            onClick = {
                if (templates.value.size > 1) showTemplateTypes.value = true
            }
        )
        // The button is enabled only once a template is selected. The let also guards the click,
        // so onClickNext never receives null.
        Button(
            { currentSelectedTemplateType.value?.let { onClickNext(it) } },
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            currentSelectedTemplateType.value != null
        ) {
            Icon(Icons.Outlined.CheckCircle, null)
        }
    }

    if (showTypeList.value) {
        ModalBottomSheet(
            onDismissRequest = { showTypeList.value = false }, sheetState = sheetState
        ) {
            // The selection states, both sheet flags and the sheet state are handed to
            // DeviceTypeSelectAction, and AddRcPage calls it with an Int.
            AddRcPage(
                false,
                false,
                true,
                true,
                DeviceTypeSelectAction(
                    coroutineScope,
                    sheetState,
                    currentSelectedType,
                    templates,
                    currentSelectedTemplateType,
                    showTypeList,
                    showTemplateTypes
                ) as (Int) -> Unit
            )
        }
    }
    if (showTemplateTypes.value) {
        ModalBottomSheet(
            onDismissRequest = { showTemplateTypes.value = false }, sheetState = sheetState
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .surface()
                    .padding(top = 16.dp, bottom = 96.dp), Arrangement.Top
            ) {
                // One button is created for each template, labelled with the subtype name if there
                // is one and otherwise the type name.
                templates.value.forEach { templateType ->
                    val btText = resources.getString(templateType.subtypeNameId ?: templateType.typeNameId)
                    ElevatedButton(onClick = {
                        coroutineScope.launch {
                            sheetState.hide()
                        }.invokeOnCompletion {
                            // invokeOnCompletion also runs if hide is cancelled. The visibility
                            // check makes sure the selection and the flag change only when the
                            // sheet has really closed.
                            if (!sheetState.isVisible) {
                                currentSelectedTemplateType.value = templateType
                                showTemplateTypes.value = false
                            }
                        }
                    }, Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)) { Text(btText) }
                }
            }
        }
    }
}

/**
 * Moves back one destination. It throws if the shared navigation actions have not been set.
 */
object PopBackAction : () -> Unit {
    override fun invoke() {
        val navController = JsonParser.navigationActions ?: throw IllegalStateException("RcbNavController 还没被初始化")
        navController.navigateUp()
    }
}

/**
 * Moves back two destinations, reading the navigation actions again before each step. The Remote
 * it receives is not used.
 */
object RemoteSelectedAction : (Remote) -> Unit {
    override fun invoke(it: Remote) {
        val navController = JsonParser.navigationActions ?: throw IllegalStateException("RcbNavController 还没被初始化")
        navController.navigateUp()
        val navController1 = JsonParser.navigationActions ?: throw IllegalStateException("RcbNavController 还没被初始化")
        navController1.navigateUp()
    }
}
