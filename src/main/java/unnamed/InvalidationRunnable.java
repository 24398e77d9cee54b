package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

/**
 * Runs one of two client callbacks, chosen by callbackType.
 */
public final class InvalidationRunnable implements Runnable {
    public final int callbackType;
    public final MultiInstanceInvalidationClient client;

    public InvalidationRunnable(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int i2) {
        this.callbackType = i2;
        this.client = multiInstanceInvalidationClient;
    }

    @Override
    public final void run() {
        // 0 runs a; any other value, not just 1, runs b.
        switch (this.callbackType) {
            case 0:
                MultiInstanceInvalidationClient.a(this.client);
                break;
            default:
                MultiInstanceInvalidationClient.b(this.client);
                break;
        }
    }
}
