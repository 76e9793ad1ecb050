package unnamed;

/**
 * The parser of a message type, made from its default instance.
 */
final class DefaultInstanceParser<M extends GeneratedMessageLite<M, ?>> implements Parser<M> {
    private final M defaultInstance;

    DefaultInstanceParser(M defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public M parseFrom(ByteString data) throws InvalidProtoException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }
}
