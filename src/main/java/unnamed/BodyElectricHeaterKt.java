/*
 * Draws one direction keyboard inside a padded, full-size column and wires its callbacks to the
 * caller's. BodyElectricHeater records in dirty which arguments changed. When nothing relevant
 * changed, it skips its whole body. Otherwise it resolves defaults, builds the column's layout
 * node by hand and calls BodyTVKt.DirectionKeyboardBottom. A remembered PowerKeyClick turns the
 * keyboard's Boolean callback into onValueChange(800). At the end it registers a RecomposeLambda
 * holding the arguments, so a later recomposition can rerun just this function.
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

public final class BodyElectricHeaterKt {
    /**
     * Renders a full-size themed column padded 16dp sideways and 96dp top and bottom, holding one
     * direction keyboard. Defaults: enabled is true, remote is null, and both callbacks are shared
     * no-op singletons.
     */
    // Takes its Composer explicitly (Kotlin callers pass currentComposer), so it is not marked
    // @Composable, which would make Kotlin add a second one.
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BodyElectricHeater(boolean enabled, Remote remote,
                                                Function1<? super Integer, Unit> onValueChange,
                                                Function0<Unit> onAction, Composer composer, int changed,
                                                int defaults) {
        // These hold the arguments with defaults applied. The skip branch copies the raw ones
        // instead, and both paths feed RecomposeLambda.
        boolean enabledValue;
        Remote remoteValue;
        Function1 onValueChangeValue;
        Function0 onActionValue;
        // dirty starts from the caller's flags, and each parameter owns three bits: enabled bits
        // 1-3 (mask 14), remote bits 4-6, onValueChange bits 7-9 (mask 896) and onAction bits
        // 10-12 (mask 7168).
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-1627407441);
        int enabledDefault = defaults & 1;
        // A defaulted parameter is marked 6 in its slot. If the caller left the slot empty, 4
        // means changed since the last composition and 2 means unchanged.
        if (enabledDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 4 : 2;
        }
        boolean onValueChangeChanged = true;
        int remoteDefault = defaults & 2;
        // remote gets no changed() check, so it is marked only when defaulted, and the skip test
        // below refuses to skip unless it was.
        if (remoteDefault != 0) {
            dirty |= 16;
        }
        int onValueChangeDefault = defaults & 4;
        // Same encoding moved up six bits: 384 defaulted, 256 a new instance, 128 the same
        // instance; onAction below uses 3072, 2048 and 1024.
        if (onValueChangeDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(onValueChange) ? 256 : 128;
        }
        int onActionDefault = defaults & 8;
        if (onActionDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changedInstance(onAction) ? 2048 : 1024;
        }
        // Skipping needs remote defaulted and the masked flags equal to 2 + 16 + 128 + 1024 =
        // 1170, that is, everything unchanged and bit 0 clear. For example, a new onAction sets
        // 2048 instead of 1024, which mask 5851 drops, giving 146, so the body runs.
        if (remoteDefault != 2 || (dirty & 5851) != 1170 || !startRestartGroup.getSkipping()) {
            enabledValue = enabledDefault != 0 ? true : enabled;
            remoteValue = remoteDefault != 0 ? null : remote;
            onValueChangeValue = onValueChangeDefault != 0 ? NoOpIntConsumer.INSTANCE : onValueChange;
            onActionValue = onActionDefault != 0 ? NoOpAction.INSTANCE : onAction;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1627407441, dirty, -1,
                        "com.example.rcb.ui.detail.BodyElectricHeater (BodyElectricHeater.kt:19)");
            }
            Modifier modifier = ComposeInterop.background(ThemeModifiers.fillMaxSize, startRestartGroup, 6);
            Modifier paddedModifier = ComposeInterop.padding(modifier,
                    16, 96);
            // The column's node is built step by step: measure policy, key hash and locals, then
            // the node itself.
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Alignment.Companion, top, startRestartGroup, 0,
                    -1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> measurer =
                    LayoutKt.modifierMaterializerOf(paddedModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first insertion a new ComposeUiNode is created from the constructor; on
            // recomposition the existing node at this position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = startRestartGroup;
            Function2 setCompositeKeyHash = ComposeNodeHelper.applyMeasurePolicyAndLocals(companion, nodeComposer,
                    measurePolicy, nodeComposer, currentCompositionLocalMap);
            // The key hash is written to the node only when the node is new or the remembered hash
            // differs, so unchanged recompositions skip the write.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(),
                    Integer.valueOf(currentCompositeKeyHash))) {
                CompositeKeyHashUpdater.updateCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash,
                        setCompositeKeyHash);
            }
            PathShapes.invokeComposableGroup(0, measurer,
                    (SkippableUpdater) ComposeInterop.skippableUpdater(startRestartGroup),
                    startRestartGroup, 2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // True when findKeyByType returns null for 800 and remoteValue; it becomes the
            // keyboard's eighth argument.
            boolean keyMissing = ThemeUtils.findKeyByType(800, remoteValue) == null;
            startRestartGroup.startReplaceableGroup(-1838059503);
            // The cached callback counts as stale only when onValueChange's slot reads 256, a new
            // instance; 128, or a default's 384, keeps the cached one.
            if ((dirty & 896) != 256) {
                onValueChangeChanged = false;
            }
            Object remembered = startRestartGroup.rememberedValue();
            // Rebuilt when stale or on first composition (empty slot), so the keyboard receives
            // the same callback object across recompositions.
            if (onValueChangeChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new PowerKeyClick(onValueChangeValue);
                startRestartGroup.updateRememberedValue(remembered);
            }
            Function1 onKeyChange = (Function1) remembered;
            startRestartGroup.endReplaceableGroup();
            // enabledValue is the second and seventh argument, so its flags are copied to both
            // slots: (dirty << 3) & 112 gives bits 4-6 and (dirty << 18) & 3670016 gives bits
            // 19-21. onAction's bits 10-12 become bits 1-3 of the second flags word. Mask 829 sets
            // bits 0, 2-5, 8 and 9, the arguments passed as null, 0 and false.
            BodyTVKt.DirectionKeyboardBottom(null, enabledValue, 0, 0, 0, 0, enabledValue, keyMissing, false, false,
                    onActionValue, onKeyChange, startRestartGroup,
                    (dirty << 3) & 112 | ((dirty << 18) & 3670016), (dirty >> 9) & 14, 829);
            if (PathShapes.endNodeAndCheckTrace(startRestartGroup)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the group's previous output is kept and the raw
            // arguments are saved for the restart.
            startRestartGroup.skipToGroupEnd();
            enabledValue = enabled;
            remoteValue = remote;
            onValueChangeValue = onValueChange;
            onActionValue = onAction;
        }
        // When a scope is returned, the lambda is stored so this function can rerun on its own
        // with the original changed and defaults words.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(enabledValue, remoteValue, onValueChangeValue, onActionValue,
                    changed, defaults));
        }
    }

    /**
     * Callback handed to the keyboard: it ignores which Boolean arrives, calls onValueChange with
     * 800 and returns that same Boolean. A non-Boolean argument throws ClassCastException.
     */
    static final class PowerKeyClick extends Lambda implements Function1 {
        final Function1<? super Integer, Unit> $onValueChange;

        PowerKeyClick(Function1 function1) {
            super(1);
            this.$onValueChange = function1;
        }

        @Override // Function1
        public final Object invoke(Object obj) {
            boolean value = ((Boolean) obj).booleanValue();
            this.$onValueChange.invoke(800);
            return Boolean.valueOf(value);
        }
    }

    /**
     * Restart callback: reruns BodyElectricHeater with the stored arguments, ORing 1 into the
     * saved changed flags and passing them through updateChangedFlags. The int argument is unboxed
     * and ignored.
     */
    static final class RecomposeLambda extends Lambda implements Function2 {
        final boolean $enabled;
        final Function0<Unit> $onAction;
        final Function1<? super Integer, Unit> $onValueChange;
        final Remote $remote;
        /**
         * The saved flag words let a rerun resolve defaults exactly as the first call did.
         */
        final int $$changed;
        final int $$default;

        RecomposeLambda(boolean enabled, Remote remote, Function1 onValueChange, Function0 onAction, int changed,
                        int defaults) {
            super(2);
            this.$enabled = enabled;
            this.$remote = remote;
            this.$onValueChange = onValueChange;
            this.$onAction = onAction;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        @Override // Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            BodyElectricHeaterKt.BodyElectricHeater(this.$enabled, this.$remote, this.$onValueChange, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            return Unit.INSTANCE;
        }
    }
}
