/*
 * Drives remote-control matching and IR key sending on top of the singleton RemoteClientProvider
 * and ConsumerIrHolder, each of which must be initialised before any call or an
 * IllegalStateException is thrown. matchPage searches remotes page by page, locally, through the
 * DIY search or through the official online search, and reports results through
 * RemoteResultCallback. loadMatchKeys serves the match keys cached in the database on the day they
 * were stored and downloads them otherwise. filterRemotesByType keeps remotes whose first key
 * suits the appliance type. sendRemoteKey vibrates and then builds and sends the infrared data for
 * one key.
 */
@file:JvmName("RemoteMatchUtil")

package unnamed

import android.content.Context
import com.lidroid.xutils.db.sqlite.Selector
import com.lidroid.xutils.db.sqlite.WhereBuilder
import com.ixtetro.remote.entity.AirRemoteState
import com.ixtetro.remote.entity.Infrared
import com.ixtetro.remote.entity.Key
import com.ixtetro.remote.entity.MatchKey
import com.ixtetro.remote.entity.MatchPage
import com.ixtetro.remote.entity.Page
import com.ixtetro.remote.entity.Remote
import kotlinx.coroutines.CoroutineScope
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * onMatchCompleted fires when a search returns nothing, and onMatchDone gets the first non-empty
 * filtered page.
 */
fun matchPage(page: Page, onMatchCompleted: () -> Unit, onMatchDone: (List<Remote>) -> Unit) {
    MatchSession.begin()
    val onLoaded = { _: Int, result: List<Remote>? ->
        if (result == null || result.isEmpty()) {
            onMatchCompleted.invoke()
        } else {
            val filteredRemotes = filterRemotesByType(page.appliance_type, result)
            // When a page only holds remotes of the wrong key types, the next page is fetched by
            // recursion, which starts a new MatchSession each time; page 0 filtered to empty moves
            // on to page 1, and so on.
            if (filteredRemotes.isEmpty()) {
                page.page = page.page + 1
                matchPage(page, onMatchCompleted, onMatchDone)
            } else {
                onMatchDone.invoke(filteredRemotes)
            }
        }
    }
    if (RemoteClientProvider.instance == null) {
        throw IllegalStateException("\u8bf7\u5148\u8c03\u7528 RemoteClientProvider.init ")
    }
    val client = (RemoteClientProvider.instance as RemoteClientProvider).client
    val callback = RemoteResultCallback(onLoaded, 1)
    // The keyword is cleared, so every search from here runs on the page's other fields only.
    page.keyword = null
    if (page.source != 0) {
        client.searchDiyRemote(page, callback, ArrayList())
    } else {
        val applianceType = page.appliance_type
        val localIrDb = client.irDatabase
        // Only appliance type 2 tries the local IR database first; any other type goes straight to
        // the network check below.
        if (applianceType == 2) {
            var remotes = localIrDb.searchRemotes(page, true, true)
            // On page 0 the extra brand results go at the end when fewer than four search hits
            // exist, and otherwise at index 4, so the first four hits keep their order.
            if (page.page == 0) {
                val brandRemotes = localIrDb.f(page.brand_id)
                if (remotes == null) {
                    remotes = ArrayList()
                }
                if (remotes.size < 4) {
                    remotes.addAll(brandRemotes)
                } else {
                    remotes.addAll(4, brandRemotes)
                }
            }
            // If the local search gives one to four remotes, the online DIY search continues from
            // page 0 and receives them; five or more are delivered directly, and none falls
            // through to the official search.
            if (remotes != null && remotes.size > 0) {
                // Too few local results: continue with the online search
                if (remotes.size < 5) {
                    page.source = 1
                    page.page = 0
                    client.searchDiyRemote(page, callback, remotes)
                    return
                }
                callback.onResult(0, remotes)
                return
            }
        }
        // Offline, the local search is repeated and delivered as is; a null or empty result then
        // ends in onMatchCompleted.
        if (!NetworkUtils.isAvailable()) {
            callback.onResult(0, localIrDb.searchRemotes(page, true, true))
        } else {
            val officialCallback = OfficialSearchCallback(client, callback, null)
            client.remoteProvider.request("https://developer.ixtetro.com/ir/shtj/remote/search_official", page, officialCallback)
        }
    }
}

/**
 * When retryEnabled is set it is passed to both the result callback and the keys handler; nullable
 * callbacks let the caller ignore either outcome.
 */
