package unnamed

/**
 * The number of narrow characters: Latin-1 and the half-width forms, which take about half the
 * width of a CJK character.
 */
val String.halfWidthCount: Int
    get() = count { it.code < 0x100 || it in '\uFF61'..'\uFFDC' }
