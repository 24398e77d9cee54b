package unnamed

/**
 * Air-conditioner keys by what they may do to the state.
 */
object AcKeys {
    // While the unit is off only the power key and the timer (a timed power-on) reach it.
    @JvmStatic
    fun isAllowedWhenPowerOff(type: Int): Boolean = type == 800 || type == 876
}
