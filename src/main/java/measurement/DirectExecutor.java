/*
 * Executor that runs each task at once on the calling thread. The listed kinds and the default all
 * take the same path, so kind does not change execution.
 */
package measurement;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable r) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                r.run();
                return;
            default:
                r.run();
                return;
        }
    }
}
