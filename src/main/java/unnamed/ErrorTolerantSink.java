/*
 * Wraps a Sink so that the first IOException from write, flush or close is caught, recorded in
 * errored and passed to handleError instead of being thrown. After that, writes discard their
 * bytes and flush and close return at once, so callers can keep writing without checking for
 * failure.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public class ErrorTolerantSink extends ForwardingSink {
    /**
     * Set on the first caught failure and never cleared, so the wrapper stays silent for the rest
     * of its life.
     */
    public boolean errored;

    public ErrorTolerantSink(Sink delegate) {
        super(delegate);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (errored) {
            // The bytes are still consumed from source, as a Sink must, so the caller's buffer
            // does not keep growing after a failure.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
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
     * Runs at most once, on the first failure. Does nothing here; subclasses override it.
     */
    public void handleError(IOException e) {
    }
}
