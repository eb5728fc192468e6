/* Stand-in for Google Play services' Task: complete once it holds a result or an exception. */
package taskresults;

public final class PendingTask {
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void complete(Object result, Exception exception) {
        // A second call overwrites the outcome, unlike a Play services task, which rejects
        // completing twice.
        this.complete = true;
        this.result = result;
        this.exception = exception;
    }
}
