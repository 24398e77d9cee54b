package unnamed

import com.ixtetro.remote.entity.AirRemoteState

/**
 * The air-conditioner states of the remotes tried while matching, by remote id, so the presses on
 * one candidate follow on from each other without touching a saved remote's state.
 */
object InfraredBuilder {
    val airStates = HashMap<String, AirRemoteState>()
}
