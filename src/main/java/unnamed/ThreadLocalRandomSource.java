package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource {

    @Override
    public final Random getRandom() {
        // The generator belongs to the calling thread, so don't hand it to other threads.
        Random current = ThreadLocalRandom.current();
        return current;
    }
}
