/*
 * Exposes the coroutine context key of InfiniteAnimationPolicy, the same key for every caller.
 */
package unnamed;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;
import kotlin.coroutines.CoroutineContext;

public final class AnimationPolicyKeys {
    static {
        InfiniteAnimationPolicy.Key key = InfiniteAnimationPolicy.Key;
    }

    /**
     * Ignores its argument: any policy, or null, yields the same shared
     * InfiniteAnimationPolicy.Key.
     */
    public static CoroutineContext.Key policyKey(InfiniteAnimationPolicy policy) {
        return InfiniteAnimationPolicy.Key;
    }

    public static CoroutineContext.Key getKey(InfiniteAnimationPolicy policy) {
        return policyKey(policy);
    }
}
