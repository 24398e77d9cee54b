package unnamed;

/**
 * Marker type combining SourceMarker and ValueMarker. It declares no members of its own.
 */
public interface ValueSource<T> extends SourceMarker, ValueMarker {}