fun loadMatchKeys(
    page: MatchPage,
    onMatchCompleted: (() -> Unit)?,
    onMatchDone: ((List<Remote>) -> Unit)?,
    retryEnabled: Boolean
) {
    MatchSession.begin()
    val resultHandler = MatchResultCallback(page, onMatchCompleted, onMatchDone, retryEnabled)
    if (RemoteClientProvider.instance == null) {
        throw IllegalStateException("\u8bf7\u5148\u8c03\u7528 RemoteClientProvider.init ")
    }
    val client = (RemoteClientProvider.instance as RemoteClientProvider).client
    val callback = RemoteResultCallback(resultHandler, 2)
    val applianceType = page.appliance_type
    val keysHandler = MatchKeysHandler(callback, client, page, retryEnabled)
    // The stored value is a yyyy-MM-dd string; a missing or unparsable value leaves lastDate null,
    // which forces a download.
    val lastUpdateDate = client.appContext.getSharedPreferences("match_key_update_date", Context.MODE_PRIVATE).getString("lastUpDateDate", null)
    val date = Date()
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    val lastDate: Date?
    if (lastUpdateDate != null) {
        lastDate = try {
            format.parse(lastUpdateDate)
        } catch (e: Exception) {
            null
        }
    } else {
        lastDate = null
    }
    // Match keys cached today are read from the local database
    if (lastDate != null && date.year == lastDate.year && date.month == lastDate.month
        && date.date - lastDate.date < 1
    ) {
        // Day 14 stored and day 14 today gives 0, so the cache is read; day 15 gives 1, so the
        // keys are downloaded again.
        var matchKeys: List<MatchKey>? = null
        try {
            val selector = Selector.from(MatchKey::class.java)
            selector.where(WhereBuilder.b("appliance_type", "=", applianceType))
            matchKeys = DbAccess.db.findAll(selector)
        } catch (e: Exception) {
        }
        // A query error is swallowed and, like an empty result, falls through to the download.
        if (matchKeys != null && matchKeys.size > 0) {
            keysHandler.onLoaded(matchKeys)
            return
        }
    }
    // The downloaded keys go through MatchKeyCallback with the appliance type before reaching the
    // same keys handler as cached keys.
    val downloadCallback = MatchKeyCallback(keysHandler, applianceType)
    client.remoteProvider.request("https://developer.ixtetro.com/ir/shtj/remote/load_match_keys", null, downloadCallback)
}

/**
 * Null or empty input gives an empty list. A remote whose keys are null or empty is always
 * dropped, even for types without a key list.
 */
fun filterRemotesByType(applianceType: Int, remotes: List<Remote>?): List<Remote> {
    if (remotes.isNullOrEmpty()) {
        return emptyList()
    }

    // Only the first key's type is checked against these lists; for type 2, a remote whose first
    // key is 832 is kept, and one starting with 804 is dropped.
    val validKeyTypes: List<Int>? = when (applianceType) {
        1, 5, 10, 11 -> listOf(800, 809, 807, 804, 1, 822, 806, 821, 1010, 823, 826)
        2 -> listOf(800, 832, 811, 812)
        3 -> listOf(800, 876, 836, 837, 838, 804)
        4 -> listOf(800, 813, 814, 822, 804, 809, 810)
        6 -> listOf(800, 839, 824, 826, 809, 810, 804, 822, 827, 825)
        7 -> listOf(852, 853, 800, 822, 817, 818, 819, 820, 821, 807, 808, 813, 814, 876)
        9 -> listOf(800, 809, 810, 804, 822, 826, 827, 825, 824, 839)
        12 -> listOf(800, 811, 812, 817, 832)
        13 -> listOf(800, 876, 832, 838, 900)
        14 -> listOf(800, 817, 818, 819, 820, 821)
        15, 16, 17, 18, 19, 20 -> listOf(800)
        else -> null // No filtering by key type
    }

    return remotes.filter { remote ->
        remote.keys?.isNotEmpty() == true &&
                (validKeyTypes == null || remote.keys.first().type in validKeyTypes)
    }
}

/**
 * A null remote returns before any vibration; otherwise the device vibrates first, so a missing
 * key still gives feedback.
 */
