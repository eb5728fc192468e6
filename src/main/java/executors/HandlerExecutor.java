package executors;

import android.os.Handler;

import apiclients.Api;

import java.util.concurrent.Executor;

/**
 * Posts tasks to a Handler. Kind 0 reads it from field handler of an Api target, and any other
 * kind expects target to be the Handler itself.
 */
public final class HandlerExecutor implements Executor {
    public final Object target;
    public final int kind;

    public HandlerExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Api) this.target).handler.post(runnable);
                return;
            default:
                ((Handler) this.target).post(runnable);
                return;
        }
    }
}
