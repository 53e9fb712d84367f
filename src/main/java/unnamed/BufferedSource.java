/*
 * Declares a reading contract that joins okio's Source with NIO's ReadableByteChannel, so one
 * object serves both okio consumers and channel code, and it also offers an InputStream view. Its
 * methods cover lookahead and bounds checks, fixed-size integer reads, UTF-8 and line reads,
 * byte-array and ByteString reads, searching for a byte and skipping.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Source;

/**
 * A Source that can also be read as a ReadableByteChannel or through inputStream().
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted() throws IOException;

    void require(long byteCount) throws IOException;

    boolean rangeEquals(long offset, ByteString bytes) throws IOException;

    byte readByte() throws IOException;

    short readShort() throws IOException;

    short readShortLe() throws IOException;

    int readInt() throws IOException;

    int readIntLe() throws IOException;

    long readLongLe() throws IOException;

    long B() throws IOException;

    String readUtf8(long byteCount) throws IOException;

    String readUtf8Line() throws IOException;

    byte[] readByteArray() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    long indexOf(byte b) throws IOException;

    void readFully(byte[] sink) throws IOException;

    void skip(long byteCount) throws IOException;

    InputStream inputStream();
}
