package unnamed;

import java.io.IOException;

/**
 * Reads protobuf's wire format from bytes: varint tags of field << 3 | wire type, varints,
 * fixed 32- and 64-bit values, length-delimited bytes and messages, and groups.
 */
final class CodedInputStream {
    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_FIXED64 = 1;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;
    static final int WIRETYPE_START_GROUP = 3;
    static final int WIRETYPE_END_GROUP = 4;
    static final int WIRETYPE_FIXED32 = 5;

    private final byte[] buffer;
    private int pos;
    private int limit;
    private int lastTag;

    private CodedInputStream(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    static CodedInputStream newInstance(byte[] buffer) {
        return new CodedInputStream(buffer);
    }

    /** The next tag, or 0 at the end of the input or of the message being read. */
    int readTag() throws IOException {
        if (pos == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag >>> 3 == 0) {
            throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    int readInt32() throws IOException {
        return readRawVarint32();
    }

    int readEnum() throws IOException {
        return readRawVarint32();
    }

    ByteString readBytes() throws IOException {
        int size = readLength();
        ByteString bytes = ByteString.copyFrom(buffer, pos, size);
        pos += size;
        return bytes;
    }

    <T extends GeneratedMessageLite<T, ?>> T readMessage(T defaultInstance, ExtensionRegistryLite extensionRegistry) throws IOException {
        int size = readLength();
        int oldLimit = limit;
        limit = pos + size;
        @SuppressWarnings("unchecked")
        T message = (T) defaultInstance.dynamicMethod(MethodToInvoke.NEW_INSTANCE, null, null);
        message.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, this, extensionRegistry);
        checkEndReached();
        message.makeImmutable();
        limit = oldLimit;
        return message;
    }

    /** A message read must end at the end of its bytes, not at an end-group tag. */
    void checkEndReached() throws InvalidProtoException {
        if (lastTag != 0) {
            throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** Skips the value of a field with this tag; false for an end-group tag. */
    boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WIRETYPE_FIXED64:
                skipRawBytes(8);
                return true;
            case WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readLength());
                return true;
            case WIRETYPE_START_GROUP:
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner));
                if (lastTag != ((tag >>> 3) << 3 | WIRETYPE_END_GROUP)) {
                    throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case WIRETYPE_END_GROUP:
                return false;
            case WIRETYPE_FIXED32:
                skipRawBytes(4);
                return true;
            default:
                throw new InvalidProtoException("Protocol message tag had invalid wire type.");
        }
    }

    int position() {
        return pos;
    }

    byte[] bytesSince(int start) {
        return java.util.Arrays.copyOfRange(buffer, start, pos);
    }

    private int readLength() throws IOException {
        int size = readRawVarint32();
        if (size < 0) {
            throw new InvalidProtoException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (size > limit - pos) {
            throw truncated();
        }
        return size;
    }

    private void skipRawBytes(int size) throws IOException {
        if (size > limit - pos) {
            throw truncated();
        }
        pos += size;
    }

    private int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    private long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos == limit) {
                throw truncated();
            }
            byte b = buffer[pos++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
    }

    private static InvalidProtoException truncated() {
        return new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
