/*
 * Receives xUtils DbUtils upgrade callbacks and builds a text message from the old and new version
 * numbers.
 */
package unnamed;

import com.lidroid.xutils.DbUtils;

public final class DbUpgradeLogger implements DbUtils.DbUpgradeListener {
  @Override
  public final void onUpgrade(final DbUtils db, final int oldVersion, final int newVersion) {
    new StringBuilder("db upgrade from verion ")
      .append(oldVersion)
      .append(" to ")
      .append(newVersion)
    ;
  }
}
