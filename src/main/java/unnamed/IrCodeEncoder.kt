@file:JvmName("IrCodeEncoder")

package unnamed

import com.alibaba.fastjson.JSON
import com.ixtetro.remote.entity.AirRemoteState
import com.ixtetro.remote.entity.Infrared
import com.ixtetro.remote.entity.Key
import com.ixtetro.remote.entity.Remote

// Stand-in for the IR-code SDK's encoder behind ConsumerIrHolder.irState: it turns a remote's
// stored key codes into the codes to send. An air conditioner's state is kept per remote in
// AirRemoteCache (and its preferences); a key press moves the state on, and of the key's codes the
// one recorded for the state's mode (func) and temperature (mark) is sent when the key has such
// codes, else its codes as stored. Codes the SDK builds from a protocol number are taken here from
// the stored key of the state's current key type.

fun IrCodeStore.infrared(remote: Remote, key: Key): List<Infrared> = key.infrareds ?: emptyList()

// The state last sent for this air conditioner, or null when it has none yet.
fun IrCodeStore.airState(remote: Remote): AirRemoteState? {
    val cache = AirRemoteCache.getInstance(context)
    return cache.statesCache[remote.id]
        ?: cache.prefs.getString(remote.id, null)?.let { JSON.parseObject(it, AirRemoteState::class.java) }
            ?.also { cache.statesCache[remote.id] = it }
}

// Applies the key to the state, then sends its codes for the new state.
fun IrCodeStore.keyInfrared(remote: Remote, key: Key, state: AirRemoteState): List<Infrared> {
    AirRemoteCache.applyKey(state, key)
    return stateInfrared(remote, key, state)
}

// Keeps the state as it is now and sends the key's codes for it; no key, no codes.
fun IrCodeStore.stateInfrared(remote: Remote, key: Key?, state: AirRemoteState): List<Infrared> =
    keepAndPick(key, state)

fun IrCodeStore.protocolInfrared(state: AirRemoteState): List<Infrared> {
    val key = DbAccess.findKeysByRemoteId(state.remote_id).firstOrNull { it.type == state.current_key }
    key?.infrareds = key?.let { DbAccess.findInfraredsByKeyId(it.id) }
    return keepAndPick(key, state)
}

private fun IrCodeStore.keepAndPick(key: Key?, state: AirRemoteState): List<Infrared> {
    val cache = AirRemoteCache.getInstance(context)
    cache.statesCache[state.remote_id] = state
    cache.saveState(state)
    val codes = key?.infrareds ?: return emptyList()
    if (codes.all { it.func == 0 && it.mark == 0 }) {
        return codes
    }
    val ofMode = codes.filter { it.func == state.mode.code }
    return ofMode.filter { it.mark == state.temp.degrees }.ifEmpty { ofMode.take(1) }
}
