/*
 * Holds a protobuf-lite message with two scalar fields, an enum number in algorithm and an int32
 * in version, and implements its reading, writing, merging and sizing by hand. The library drives
 * every other operation through dynamicMethod, which looks up the requested MethodToInvoke in
 * HashDetailsMethodCases and runs the matching case. One immutable DEFAULT_INSTANCE, built in the
 * static block, seeds every Builder and the parser. A parse fills a fresh mutable instance through
 * case 6. writeTo and getSerializedSize must agree field by field, because HashInfoMessage and
 * HashRecord frame this message with that size when they nest it.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class HashDetails extends GeneratedMessageLite<HashDetails, HashDetails.Builder> implements MessageLiteOrBuilder {

    private static final HashDetails DEFAULT_INSTANCE;

    private static volatile Parser<HashDetails> PARSER;

    /**
     * Raw wire number of the enum, kept as an int so a number HashAlgorithm has no constant for
     * survives a parse and writeTo sends it back unchanged.
     */
    private int algorithm;

    private int version;

    public static final class Builder extends GeneratedMessageLite.Builder<HashDetails, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(HashDetails.DEFAULT_INSTANCE);
        }
    }

    private HashDetails() {
    }

    public static HashDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final HashAlgorithm getAlgorithm() {
        // forNumber yields null for a number with no constant, and that case becomes UNRECOGNIZED,
        // so callers never get null from this getter.
        HashAlgorithm value = HashAlgorithm.forNumber(this.algorithm);
        return value == null ? HashAlgorithm.UNRECOGNIZED : value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        CodedInputStream input;
        ExtensionRegistryLite extensionRegistry;
        // The case labels below must stay in step with the numbers HashDetailsMethodCases assigns,
        // or a request reaches the wrong branch.
        switch (HashDetailsMethodCases.caseNumbers[methodToInvoke.ordinal()]) {
            case 1:
                return new HashDetails();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new Builder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                HashDetails other = (HashDetails) arg1;
                // Presence is passed as value != 0, so a zero in either message counts as unset;
                // the visitor picks the result from these four arguments.
                this.algorithm = visitor.visitInt(this.algorithm != 0, this.algorithm, other.algorithm != 0, other.algorithm);
                this.version = visitor.visitInt(this.version != 0, this.version, other.version != 0, other.version);
                return this;
            case 6:
                boolean done = false;
                input = (CodedInputStream) arg0;
                extensionRegistry = (ExtensionRegistryLite) arg1;
                // Precondition: a registry must be passed, even an empty one; null fails here
                // before any byte is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3 plus the wire type: 8 is
                        // field 1 as a varint, 16 is field 2 as a varint, and 0 means the input
                        // ended.
                        int readTag = input.readTag();
                        switch (readTag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.algorithm = input.readEnum();
                                break;
                            case 16:
                                this.version = input.readInt32();
                                break;
                            default:
                                // Tags not matched above are kept in unknownFields, which writeTo
                                // sends out again; a false return, as for an end-group tag, ends
                                // the loop.
                                if (!parseUnknownField(readTag, input)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this lets the caller recover the fields read before the
                        // failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
            case 7:
                // A finished read falls through to here; the parsed data is in this instance, not
                // in the DEFAULT_INSTANCE returned.
                return DEFAULT_INSTANCE;
            case 8:
                // Double-checked lazy creation: PARSER is volatile, so a thread that sees it
                // non-null sees a built parser, and the lock lets only one assignment happen.
                if (PARSER == null) {
                    synchronized (HashDetails.class) {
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
        // Must run before any Builder or parser exists, since both are built over
        // DEFAULT_INSTANCE; makeImmutable freezes it so it can be shared.
        DEFAULT_INSTANCE = new HashDetails();
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their default are not written: algorithm when it equals UNKNOWN_HASH's number,
        // version when 0. Example: algorithm 2 and version 0 write only field 1, two bytes, tag 8
        // then 2.
        if (this.algorithm != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            output.writeEnum(1, this.algorithm);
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
        // -1 marks a size not yet computed; once set it is reused, so the fields must not change
        // after the first call. Example: version 300 adds 1 tag byte plus 2 varint bytes, 3 in
        // all.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.algorithm != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            size = CodedOutputStream.computeEnumSize(1, this.algorithm);
        }
        if (this.version != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.version);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }
}
