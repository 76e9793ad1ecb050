/*
 * A protobuf-lite message with no declared fields, run by the lite runtime through dynamicMethod.
 * Header2MethodCases turns each MethodToInvoke into a case number. Parsing keeps every field it
 * reads as unknown fields, and writeTo and getSerializedSize write and measure only those. The
 * static block builds and freezes DEFAULT_INSTANCE, and the parser is made from it on first
 * request.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * The header in MessageWithPayload's field 3. It declares no fields of its own, so everything
 * that it reads is kept as unknown fields and written back.
 */
public final class Header2 extends GeneratedMessageLite<Header2, Header2.Builder> implements MessageLiteOrBuilder {

    private static final Header2 DEFAULT_INSTANCE;

    /**
     * Volatile so that the double-checked creation in case 8 hands other threads a fully built
     * parser.
     */
    private static volatile Parser<Header2> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<Header2, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(Header2.DEFAULT_INSTANCE);
        }
    }

    private Header2() {
    }

    public static Header2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // A slot left at 0 by Header2MethodCases falls to default and throws
        // UnsupportedOperationException.
        switch (Header2MethodCases.caseNumbers[methodToInvoke.ordinal()]) {
            case 1:
                return new Header2();
            // Returning a non-null value tells the lite runtime that the message is initialized;
            // with no required fields there is nothing to check.
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new Builder();
            case 5:
                // No known fields to merge; the builder merges the unknown fields.
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                // arg1 must be non-null even though this loop never reads it.
                if (arg1 == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of input, and parseUnknownField returns false at an
                        // end-group tag; either one ends the loop.
                        if (tag == 0 || !parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are wrapped the same way, so both paths carry this
                        // partly read message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
            case 7:
                // After a merge falls through, the result is DEFAULT_INSTANCE; the data that was
                // read stays in this instance.
                return DEFAULT_INSTANCE;
            case 8:
                if (PARSER == null) {
                    synchronized (Header2.class) {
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
        DEFAULT_INSTANCE = new Header2();
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed. For example, 12 bytes of unknown fields are measured once,
        // and later calls return the cached 12.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }
}
