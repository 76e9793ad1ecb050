/*
 * Holds a protobuf-lite message that nests one HashDetails in field 1 and carries an int32 in
 * field 2, serialized by hand, with the other library operations routed through dynamicMethod by
 * way of HashInfoMessageMethodCases. parseFrom hands a ByteString to the library, which fills a
 * mutable instance through case 6. The nested message stays null until read, while getInfo
 * substitutes the HashDetails default instance. Readers therefore never see null, yet writeTo can
 * still tell an absent field from an empty one. The shared DEFAULT_INSTANCE is frozen in the
 * static block and seeds the Builder and parser.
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

public final class HashInfoMessage extends GeneratedMessageLite<HashInfoMessage, HashInfoMessage.Builder> implements MessageLiteOrBuilder {

    private static final HashInfoMessage DEFAULT_INSTANCE;

    private static volatile Parser<HashInfoMessage> PARSER;

    /**
     * null means field 1 was never read; a present but empty HashDetails is a different state and
     * is still written.
     */
    private HashDetails info;

    private int version;

    public static final class Builder extends GeneratedMessageLite.Builder<HashInfoMessage, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(HashInfoMessage.DEFAULT_INSTANCE);
        }
    }

    private HashInfoMessage() {
    }

    /**
     * Parses a complete message; malformed or truncated bytes raise
     * InvalidProtocolBufferException.
     */
    public static HashInfoMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HashInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final HashDetails getInfo() {
        // An unset field reads as the shared HashDetails default, so this getter cannot tell unset
        // from empty.
        return this.info == null ? HashDetails.getDefaultInstance() : this.info;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        CodedInputStream input;
        ExtensionRegistryLite extensionRegistry;
        switch (HashInfoMessageMethodCases.caseNumbers[methodToInvoke.ordinal()]) {
            case 1:
                return new HashInfoMessage();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new Builder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                HashInfoMessage other = (HashInfoMessage) arg1;
                // visitMessage receives the raw fields, null included, so the visitor decides how
                // an absent side combines with the other; version uses != 0 as its presence test.
                this.info = visitor.visitMessage(this.info, other.info);
                this.version = visitor.visitInt(this.version != 0, this.version, other.version != 0, other.version);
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
                            // Tag 10 is field 1 length-delimited (1 << 3 | 2).
                            case 10:
                                // If info already holds a value it is copied into a builder first,
                                // so a repeated occurrence merges into it instead of replacing it.
                                HashDetails.Builder builder = this.info != null ? (HashDetails.Builder) this.info.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null) : null;
                                if (builder != null) {
                                    builder.mergeFrom(this.info);
                                }
                                // Reads this occurrence as a standalone HashDetails, passing on
                                // the same registry.
                                this.info = input.readMessage(HashDetails.getDefaultInstance().getParserForType(), extensionRegistry);
                                // Example: a first occurrence setting version 1 and a second
                                // setting only algorithm yield both fields, since the second is
                                // merged over a copy of the first.
                                if (builder != null) {
                                    builder.mergeFrom(this.info);
                                    this.info = builder.build();
                                    break;
                                }
                                break;
                            // Tag 16 is field 2 as a varint; when it repeats, the last value wins.
                            case 16:
                                this.version = input.readInt32();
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
                // A finished read falls through to here; the caller's data is in this instance,
                // not in DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            case 8:
                // PARSER is volatile and checked again under the lock, so only one parser is ever
                // assigned.
                if (PARSER == null) {
                    synchronized (HashInfoMessage.class) {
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
        // Runs at class initialization, before any Builder, which is built over DEFAULT_INSTANCE,
        // can be made.
        DEFAULT_INSTANCE = new HashInfoMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written whenever the reference is non-null, even for an empty HashDetails,
        // which costs 2 bytes: tag 10 and length 0.
        if (this.info != null) {
            output.writeMessage(1, this.info);
        }
        if (this.version != 0) {
            output.writeInt32(2, this.version);
        }
        this.unknownFields.writeTo(output);
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public final int getSerializedSize() {
        // The cached value is reused once set, so fields must not change after the first call.
        // Example: a nested HashDetails of 2 bytes adds 1 tag byte, 1 length byte and 2 content
        // bytes, 4 in all.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.info != null) {
            size = CodedOutputStream.computeMessageSize(1, this.info);
        }
        if (this.version != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.version);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }
}
