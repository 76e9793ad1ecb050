package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The fields of a message that its class does not know, kept as read (tag and value) and written
 * back after the known fields.
 */
final class UnknownFields {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private boolean immutable;

    /** Reads the field with this tag into the set; false for an end-group tag. */
    boolean mergeFieldFrom(int tag, CodedInputStream input) throws IOException {
        checkMutable();
        int start = input.position();
        if (!input.skipField(tag)) {
            return false;
        }
        writeVarint(tag);
        byte[] value = input.bytesSince(start);
        bytes.write(value, 0, value.length);
        return true;
    }

    void mergeFrom(UnknownFields other) {
        checkMutable();
        byte[] value = other.bytes.toByteArray();
        bytes.write(value, 0, value.length);
    }

    void makeImmutable() {
        immutable = true;
    }

    void writeTo(CodedOutputStream output) {
        output.writeRaw(bytes.toByteArray());
    }

    int getSerializedSize() {
        return bytes.size();
    }

    private void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            bytes.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        bytes.write(value);
    }

    private void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
