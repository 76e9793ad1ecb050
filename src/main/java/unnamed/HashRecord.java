/*
 * Holds a protobuf-lite message of three fields, an int32 count, a nested HashDetails in hash and
 * a byte string signature. newBuilder returns a Builder whose setters copy on write and then call
 * the private setters on the builder's instance; those setters reject null for hash and signature.
 * Parsing runs from parseFrom through dynamicMethod case 6, which HashRecordMethodCases selects,
 * and writeTo and getSerializedSize turn the same fields back into bytes. An unset hash is stored
 * as null and an unset signature as ByteString.EMPTY, and both are left out on write.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class HashRecord extends GeneratedMessageLite<HashRecord, HashRecord.Builder> implements MessageLiteOrBuilder {

    private static final HashRecord DEFAULT_INSTANCE;

    private static volatile Parser<HashRecord> PARSER;

    /**
     * Zero counts as unset: it is neither written nor reported as present to a visitor.
     */
    private int count;

    private HashDetails hash;

    /**
     * The visitor tests presence by identity with this shared constant, so another empty
     * ByteString counts as set there, while writeTo still skips it.
     */
    private ByteString signature = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<HashRecord, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(HashRecord.DEFAULT_INSTANCE);
        }

        public final Builder setCount(int value) {
            // copyOnWrite must come first: it gives the builder its own mutable instance, so a
            // message already returned by build is not altered.
            copyOnWrite();
            this.instance.setCount(value);
            return this;
        }

        public final Builder setHash(HashDetails value) {
            // A null value throws NullPointerException from the private setter, after copyOnWrite
            // has already run.
            copyOnWrite();
            this.instance.setHash(value);
            return this;
        }

        public final Builder setSignature(ByteString value) {
            // An empty ByteString is accepted but is not written.
            copyOnWrite();
            this.instance.setSignature(value);
            return this;
        }
    }

    private HashRecord() {
    }

    public static HashRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Parses a complete message; malformed or truncated bytes raise
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private final void setCount(int value) {
        // Any int is accepted; a negative count is still written, taking 10 bytes as an int32
        // varint.
        this.count = value;
    }

    private final void setHash(HashDetails value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hash = value;
    }

    private final void setSignature(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.signature = value;
    }

    public static Builder newBuilder() {
        // Gets a fresh builder through the NEW_BUILDER case; merging the default instance into it
        // leaves every field at its default.
        Builder builder = (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.mergeFrom(DEFAULT_INSTANCE);
        return builder;
    }

    public final HashDetails getHash() {
        // Never returns null: an unset hash reads as the shared HashDetails default.
        return this.hash == null ? HashDetails.getDefaultInstance() : this.hash;
    }

    public static HashRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return this.count;
    }

    public final ByteString getSignature() {
        return this.signature;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        CodedInputStream input;
        ExtensionRegistryLite extensionRegistry;
        switch (HashRecordMethodCases.caseNumbers[methodToInvoke.ordinal()]) {
            case 1:
                return new HashRecord();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new Builder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                HashRecord other = (HashRecord) arg1;
                // Presence is value != 0 for count and identity with ByteString.EMPTY for
                // signature; hash goes to visitMessage as a possibly null reference.
                this.count = visitor.visitInt(this.count != 0, this.count, other.count != 0, other.count);
                this.hash = visitor.visitMessage(this.hash, other.hash);
                this.signature = visitor.visitByteString(this.signature != ByteString.EMPTY, this.signature, other.signature != ByteString.EMPTY, other.signature);
                return this;
            case 6:
                boolean done = false;
                input = (CodedInputStream) arg0;
                extensionRegistry = (ExtensionRegistryLite) arg1;
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                while (!done) {
                    try {
                        int readTag = input.readTag();
                        switch (readTag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint; a repeat overwrites.
                            case 8:
                                this.count = input.readInt32();
                                break;
                            case 18:
                                // Tag 18 is field 2 length-delimited (2 << 3 | 2); an earlier hash
                                // is copied into a builder so a repeated occurrence merges over it
                                // rather than replacing it.
                                HashDetails.Builder builder = this.hash != null ? (HashDetails.Builder) this.hash.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null) : null;
                                if (builder != null) {
                                    builder.mergeFrom(this.hash);
                                }
                                this.hash = input.readMessage(HashDetails.getDefaultInstance().getParserForType(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.hash);
                                    this.hash = builder.build();
                                    break;
                                }
                                break;
                            case 26:
                                // Tag 26 is field 3 length-delimited; a repeat replaces the bytes
                                // rather than appending to them.
                                this.signature = input.readBytes();
                                break;
                            default:
                                if (!parseUnknownField(readTag, input)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message goes with the exception through
                        // setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
            case 7:
                // A finished read falls through to here; the parsed fields are in this instance,
                // not in DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            case 8:
                // Double-checked lazy creation under the class lock; the volatile field lets only
                // one parser be assigned.
                if (PARSER == null) {
                    synchronized (HashRecord.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Must run before newBuilder or any Builder is used, since both rely on DEFAULT_INSTANCE;
        // makeImmutable freezes it.
        DEFAULT_INSTANCE = new HashRecord();
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in field-number order and only when not at their default. Example: count
        // 5, no hash and a 4-byte signature give tag 8, value 5, tag 26, length 4 and the 4 bytes,
        // 8 bytes in all.
        if (this.count != 0) {
            output.writeInt32(1, this.count);
        }
        if (this.hash != null) {
            output.writeMessage(2, this.hash);
        }
        if (!this.signature.isEmpty()) {
            output.writeBytes(3, this.signature);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Must mirror writeTo: for that example computeInt32Size gives 2 and computeBytesSize
        // gives 6, 8 in all. The cached result is reused, so fields must not change after the
        // first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.count != 0) {
            size = CodedOutputStream.computeInt32Size(1, this.count);
        }
        if (this.hash != null) {
            size += CodedOutputStream.computeMessageSize(2, this.hash);
        }
        if (!this.signature.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, this.signature);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }
}
