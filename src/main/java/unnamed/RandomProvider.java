/*
 * Supplies randomness from a java.util.Random held per thread. Each thread gets its own generator,
 * created on its first get.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import kotlin.random.RandomKt;

public final class RandomProvider extends RandomSource {

    public final ThreadLocal<Random> threadLocalRandom = ThreadLocal.withInitial(Random::new);

    @Override
    public final Random getRandom() {
        Object random = this.threadLocalRandom.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return (Random) random;
    }

    /**
     * kotlin.random.Random's one abstract member: the upper bitCount bits of the next int.
     */
    @Override
    public final int nextBits(int bitCount) {
        // For bitCount 8 this keeps the top 8 bits of the int, giving a value from 0 to 255.
        return RandomKt.takeUpperBits(this.nextRandomInt(), bitCount);
    }
}