fun CoroutineScope.sendRemoteKey(
    context: Context,
    isMatching: Boolean,
    remote: Remote?,
    keyType: Int,
    value: Int
) {
    remote ?: return
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        (context.getSystemService(android.content.Context.VIBRATOR_MANAGER_SERVICE) as android.os.VibratorManager).defaultVibrator.vibrate(
            VibrationHelper.createEffect()
        )
    } else {
        (context.getSystemService(android.content.Context.VIBRATOR_SERVICE) as android.os.Vibrator).vibrate(
            100
        )
    }
    // When the remote has no key of this type, a message naming the type is posted and nothing is
    // sent.
    val key = findKeyByType(keyType, remote) ?: run {
        MessageQueue.postMessage("NO KEY: $keyType")
        return
    }
    val power = PowerState.POWER_ON
    // In matching mode, type 2 remotes keep one AirRemoteState per remote id in
    // InfraredBuilder.airStates, created on first use and reused on later presses.
    if (isMatching) {
        if (ConsumerIrHolder.instance == null) {
            throw IllegalStateException("\u8bf7\u5148\u8c03\u7528 IrProvider.init ")
        }
        val irState = (ConsumerIrHolder.instance as ConsumerIrHolder).irState
        val irData: List<Infrared>
        if (remote.type == 2) {
            val airStates = InfraredBuilder.airStates
            val state: AirRemoteState
            if (airStates[remote.id] != null) {
                state = airStates[remote.id] as AirRemoteState
            } else {
                state = AirRemoteState(remote.id)
                airStates[remote.id] = state
            }
            // Any key other than 800 forces the stored power to on before the data is built.
            if (key.type != 800) {
                state.power = power
            }
            irData = irState.keyInfrared(remote, key, state)
        } else {
            irData = irState.infrared(remote, key)
        }
        IrUtils.send(this, irData)
        return
    }
    if (ConsumerIrHolder.instance == null) {
        throw IllegalStateException("\u8bf7\u5148\u8c03\u7528 IrProvider.init ")
    }
    val irState = (ConsumerIrHolder.instance as ConsumerIrHolder).irState
    // Remotes with sub_type 22 skip the air-state logic and use the plain per-key infrared, like
    // any non-type-2 remote.
    val useAlternativeState =
        remote.sub_type == 22
    val irData =
        if (remote.type == 2 && !useAlternativeState) {
            var state: com.ixtetro.remote.entity.AirRemoteState? = irState.airState(remote)
            if (state == null) {
                state =
                    com.ixtetro.remote.entity.AirRemoteState(remote.id)
            }
            var acMode = state.mode
            var fanSpeed = state.wind_amount
            var acTemp = state.temp
            // Built-in keys 8800 to 8804 change one field of a copy of mode, fan speed or
            // temperature, and the frame is then rebuilt from the whole state.
            if (KeyTypes.builtIn.contains(key.type)) {
                when (key.type) {
                    8800 -> acMode = AcMode.DRY
                    8801 -> acMode = AcMode.WIND
                    8802 -> acMode = AcMode.AUTO
                    8803 -> {
                        // The value is clamped to 0..4, so 7 becomes 4 and gives AUTO, and -1
                        // becomes 0 and gives LEVEL_1.
                        val index = value.coerceIn(0, 4)
                        fanSpeed = when (index) {
                            1 -> WindAmount.LEVEL_2
                            2 -> WindAmount.LEVEL_3
                            3 -> WindAmount.LEVEL_4
                            4 -> WindAmount.AUTO
                            5 -> WindAmount.MID_LOW
                            6 -> WindAmount.MID_HIGH
                            else -> WindAmount.LEVEL_1
                        }
                    }
                    // Degrees are clamped to 16..31, so 40 sends 31. When the result is null, 26
                    // is stored below.
                    8804 -> acTemp =
                        Temperature.fromDegrees(value.coerceIn(16, 31))
                }
                val logPower = state.power
                // True when at least one key has a protocol above 0; this picks between the
                // protocol-based and the key-based builders.
                val hasValidProtocol =
                    remote.keys?.any { it != null && it.protocol > 0 } == true
                state.power = logPower
                state.mode = acMode
                state.wind_amount = fanSpeed
                state.temp = acTemp ?: Temperature.T26
                // Power on with a protocol key in COOL or HOT selects 811; any other powered-on
                // state selects 832, and power off selects 800.
                val newKeyType = if (logPower == PowerState.POWER_ON) {
                    when {
                        hasValidProtocol && (acMode == AcMode.COOL ||
                                acMode == AcMode.HOT) -> 811
                        else -> 832
                    }
                } else 800
                state.current_key = newKeyType
                // The first key of the selected type gives its protocol to the state. If there is
                // none, matchingKey stays null for stateInfrared.
                var matchingKey: Key? = null
                for (candidateKey in remote.keys) {
                    if (candidateKey != null && candidateKey.type == newKeyType) {
                        state.protocol = candidateKey.protocol
                        matchingKey = candidateKey
                        break
                    }
                }
                if (hasValidProtocol) {
                    irState.protocolInfrared(state)
                } else {
                    irState.stateInfrared(remote, matchingKey, state)
                }
            } else if (key.type == 876) {
                // Key 876 sets a timer of value from the key's protocol; a value of 0 or below
                // builds nothing, and irData is then null.
                if (value > 0) {
                    state.protocol = key.protocol
                    state.current_key = 876
                    state.time = TimerState.TIME_ON
                    state.time_limit = value
                    irState.protocolInfrared(state)
                } else null
            } else {
                irState.keyInfrared(remote, key, state)
            }
        } else {
            irState.infrared(remote, key)
        }
    // Both branches end here with the data built for this press, sent in this coroutine scope.
    IrUtils.send(this, irData)
}
