package unnamed;

import java.io.IOException;

/**
 * After the first IOException, later writes, flushes and closes never reach the delegate.
 */
public class ErrorTolerantSink extends gp {
    public boolean errored;

    public ErrorTolerantSink(rp delegate) {
        super(delegate);
    }

    @Override
    public void e(cp source, long byteCount) throws IOException {
        if (errored) {
            source.m(byteCount);
            return;
        }
        try {
            super.e(source, byteCount);
        } catch (IOException e) {
            errored = true;
            handleError(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (errored) return;
        try {
            super.flush();
        } catch (IOException e) {
            errored = true;
            handleError(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (errored) return;
        try {
            super.close();
        } catch (IOException e) {
            errored = true;
            handleError(e);
        }
    }

    /**
     * Runs at most once, on the first failure. This body throws a NullPointerException.
     */
    public void handleError(IOException e) {
        throw null;
    }
}
