/*
 * Describes one toggle button: its icon resources, label, checked and selected flags, on and off
 * icons and texts, and click handlers. Every shorter constructor forwards to the masked
 * constructor with a bit mask that says which values take defaults. That constructor resolves each
 * default before storing the fields. After construction only label can be reassigned, and pressed
 * always starts false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AddKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.raltevio.rcb.R;

@StabilityInferred(parameters = 0)
public final class ToggleButtonState {
    public final int defaultIconRes;
    public final int iconRes;
    public final int labelRes;
    public final boolean checked;
    public String label;
    public final boolean pressed;
    public final ImageVector imageVectorOn;
    public final ImageVector imageVectorOff;
    public final boolean selected;
    public final String textOn;
    public final String textOff;
    public final Function0<Unit> onLongClicked;
    public final Function0<Unit> onClicked;

    public ToggleButtonState() {
        // Mask 32767 sets bits 0 to 14, so every value takes its default: both icon resources
        // become R.mipmap.ic_mode_on, the label becomes R.string.key_type_mode, and the click
        // handlers do nothing.
        this(0, 0, 0, false, false, null, null, null, 32767);
    }

    // The shorter forms the screens build; the values they leave out take their defaults.
    public ToggleButtonState(int defaultIconRes) {
        // Mask 32766 clears only bit 1, so defaultIconRes is kept and iconRes copies it; for
        // example, ToggleButtonState(5) has defaultIconRes 5 and iconRes 5.
        this(defaultIconRes, 0, 0, false, false, null, null, null, 32766);
    }

    public ToggleButtonState(int defaultIconRes, int iconRes, int labelRes, boolean checked) {
        // Mask 32752 keeps the first four arguments and gives every other value its default.
        this(defaultIconRes, iconRes, labelRes, checked, false, null, null, null, 32752);
    }

    public ToggleButtonState(int defaultIconRes, int iconRes, boolean checked, Function0<Unit> onClicked) {
        // Mask 16372 keeps defaultIconRes, iconRes, checked and onClicked, but sets bit 4, so
        // labelRes becomes R.string.key_type_mode.
        this(defaultIconRes, iconRes, 0, checked, false, null, null, onClicked, 16372);
    }

    public ToggleButtonState(int defaultIconRes, int iconRes, int labelRes, boolean checked, Function0<Unit> onClicked) {
        // Mask 16368 keeps the first four values and onClicked.
        this(defaultIconRes, iconRes, labelRes, checked, false, null, null, onClicked, 16368);
    }

    public ToggleButtonState(int defaultIconRes, int iconRes, int labelRes, boolean checked, boolean selected, String textOn,
            String textOff, Function0<Unit> onClicked) {
        // Mask 9200 also keeps selected, textOn and textOff; the two texts must then be non-null
        // because their default bits, 0x800 and 0x1000, are clear.
        this(defaultIconRes, iconRes, labelRes, checked, selected, textOn, textOff, onClicked, 9200);
    }

    // Each set bit in mask makes the matching value fall back to its default.
    public ToggleButtonState(int defaultIconRes, int iconRes, int labelRes, boolean checked, boolean selected, String textOn,
            String textOff, Function0 onClicked, int mask) {
        // Bit 1 is applied first so that the iconRes default further down picks up the replaced
        // defaultIconRes.
        if ((mask & 1) != 0) {
            defaultIconRes = R.mipmap.ic_mode_on;
        }
        // The label, the long-click handler and both image vectors take no value from the caller.
        // Each is non-null only when its bit (0x40, 0x2000, 0x100 or 0x200) is set, and every
        // constructor above sets all four.
        NoopLongClickAction longClickAction = null;
        String nameValue;
        if ((mask & 0x40) != 0) {
            nameValue = "";
        } else {
            nameValue = null;
        }
        ImageVector addOn;
        if ((mask & 0x100) != 0) {
            addOn = AddKt.getAdd(Icons.Outlined.INSTANCE);
        } else {
            addOn = null;
        }
        ImageVector addOff;
        if ((mask & 0x200) != 0) {
            addOff = AddKt.getAdd(Icons.Outlined.INSTANCE);
        } else {
            addOff = null;
        }
        // textOff starts as "OK" and takes the caller's value only when bit 0x1000 is clear;
        // textOn follows bit 0x800 in the same way.
        String offText = "OK";
        String onText;
        if ((mask & 0x800) != 0) {
            onText = "OK";
        } else {
            onText = textOn;
        }
        if ((mask & 0x1000) == 0) {
            offText = textOff;
        }
        if ((mask & 0x2000) != 0) {
            longClickAction = NoopLongClickAction.INSTANCE;
        }
        Function0 clickAction;
        if ((mask & 0x4000) != 0) {
            clickAction = NoopClickAction.INSTANCE;
        } else {
            clickAction = onClicked;
        }
        // These checks throw for any value that is still null, for example textOn passed as null
        // with bit 0x800 clear, or a mask without bit 0x40.
        Intrinsics.checkNotNullParameter(nameValue, "name");
        Intrinsics.checkNotNullParameter(addOn, "imageVectorOn");
        Intrinsics.checkNotNullParameter(addOff, "imageVectorOff");
        Intrinsics.checkNotNullParameter(onText, "textOn");
        Intrinsics.checkNotNullParameter(offText, "textOff");
        Intrinsics.checkNotNullParameter(longClickAction, "onLongClicked");
        Intrinsics.checkNotNullParameter(clickAction, "onClicked");
        // iconRes defaults to the already resolved defaultIconRes rather than to a fixed resource;
        // labelRes, checked and selected fall back to R.string.key_type_mode, false and false.
        int iconResValue = (mask & 2) != 0 ? defaultIconRes : iconRes;
        int labelResValue = (mask & 4) != 0 ? R.string.key_type_mode : labelRes;
        boolean checkedValue = (mask & 8) != 0 ? false : checked;
        boolean selectedValue = (mask & 0x400) != 0 ? false : selected;
        this.defaultIconRes = defaultIconRes;
        this.iconRes = iconResValue;
        this.labelRes = labelResValue;
        this.checked = checkedValue;
        this.label = nameValue;
        // pressed is not controlled by the mask and always starts false.
        this.pressed = false;
        this.imageVectorOn = addOn;
        this.imageVectorOff = addOff;
        this.selected = selectedValue;
        this.textOn = onText;
        this.textOff = offText;
        this.onLongClicked = longClickAction;
        this.onClicked = clickAction;
    }
}
