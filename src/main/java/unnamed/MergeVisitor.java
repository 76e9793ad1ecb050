package unnamed;

/**
 * The merge rules: a field set in the other message replaces this one's, a field absent there
 * keeps this one's, and two messages present on both sides are merged field by field.
 */
final class MergeVisitor {
    static final MergeVisitor INSTANCE = new MergeVisitor();

    private MergeVisitor() {
    }

    int visitInt(boolean hasMine, int mine, boolean hasOther, int other) {
        return hasOther ? other : mine;
    }

    ByteString visitByteString(boolean hasMine, ByteString mine, boolean hasOther, ByteString other) {
        return hasOther ? other : mine;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    <T extends GeneratedMessageLite<T, ?>> T visitMessage(T mine, T other) {
        if (mine == null || other == null) {
            return mine != null ? mine : other;
        }
        AbstractMessageBuilder builder = (AbstractMessageBuilder) mine.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.mergeFrom(mine);
        builder.mergeFrom(other);
        return (T) builder.build();
    }
}
