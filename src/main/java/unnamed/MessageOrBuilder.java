package unnamed;

/**
 * Marks the messages and their builders.
 */
interface MessageOrBuilder {
}
