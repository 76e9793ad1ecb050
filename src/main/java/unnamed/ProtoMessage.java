package unnamed;

/**
 * The type that ProtoMessageFactory stands for.
 */
interface ProtoMessage {
}
