package unnamed

/**
 * The languages languageIndex tells apart; languageIndex maps each ordinal to the server's index.
 */
enum class Language {
    SIMPLIFIED_CHINESE, TRADITIONAL_CHINESE, English, KOREAN, JAPANESE, ITALIAN, GERMAN, FRENCH, OTHER
}
