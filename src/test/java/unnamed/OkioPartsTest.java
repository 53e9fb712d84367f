/*
 * Tests for small okio and okhttp based types. ErrorTolerantSink must forward to its delegate
 * until the first IOException, pass that exception once to handleError, and stop forwarding after
 * it. CookieJar.NO_COOKIES must ignore saves and load nothing, and BufferedSource must be an okio
 * Source. FailingOnce is the delegate: it records each call, and its write method throws once an
 * earlier write has happened.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Source;

import org.junit.Test;

public class OkioPartsTest {

    /** A sink whose writes after the first fail, recording what reaches it. */
    static class FailingOnce extends ForwardingSink {
        final List<String> calls = new ArrayList<>();

        FailingOnce(Buffer delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            calls.add("write");
            // indexOf finds the first recorded write, which is the last entry only during the
            // first write. So the first write passes through, and every later write is recorded
            // and then throws.
            if (calls.indexOf("write") != calls.size() - 1) {
                throw new IOException("disk full");
            }
            super.write(source, byteCount);
        }

        @Override
        public void flush() throws IOException {
            // flush and close only record the call, so the list shows exactly which calls the
            // tolerant sink forwarded.
            calls.add("flush");
        }

        @Override
        public void close() throws IOException {
            calls.add("close");
        }
    }

    @Test
    public void errorTolerantSinkStopsAtTheFirstFailureAndHandlesItOnce() throws IOException {
        Buffer written = new Buffer();
        FailingOnce delegate = new FailingOnce(written);
        final List<IOException> handled = new ArrayList<>();
        ErrorTolerantSink sink = new ErrorTolerantSink(delegate) {
            @Override
            public void handleError(IOException e) {
                handled.add(e);
            }
        };
        // "one" and the first flush reach the delegate, and the write of "two" fails and is
        // handled.
        sink.write(new Buffer().writeUtf8("one"), 3);
        sink.flush();
        sink.write(new Buffer().writeUtf8("two"), 3);
        Buffer later = new Buffer().writeUtf8("three");
        // The later write, flush and close must not reach the delegate. Even so, later is drained
        // to size 0, so a skipped write still consumes its source.
        sink.write(later, 5);
        sink.flush();
        sink.close();

        assertEquals("one", written.readUtf8());
        assertEquals(1, handled.size());
        assertEquals("disk full", handled.get(0).getMessage());
        assertEquals(0, later.size());
        assertEquals(List.of("write", "flush", "write"), delegate.calls);
    }

    @Test
    public void baseErrorTolerantSinkToleratesTheFailure() throws IOException {
        ErrorTolerantSink sink = new ErrorTolerantSink(new FailingOnce(new Buffer()));
        // Without an overridden handleError, the second write's failure must not escape; the test
        // only checks that errored is set.
        sink.write(new Buffer().writeUtf8("a"), 1);
        sink.write(new Buffer().writeUtf8("b"), 1);
        assertTrue(sink.errored);
    }

    @Test
    public void noCookiesJarLoadsNothingAndIgnoresSaves() {
        HttpUrl url = HttpUrl.get("https://example.com/");
        // A cookie parsed and saved here must not be returned by a later load.
        CookieJar.NO_COOKIES.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "a=b")));
        assertTrue(CookieJar.NO_COOKIES.loadForRequest(url).isEmpty());
    }

    @Test
    public void bufferedSourceIsAnOkioSource() throws NoSuchMethodException {
        assertTrue(Source.class.isAssignableFrom(BufferedSource.class));
        // buffer() on BufferedSource must be declared to return okio's Buffer.
        assertEquals(Buffer.class, BufferedSource.class.getMethod("buffer").getReturnType());
    }
}
