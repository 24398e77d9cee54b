package unnamed

/**
 * Key types that every remote has: the air conditioner's mode and temperature keys, whose codes
 * sendRemoteKey builds from the air conditioner's state rather than from a stored key.
 */
object KeyTypes {
    val builtIn = setOf(8800, 8801, 8802, 8803, 8804)
}
