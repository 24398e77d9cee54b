/*
 * Handles the result of a match request, which arrives as a status code and a list of remotes. On
 * status 0 the list is filtered by the match page's appliance type, and a non-empty result goes to
 * onMatchDone. An empty result records the page's next key as failed, clears its wrong marks, and
 * starts another round through RemoteMatchUtil.loadMatchKeys. That round reuses the same callbacks
 * and retry flag. Any other status ends the match through onCompleted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixtetro.remote.entity.MatchPage;
import com.ixtetro.remote.entity.Remote;

import java.util.ArrayList;
import java.util.List;

public final class MatchResultCallback extends Lambda implements Function2 {
    public final Function0<Unit> onCompleted;
    public final MatchPage matchPage;
    public final boolean retryEnabled;
    public final Function1<List<? extends Remote>, Unit> onMatchDone;

    public MatchResultCallback(MatchPage matchPage, Function0 function0, Function1 function1, boolean bl) {
        super(2);
        this.onCompleted = function0;
        this.matchPage = matchPage;
        this.retryEnabled = bl;
        this.onMatchDone = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = ((Number) object).intValue();
        List remoteList = (List) object2;
        Function0<Unit> onCompleted = this.onCompleted;
        // Only status 0 looks at the list. For example, status 1 ignores the remotes entirely and
        // calls onCompleted.
        if (n == 0) {
            MatchPage matchPage = this.matchPage;
            List<Remote> filtered = RemoteMatchUtil.filterRemotesByType(matchPage.getAppliance_type(), remoteList);
            Function1 onMatchDone = this.onMatchDone;
            if (filtered.isEmpty()) {
                Intrinsics.checkNotNullParameter(onMatchDone, "onMatchDone");
                Intrinsics.checkNotNullParameter(onCompleted, "onMatchCompleted");
                List<Integer> failedKeys = matchPage.getFailedKeys();
                // A page with no failed-key list gets a new one, so the first failure stores a
                // list with a single element.
                if (failedKeys == null) {
                    failedKeys = new ArrayList<>();
                }
                // The key just tried is recorded on the shared page before the reload, so the next
                // round sees it among the failed keys.
                failedKeys.add(Integer.valueOf(matchPage.getNext_key()));
                matchPage.setFailedKeys(failedKeys);
                List<MatchPage.IRMark> wrongMarks = matchPage.getWrongMarks();
                if (wrongMarks != null) {
                    // Wrong marks from the failed key are cleared so they do not carry into the
                    // next round.
                    wrongMarks.clear();
                }
                RemoteMatchUtil.loadMatchKeys(matchPage, onCompleted, onMatchDone, this.retryEnabled);
            } else {
                onMatchDone.invoke(filtered);
            }
        } else {
            onCompleted.invoke();
        }
        return Unit.INSTANCE;
    }
}
