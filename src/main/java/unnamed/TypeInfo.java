/*
 * Value class with two required ints and three optional Integer ids that may be null. The masked
 * constructor lets callers leave the optional ids as null. equals, hashCode and toString each
 * cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class TypeInfo {
    public final int type;
    public final int typeNameId;
    public final Integer templateId;
    public final Integer subType;
    public final Integer subtypeNameId;

    public TypeInfo(int type, int typeNameId, Integer templateId, Integer subType, Integer subtypeNameId) {
        this.type = type;
        this.typeNameId = typeNameId;
        this.templateId = templateId;
        this.subType = subType;
        this.subtypeNameId = subtypeNameId;
    }

    // Bits 4, 8 and 0x10 of mask replace templateId, subType and subtypeNameId with null.
    public TypeInfo(int type, int typeNameId, Integer templateId, Integer subType, Integer subtypeNameId, int mask) {
        // For example, mask 0x1C nulls all three optional ids, whatever values were passed.
        this(type, typeNameId, (mask & 4) != 0 ? null : templateId, (mask & 8) != 0 ? null : subType,
                (mask & 0x10) != 0 ? null : subtypeNameId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeInfo)) {
            return false;
        }
        TypeInfo typeInfo = (TypeInfo) other;
        if (this.type != typeInfo.type) {
            return false;
        }
        if (this.typeNameId != typeInfo.typeNameId) {
            return false;
        }
        // The Integer fields use null-safe equality, so two null ids are equal and a null id never
        // equals a value.
        if (!Intrinsics.areEqual(this.templateId, typeInfo.templateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subType, typeInfo.subType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtypeNameId, typeInfo.subtypeNameId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with factor 31, and a null Integer counts as 0. For example,
        // type 1, typeNameId 2 and three nulls give 1023, then 31713, then 983103.
        int tm = (this.type * 31 + this.typeNameId) * 31;
        Integer templateId = this.templateId;
        int i2 = (tm + (templateId == null ? 0 : templateId.hashCode())) * 31;
        Integer subType = this.subType;
        int i3 = (i2 + (subType == null ? 0 : subType.hashCode())) * 31;
        Integer subtypeNameId = this.subtypeNameId;
        return i3 + (subtypeNameId != null ? subtypeNameId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, showing a null id as null, for example TypeInfo(type=1,
        // typeNameId=2, templateId=null, subType=null, subtypeNameId=null).
        return "TypeInfo(type=" + this.type + ", typeNameId=" + this.typeNameId + ", templateId=" + this.templateId
                + ", subType=" + this.subType + ", subtypeNameId=" + this.subtypeNameId + ")";
    }
}
