/*
 * Three composables draw an icon through ComposeInterop.tintedIcon with a theme color: primaryIcon
 * and onPrimaryIcon take an ImageVector, and primaryIconPainter takes a Painter. Each one takes a
 * flags word i, which describes the state of the arguments, and a mask i2 of arguments left at
 * their defaults: 2 is the modifier, 4 the description and 8 the color. The vector versions merge
 * both into i3, and they skip drawing when every argument reads unchanged and the composer allows
 * it. Otherwise they resolve the defaults and draw. Each call ends by registering a restart scope
 * built from the resolved arguments and the original i and i2.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconsKt {

    // 图标样式1

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void primaryIcon(final ImageVector imageVector,
                                         final String str,
                                         Modifier modifier,
                                         long color,
                                         Composer composer,
                                         final int i,
                                         final int i2) {
        int i3;
        Modifier modifier2;
        String str2;
        int i4;

        // A restart group opens under a fixed key. Every path below reaches endRestartGroup, so
        // the group is always closed.
        Composer startRestartGroup = composer.startRestartGroup(1625373258);
        // If i2 bit 1 is set, the vector's three-bit field (mask 14) is set to 6 with no
        // comparison. If the caller left that field empty, the composer is asked, and the field
        // stores 4 for changed or 2 for unchanged.
        final int i5 = i2 & 1;
        if (i5 != 0) {
            i3 = i | 6;
        } else {
            if ((i & 14) == 0) {
                i3 = (startRestartGroup.changed(imageVector) ? 4 : 2) | i;
            } else {
                i3 = i;
            }
        }
        int i6 = i2 & 2;
        if (i6 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 112) == 0) {
            modifier2 = modifier;
            i3 |= startRestartGroup.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i7 = i2 & 4;
        if (i7 != 0) {
            i3 |= 384;
            str2 = str;
        } else if ((896 & i) == 0) {
            str2 = str;
            i3 |= startRestartGroup.changed(str2) ? 256 : 128;
        } else {
            str2 = str;
        }
        // A defaulted color is never compared and always reads as unchanged (1024). A passed color
        // reads 2048 only when the composer reports a change.
        if ((i & 7168) == 0) {
            if ((i2 & 8) == 0 && startRestartGroup.changed(color)) {
                i4 = 2048;
            } else {
                i4 = 1024;
            }
            i3 |= i4;
        }
        // 5851 keeps bit 0 plus the low and high bit of each of the four fields. Equality with
        // 1170 means every field reads 2 and bit 0 is clear. For example, 2|16|128|1024 equals
        // 1170 and skips, while a changed color (2048) draws.
        if ((i3 & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // When bit 0 of i is clear, or the composer marks the defaults invalid, the defaults
            // are computed here. Otherwise the defaults group is skipped and the passed values are
            // kept.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if (i6 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i7 != 0) {
                    str2 = null;
                }
                int i8 = (i2 & 8) != 0 ? 1 : 0;
                if (i8 != 0) {
                    color = ThemeUtils.primaryColor(null, startRestartGroup, 48, 1);
                    // -7169 is ~7168. It clears the color field because the value now comes from
                    // the theme and not from the caller.
                    i3 &= -7169;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    // The color field is cleared on this path too. A defaulted color therefore
                    // yields the same flags whether or not the defaults were recomputed.
                    i3 &= -7169;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1625373258, i3, -1, "com.raltevio.rcb.util.extend.PrimaryIcon (Icon.kt:16)");
            }
            // The vector and color fields pass through unchanged, but the shifts swap the modifier
            // and description fields, because tintedIcon takes the description before the
            // modifier. For example, a changed modifier (32) becomes 256, and an unchanged
            // description (128) becomes 16.
            ComposeInterop.tintedIcon(imageVector, str2, modifier2, color, startRestartGroup, (i3 & 14) | ((i3 >> 3) & 112) | ((i3 << 3) & 896) | (i3 & 7168));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means no restart is needed. Otherwise the scope gets a lambda that holds
        // the resolved arguments and the original i and i2.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PrimaryIconLambda(imageVector, str2, modifier2, color, i, i2));
        }
    }
    //图标样式2
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void primaryIconPainter(final Painter painter, final String str, Modifier modifier, long color, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        String str2;
        long color2;
        // This version records no change bits and never skips. Defaults are applied straight from
        // i2, and tintedIcon runs every time this group runs.
        Composer startRestartGroup = composer.startRestartGroup(-215724521);
        if ((i2 & 2) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 4) != 0) {
            str2 = null;
        } else {
            str2 = str;
        }
        if ((i2 & 8) != 0) {
            color2 = ThemeUtils.primaryColor(null, startRestartGroup, 48, 1);
            // A defaulted color comes from the theme, and its field in i is cleared, as in
            // primaryIcon.
            i3 = i & -7169;
        } else {
            color2 = color;
            i3 = i;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-215724521, i3, -1, "com.raltevio.rcb.util.extend.PrimaryIcon (Icon.kt:31)");
        }
        // The same swap of the modifier and description fields as in primaryIcon applies here. Bit
        // 8 is always set inside the painter's three-bit field.
        ComposeInterop.tintedIcon(painter, str2, modifier2, color2, startRestartGroup, ((i3 << 3) & 896) | 8 | ((i3 >> 3) & 112) | (i3 & 7168));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PrimaryIconPainterLambda(painter, str2, modifier2, color2, i, i2));

        }
    }

    // 图标样式3


    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void onPrimaryIcon(final ImageVector imageVector,
                                           final String str,
                                           Modifier modifier,
                                           long color,
                                           Composer composer,
                                           final int i,
                                           final int i2) {
        int i3;
        Modifier modifier2;
        String str2;
        // Uses the same flag scheme, skip test and restart handling as primaryIcon. Only the
        // source of the default color differs.
        Composer startRestartGroup = composer.startRestartGroup(-533333973);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (startRestartGroup.changed(imageVector) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 = i3 | 48;
            modifier2 = modifier;
        } else if ((i & 112) == 0) {
            int i5 = i3;
            modifier2 = modifier;
            i3 = i5 | (startRestartGroup.changed(modifier2) ? 32 : 16);
        } else {
            modifier2 = modifier;
        }

        int i6 = i2 & 4;
        // The caller's description is kept unless it is defaulted and the defaults are recomputed,
        // in which case it becomes null.
        str2 = str;
        if (i6 != 0) {
            i3 = i3 | 384;
        } else if ((i & 896) == 0) {
            i3 = i3 | (startRestartGroup.changed(str) ? 256 : 128);
        }
        int i7 = 1024;
        if ((i & 7168) == 0) {
            if ((i2 & 8) == 0 && startRestartGroup.changed(color)) {
                i7 = 2048;
            }
            i3 = i3 | i7;
        }
        if ((5851 & i3) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i3 = i3 & (-7169);
                }
            } else {
                if (i4 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i6 != 0) {
                    str2 = null;
                }
                int i8 = i2 & 8;
                if (i8 != 0) {
                    // The default color is read from ComposeInterop.onPrimaryColor inside its own
                    // replaceable group, which is opened and closed around that single read.
                    startRestartGroup.startReplaceableGroup(1557173756);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1557173756, 6, -1, "com.raltevio.rcb.ui.theme.UI.onPrimary (ThemeUtils.kt:24)");
                    }
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int i9 = MaterialTheme.$stable;
                    color = ComposeInterop.onPrimaryColor(startRestartGroup, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    startRestartGroup.endReplaceableGroup();
                    // The color field is cleared because the color was produced here, which
                    // matches the handling in primaryIcon.
                    i3 = i3 & (-7169);
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-533333973, i3, -1, "com.raltevio.rcb.util.extend.OnPrimaryIcon (Icon.kt:46)");
            }
            ComposeInterop.tintedIcon(imageVector, str2, modifier2, color, startRestartGroup, (i3 & 14) | ((i3 >> 3) & 112) | ((i3 << 3) & 896) | (i3 & 7168));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {

            endRestartGroup.updateScope(new OnPrimaryIconLambda(imageVector, str2, modifier2, color, i, i2));
        }
    }

}
