/*
 * Emits a themed, full-size Column holding a DirectionKeyboardBottom. bodyHumidifier follows the
 * Compose calling convention by hand: it folds per-argument change information into a bit mask and
 * skips its body when nothing changed and the runtime allows it. Otherwise it resolves defaulted
 * arguments and emits the Column node. A remembered lambda turns the keyboard's click into a key
 * type 800 report to onKeyClick. A restart lambda registered at the end re-runs the function with
 * the resolved arguments when recomposition is requested.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.ixtetro.remote.entity.Remote;

public final class BodyHumidifierKt {

    /**
     * Column with 16 dp horizontal and 96 dp vertical padding that hosts DirectionKeyboardBottom.
     * Bits 1, 2, 4 and 8 of defaults mark matching, currentRemote, onKeyClick and
     * onMoreClick as defaulted.
     */
    // Takes its Composer explicitly (Kotlin callers pass currentComposer), so it is not marked
    // @Composable, which would make Kotlin add a second one.
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void bodyHumidifier(boolean matching, Remote currentRemote, Function1<? super Integer, Unit> onKeyClick,
                                            Function0<Unit> onMoreClick, Composer composer, int changed, int defaults) {
        // Each parameter has a 3-bit slot in changed: matching at bits 1-3, remote at 4-6, voice at
        // 7-9, power at 10-12. In each slot, 2 means same and 4 means different, so 128/256 and
        // 1024/2048 are those values shifted to the voice and power slots. Defaulted slots are
        // filled with 6, 384 and 3072.
        int changedbits = changed;
        // Opens a restart group under a fixed key. endRestartGroup below closes it on both the
        // skip path and the run path, so the two calls must stay paired.
        Composer composerCompose = composer.startRestartGroup(2142427431);
        int matchingDefault = defaults & 1;
        if (matchingDefault != 0) {
            changedbits = changed | 6;
        } else if ((changed & 14) == 0) {
            // A slot of 0 means the caller did not know, so the composer compares matching with
            // its previous value and records 4 if it differs, 2 if not.
            changedbits = (composerCompose.changed(matching) ? 4 : 2) | changed;
        }
        int remoteDefault = defaults & 2;
        if (remoteDefault != 0) {
            // A defaulted remote is marked same (2 shifted into bits 4-6). An explicit remote is
            // not compared, so its slot keeps whatever the caller passed.
            changedbits |= 16;
        }
        int voiceCallbackDefault = defaults & 4;
        Function1 voiceCallbackRun;
        if (voiceCallbackDefault != 0) {
            changedbits |= 384;
            voiceCallbackRun = onKeyClick;
        } else if ((changed & 896) == 0) {
            voiceCallbackRun = onKeyClick;
            // Compared by instance identity, so a new lambda object counts as changed even if it
            // behaves the same.
            changedbits |= composerCompose.changedInstance(onKeyClick) ? 256 : 128;
        } else {
            voiceCallbackRun = onKeyClick;
        }
        int powerCallbackDefault = defaults & 8;
        Function0 powerCallbackRun;
        if (powerCallbackDefault != 0) {
            changedbits |= 3072;
            powerCallbackRun = onMoreClick;
        } else if ((changed & 7168) == 0) {
            powerCallbackRun = onMoreClick;
            changedbits |= composerCompose.changedInstance(onMoreClick) ? 2048 : 1024;
        } else {
            powerCallbackRun = onMoreClick;
        }
        Remote localRemote;
        // 5851 keeps bit 0 plus the low and high bit of each slot; 1170 is 2, 16, 128 and 1024,
        // with every slot reading same. Example: all four slots same gives 1170 and a skip, while
        // matching reported as 4 leaves bit 2 clear, gives 1168 and runs the body. The remote must
        // also have been defaulted for a skip.
        if (remoteDefault == 2 && (changedbits & 5851) == 1170 && composerCompose.getSkipping()) {
            composerCompose.skipToGroupEnd();
            // On a skip the arguments are kept as passed, so defaulted callbacks are not swapped
            // for no-ops here.
            localRemote = currentRemote;
        } else {
            // Defaults are resolved only on the path that runs the body: matching becomes true,
            // remote null, and both callbacks become no-ops.
            if (matchingDefault != 0) {
                matching = true;
            }
            if (remoteDefault != 0) {
                localRemote = null;
            } else {
                localRemote = currentRemote;
            }
            if (voiceCallbackDefault != 0) {
                voiceCallbackRun = EmptyIntConsumer.INSTANCE;
            }
            if (powerCallbackDefault != 0) {
                powerCallbackRun = EmptyAction.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2142427431, changedbits, -1, "com.example.rcb.ui.detail.BodyHumidifier (BodyHumidifier.kt:18)");
            }
            Modifier modifierThen = ComposeInterop.background(ThemeModifiers.fillMaxSize, composerCompose, 6);
            Modifier modifierPaddingValues = ComposeInterop.padding(modifierThen, 16, 96);
            composerCompose.startReplaceableGroup(-483455358);
            Arrangement.Vertical topStart = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Alignment.Companion, topStart, composerCompose, 0, -1323940314);
            // Read before the node is created so that it can be stored on the node further down.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerCompose, 0);
            CompositionLocalMap localMap = composerCompose.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifierPaddingValues);
            if (!(composerCompose.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerCompose.startReusableNode();
            // Creates the layout node on first composition; on recomposition the node already in
            // the tree is reused.
            if (composerCompose.getInserting()) {
                composerCompose.createNode(factory);
            } else {
                composerCompose.useNode();
            }
            Composer nodeUpdater = composerCompose;
            Function2 setCompositeKeyHash = ComposeNodeHelper.applyMeasurePolicyAndLocals(nodeCompanion, nodeUpdater, columnMeasurePolicy, nodeUpdater, localMap);
            // The key hash is written to the node only when the node is new or the hash differs
            // from the remembered one, which avoids a redundant update.
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                CompositeKeyHashUpdater.updateCompositeKeyHash(compositeKeyHash, nodeUpdater, compositeKeyHash, setCompositeKeyHash);
            }
            PathShapes.invokeComposableGroup(0, modifierMaterializerOf, (SkippableUpdater) ComposeInterop.skippableUpdater(composerCompose), composerCompose, 2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // disabled when the remote has no power key
            boolean buttonsDisabled = ThemeUtils.findKeyByType(800, localRemote) == null;
            composerCompose.startReplaceableGroup(-1665145784);
            // 256 is the different value in the onKeyClick slot. The click lambda is therefore
            // rebuilt only when a new callback instance has arrived or nothing is remembered yet;
            // otherwise the stored lambda, still holding the older callback, is reused.
            boolean invalid = (changedbits & 896) == 256;
            Object value = composerCompose.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                final Function1 flags1ProgressCallback = voiceCallbackRun;
                // Reports key type 800 to the captured callback whatever Boolean it receives, and
                // returns that Boolean unchanged.
                final class PowerKeyClick extends Lambda implements Function1 {

                    public PowerKeyClick() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object ok) {
                        boolean on = (Boolean) ok;
                        Integer keyType = 800;
                        flags1ProgressCallback.invoke(keyType);
                        return on;
                    }
                }
                value = new PowerKeyClick();
                composerCompose.updateRememberedValue(value);
            }
            Function1 voiceCallback2 = (Function1) value;
            composerCompose.endReplaceableGroup();
            // <<3 & 112 moves the matching slot to bits 4-6. <<18 & 3670016 copies it to bits
            // 19-21, for the second use of matching. >>9 & 14 moves the power callback slot to bits
            // 1-3 of the second flag word.
            BodyTVKt.DirectionKeyboardBottom(null, matching, 0, 0, 0, 0, matching, buttonsDisabled, false, false, powerCallbackRun, voiceCallback2, composerCompose,
                    changedbits << 3 & 112 | changedbits << 18 & 3670016, changedbits >> 9 & 14, 829);
            if (PathShapes.endNodeAndCheckTrace(composerCompose)) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no rerun is registered. Otherwise the lambda captures the resolved
        // arguments for the rerun.
        ScopeUpdateScope endRestartGroup = composerCompose.endRestartGroup();
        if (endRestartGroup != null) {
            final boolean matchingValue = matching;
            final Remote remoteValue = localRemote;
            final Function1 voiceCallbackValue = voiceCallbackRun;
            final Function0 powerCallbackValue = powerCallbackRun;
            final class RestartScope extends Lambda implements Function2 {

                public RestartScope() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-runs with the original changed word plus bit 0, passed through
                    // updateChangedFlags, and with the original defaults, which resolve defaulted
                    // arguments to the same values again.
                    BodyHumidifierKt.bodyHumidifier(matchingValue, remoteValue, voiceCallbackValue, powerCallbackValue, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartScope());
        }
    }
}
