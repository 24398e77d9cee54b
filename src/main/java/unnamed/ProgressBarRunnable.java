package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final int action;
    public final ContentLoadingProgressBar progressBar;

    /**
     * action is fixed per instance, so reposting the same runnable repeats the same step.
     */
    public ProgressBarRunnable(ContentLoadingProgressBar progressBar, int action) {
        this.action = action;
        this.progressBar = progressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        ContentLoadingProgressBar progressBar = this.progressBar;
        // 0 runs d, 1 runs b and 2 runs a. Any other value, including a negative one, runs c.
        switch (action) {
            case 0:
                ContentLoadingProgressBar.d(progressBar);
                return;
            case 1:
                ContentLoadingProgressBar.b(progressBar);
                return;
            case 2:
                ContentLoadingProgressBar.a(progressBar);
                return;
            default:
                ContentLoadingProgressBar.c(progressBar);
                return;
        }
    }
}
