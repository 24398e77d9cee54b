package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.random.RandomKt;

public final class ThreadLocalRandomSource extends RandomSource {

    @Override
    public final Random getRandom() {
        // The generator belongs to the calling thread, so don't hand it to other threads.
        return ThreadLocalRandom.current();
    }

    /**
     * kotlin.random.Random's one abstract member: the upper bitCount bits of the thread's next int.
     */
    @Override
    public final int nextBits(int bitCount) {
        return RandomKt.takeUpperBits(this.nextRandomInt(), bitCount);
    }
}
