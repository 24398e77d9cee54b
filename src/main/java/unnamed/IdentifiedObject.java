/*
 * Abstract operation; toString gives the simple class name, "@", then
 * ThemeUtils.identityHexString.
 */
package unnamed;

public abstract class IdentifiedObject {
    public abstract Object perform(Object obj);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + ThemeUtils.identityHexString(this);
    }
}
