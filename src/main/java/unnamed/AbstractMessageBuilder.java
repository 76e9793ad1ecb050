package unnamed;

/**
 * Builds a message on a mutable instance. After build() the instance is frozen, and the next
 * change works on a copy.
 */
public abstract class AbstractMessageBuilder<M extends GeneratedMessageLite<M, B>, B extends AbstractMessageBuilder<M, B>> {

    protected M instance;
    private boolean isBuilt;

    @SuppressWarnings("unchecked")
    protected AbstractMessageBuilder(M defaultInstance) {
        this.instance = (M) defaultInstance.dynamicMethod(MethodToInvoke.NEW_INSTANCE, null, null);
    }

    @SuppressWarnings("unchecked")
    protected final void ensureMutable() {
        if (isBuilt) {
            M copy = (M) instance.dynamicMethod(MethodToInvoke.NEW_INSTANCE, null, null);
            merge(copy, instance);
            instance = copy;
            isBuilt = false;
        }
    }

    /** Merges the other message's set fields and unknown fields into this one. */
    @SuppressWarnings("unchecked")
    public final B mergeFrom(M other) {
        ensureMutable();
        merge(instance, other);
        return (B) this;
    }

    public final M build() {
        if (!isBuilt) {
            instance.makeImmutable();
            isBuilt = true;
        }
        return instance;
    }

    private static <M extends GeneratedMessageLite<M, ?>> void merge(M target, M other) {
        target.dynamicMethod(MethodToInvoke.VISIT, MergeVisitor.INSTANCE, other);
        target.unknownFields.mergeFrom(other.unknownFields);
    }
}
