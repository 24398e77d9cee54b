package unnamed;

/**
 * Declares no members of its own beyond fl.
 */
public interface ExtraTypeMarker extends fl {}
