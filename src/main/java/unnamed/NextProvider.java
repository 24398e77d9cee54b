package unnamed;

import kotlin.text.MatchResult;

public interface NextProvider {
    /**
     * Each call supplies the next NextValue.
     */
    MatchResult next();
}
