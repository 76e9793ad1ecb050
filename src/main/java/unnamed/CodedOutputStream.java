package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Writes protobuf's wire format, and computes the sizes that the messages memoize. A negative
 * int32 is written as a ten-byte varint.
 */
final class CodedOutputStream {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, CodedInputStream.WIRETYPE_VARINT);
        writeVarint(value);
    }

    void writeEnum(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, CodedInputStream.WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = value.toByteArray();
        writeVarint(bytes.length);
        writeRaw(bytes);
    }

    void writeMessage(int fieldNumber, GeneratedMessageLite<?, ?> value) throws IOException {
        writeTag(fieldNumber, CodedInputStream.WIRETYPE_LENGTH_DELIMITED);
        writeVarint(value.getSerializedSize());
        value.writeTo(this);
    }

    void writeRaw(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    byte[] toByteArray() {
        return out.toByteArray();
    }

    int size() {
        return out.size();
    }

    private void writeTag(int fieldNumber, int wireType) {
        writeVarint(fieldNumber << 3 | wireType);
    }

    /** An int is sign-extended, so a negative one takes ten bytes. */
    void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeVarintSize(value);
    }

    static int computeEnumSize(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeVarintSize(value.size()) + value.size();
    }

    static int computeMessageSize(int fieldNumber, GeneratedMessageLite<?, ?> value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeVarintSize(size) + size;
    }

    private static int computeTagSize(int fieldNumber) {
        return computeVarintSize(fieldNumber << 3);
    }

    private static int computeVarintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
