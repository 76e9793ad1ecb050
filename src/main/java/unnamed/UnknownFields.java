package unnamed;

import java.io.IOException;

/**
 * The fields of a message that its class does not know, kept as read (tag and value) and written
 * back after the known fields.
 */
final class UnknownFields {
    private final CodedOutputStream bytes = new CodedOutputStream();
    private boolean immutable;

    /** Reads the field with this tag into the set; false for an end-group tag. */
    boolean mergeFieldFrom(int tag, CodedInputStream input) throws IOException {
        checkMutable();
        int start = input.position();
        if (!input.skipField(tag)) {
            return false;
        }
        // A tag is an unsigned 32-bit varint.
        bytes.writeVarint(tag & 0xFFFFFFFFL);
        bytes.writeRaw(input.bytesSince(start));
        return true;
    }

    void mergeFrom(UnknownFields other) {
        checkMutable();
        bytes.writeRaw(other.bytes.toByteArray());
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

    private void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
