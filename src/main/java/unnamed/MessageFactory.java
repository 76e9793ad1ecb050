package unnamed;

/**
 * Binds a factory to the type that it stands for.
 */
interface MessageFactory<T> {
}
