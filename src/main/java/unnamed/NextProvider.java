package unnamed;

public interface NextProvider {
    /**
     * Each call supplies the next NextValue.
     */
    NextValue next();
}
