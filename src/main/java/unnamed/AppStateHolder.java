package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AppStateHolder {
    public static final AppStateHolder INSTANCE = new AppStateHolder();
    /**
     * Created once at class load from an empty list and shared by every user of this
     * class.
     */
    public static final MutableStateFlow sharedState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
}
