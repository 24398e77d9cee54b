/*
 * Four placement modes, each carrying a fixed int code from 0 to 3.
 */
package unnamed;

public enum WindDirection {
  AUTO(0),
  UP(1),
  MIDDLE(2),
  DOWN(3);
  public final int code;

  WindDirection(int code) {
      this.code = code;
  }
}
