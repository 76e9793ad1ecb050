package unnamed;

import java.io.IOException;

/**
 * The base of the messages. Each message answers the MethodToInvoke operations in dynamicMethod
 * and writes its own fields; this class keeps the unknown fields and the memoized size, and parses
 * and writes whole messages.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends AbstractMessageBuilder<M, B>> {

    protected UnknownFields unknownFields = new UnknownFields();

    /** -1 until getSerializedSize has computed it. */
    protected int memoizedSerializedSize = -1;

    protected abstract Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1);

    public abstract void writeTo(CodedOutputStream output) throws IOException;

    public abstract int getSerializedSize();

    /** Keeps a field that the message does not know; false for an end-group tag. */
    protected boolean parseUnknownField(int tag, CodedInputStream input) throws IOException {
        if ((tag & 7) == CodedInputStream.WIRETYPE_END_GROUP) {
            return false;
        }
        return unknownFields.mergeFieldFrom(tag, input);
    }

    final void makeImmutable() {
        dynamicMethod(MethodToInvoke.MAKE_IMMUTABLE, null, null);
        unknownFields.makeImmutable();
    }

    public final byte[] toByteArray() {
        CodedOutputStream output = new CodedOutputStream();
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return output.toByteArray();
    }

    /** Parses a whole message of the default instance's type from the data. */
    @SuppressWarnings("unchecked")
    static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data) throws InvalidProtoException {
        T message = (T) defaultInstance.dynamicMethod(MethodToInvoke.NEW_INSTANCE, null, null);
        CodedInputStream input = CodedInputStream.newInstance(data.toByteArray());
        try {
            message.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, input, ExtensionRegistryLite.getEmptyRegistry());
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtoException) {
                throw (InvalidProtoException) e.getCause();
            }
            throw e;
        }
        input.checkEndReached();
        message.makeImmutable();
        return message;
    }
}
