package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class RandomProvider extends RandomSourceImpl {

    public final RandomHolder threadLocalRandom = new RandomHolder();

    @Override
    public final Random getRandom() {
        // Read from the holder on every call; a null result throws at once.
        Object random = this.threadLocalRandom.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return (Random) random;
    }
}
