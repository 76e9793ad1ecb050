package unnamed;

/**
 * Parses a message from bytes.
 */
interface Parser<M> {
    M parseFrom(ByteString data) throws InvalidProtoException;
}
