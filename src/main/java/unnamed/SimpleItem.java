/*
 * Immutable value with optional left and right icon ids, a title and a subtitle, compared, hashed
 * and printed by all four fields. subTitle is null in every instance because neither constructor
 * assigns it anything else.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class SimpleItem {
  public final Integer leftIconId;
  public final Integer rightIconId;
  public final String subTitle;
  public final String title;

  /**
   * Mask 15 sets every default bit, so all fields come out null.
   */
  public SimpleItem() {
      this(null, null, null, 15);
  }

  /**
   * Bit 1 defaults icIdLeft, bit 2 icIdRight and bit 4 title to null; SimpleItem(3, 5, "A", 2)
   * gives leftIconId 3, rightIconId null and title "A".
   */
  public SimpleItem(Integer icIdLeft, Integer icIdRight, String title, int mask) {
      String title2;
      Integer icIdLeft2;
      Integer icIdRight2;
      if ((mask & 1) != 0) {
          icIdLeft2 = null;
      } else {
          icIdLeft2 = icIdLeft;
      }
      if ((mask & 2) != 0) {
          icIdRight2 = null;
      } else {
          icIdRight2 = icIdRight;
      }
      if ((mask & 4) != 0) {
          title2 = null;
      } else {
          title2 = title;
      }
      this.leftIconId = icIdLeft2;
      this.rightIconId = icIdRight2;
      this.title = title2;
      this.subTitle = null;
  }

  @Override
  public final boolean equals(Object other) {
      if (this == other) {
          return true;
      } else {
          if (!(other instanceof SimpleItem)) {
              return false;
          }
          SimpleItem item = (SimpleItem) other;
          if (Intrinsics.areEqual(this.leftIconId, item.leftIconId) && Intrinsics.areEqual(this.rightIconId, item.rightIconId) && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.subTitle, item.subTitle)) {
              return true;
          } else {
              return false;
          }
      }
  }

  @Override
  public final int hashCode() {
      // Folds the four fields with multiplier 31, counting a null field as 0, so items equal under
      // equals hash alike.
      int hashCode = (this.leftIconId == null ? 0 : this.leftIconId.hashCode()) * 31;
      hashCode = (hashCode + (this.rightIconId == null ? 0 : this.rightIconId.hashCode())) * 31;
      hashCode = (hashCode + (this.title == null ? 0 : this.title.hashCode())) * 31;
      return hashCode + (this.subTitle != null ? this.subTitle.hashCode() : 0);
  }

  @Override
  public final String toString() {
      // The labels use icIdLeft and icIdRight, not the field names.
      return new StringBuilder("SimpleItem(icIdLeft=").append(this.leftIconId).append(", icIdRight=").append(this.rightIconId)
              .append(", title=").append(this.title).append(", subTitle=").append(this.subTitle).append(')').toString();
  }
}
