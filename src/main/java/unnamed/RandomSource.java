/*
 * Kotlin Random subclass whose nextRandomInt delegates to the java.util.Random that getRandom
 * supplies.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {
	public abstract Random getRandom();

	public final int nextRandomInt() {
		return this.getRandom().nextInt();
	}
}
