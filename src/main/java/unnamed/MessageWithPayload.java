/*
 * Holds a protobuf-lite message of a byte payload in field 2 and a nested Header2 in field 3, and
 * implements its parsing, writing, merging and sizing by hand. The library reaches each operation
 * through dynamicMethod, whose case numbers come from MessageWithPayloadMethodCases. Instances are
 * created only in the static block and by case 1; a parser made over DEFAULT_INSTANCE in case 8
 * fills such a fresh instance through case 6. The header stays null until read and is merged
 * across repeated occurrences, while a repeated payload replaces the one before it.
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

public final class MessageWithPayload extends GeneratedMessageLite<MessageWithPayload, MessageWithPayload.Builder> implements MessageLiteOrBuilder {

    private static final MessageWithPayload DEFAULT_INSTANCE;
    private static volatile Parser<MessageWithPayload> PARSER;
    /**
     * null until field 3 is read; writeTo tests the reference, so a present but empty Header2 is
     * still written.
     */
    private Header2 header;
    /**
     * The visitor tests this by identity with ByteString.EMPTY, while writeTo tests it with
     * isEmpty.
     */
    private ByteString payload = ByteString.EMPTY;

    private MessageWithPayload() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // A constant not mapped in MessageWithPayloadMethodCases reads as 0 and reaches the default
        // branch, which throws.
        switch (MessageWithPayloadMethodCases.caseNumbers[methodToInvoke.ordinal()]) {
            case 1:
                return new MessageWithPayload();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new Builder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                MessageWithPayload other = (MessageWithPayload) arg1;
                // Visits payload before header; payload presence is identity with
                // ByteString.EMPTY, and header goes to visitMessage as a possibly null reference.
                this.payload = visitor.visitByteString(this.payload != ByteString.EMPTY, this.payload, other.payload != ByteString.EMPTY, other.payload);
                this.header = visitor.visitMessage(this.header, other.header);
                return this;
            case 6:
                int tag;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Precondition: a registry must be passed, even an empty one; null fails before
                // any byte is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        // 18 is field 2 length-delimited (2 << 3 | 2) and 26 is field 3
                        // length-delimited (3 << 3 | 2); with no case for field 1, a tag such as 8
                        // or 10 goes to parseUnknownField.
                        tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 18:
                                // A repeated payload replaces the earlier bytes.
                                this.payload = input.readBytes();
                                break;
                            case 26:
                                Header2.Builder builder;
                                // An earlier header is copied into a builder so the incoming one
                                // merges over it field by field instead of replacing it.
                                if (this.header != null) {
                                    builder = (Header2.Builder) this.header.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
                                    builder.mergeFrom(this.header);
                                } else {
                                    builder = null;
                                }
                                // Parses this occurrence with the Header2 default instance's
                                // parser and the same registry; the result stands alone until the
                                // merge below.
                                this.header = input.readMessage(Header2.getDefaultInstance().getParserForType(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.header);
                                    this.header = builder.build();
                                    break;
                                }
                                break;
                            default:
                                // A true return means the field went to unknownFields; false, as
                                // for an end-group tag, ends the loop.
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message goes with the exception through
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
                // Checked again under the class lock; with PARSER volatile, only one parser is
                // ever assigned.
                if (PARSER == null) {
                    synchronized (MessageWithPayload.class) {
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
        // Runs at class initialization, before any Builder or parser can be built over
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new MessageWithPayload();
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order, each only when set. Example: a 3-byte payload
        // writes tag 18, length 3 and the bytes, 5 bytes in all.
        if (!this.payload.isEmpty()) {
            output.writeBytes(2, this.payload);
        }
        if (this.header != null) {
            output.writeMessage(3, this.header);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Mirrors writeTo; with that 3-byte payload and no header the result is 5 plus the unknown
        // fields. The value is cached, so fields must not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.payload.isEmpty()) {
            size = CodedOutputStream.computeBytesSize(2, this.payload);
        }
        if (this.header != null) {
            size += CodedOutputStream.computeMessageSize(3, this.header);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Declares only its constructor; touching DEFAULT_INSTANCE in it makes Java initialize
     * MessageWithPayload first, so the static block has already run.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MessageWithPayload, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MessageWithPayload.DEFAULT_INSTANCE);
        }
    }
}
