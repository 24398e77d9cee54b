package unnamed;

import java.io.Serializable;

public abstract class DispatcherProvider {
    public static final Default DEFAULT = new Default();
    public static final q PlatformDispatcher;

    static {
        yr.a.getClass();
        Integer apiLevel = rk.a.a;
        // A null API level, or one of 34 or more, selects bs. Only a known level below 34 selects
        // xe.
        PlatformDispatcher = apiLevel != null && apiLevel.intValue() < 34 ? new xe() : new bs();
    }

    public static final class Default extends DispatcherProvider implements Serializable {}
}
