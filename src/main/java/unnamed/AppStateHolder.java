package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AppStateHolder {
    public static final AppStateHolder INSTANCE = new AppStateHolder();
    /**
     * Created once at class load from EmptyDefaults.DEFAULT and shared by every user of this
     * class.
     */
    public static final StateData sharedState = StateDataFactory.create(EmptyDefaults.DEFAULT);
}
