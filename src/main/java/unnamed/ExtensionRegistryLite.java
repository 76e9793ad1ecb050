package unnamed;

/**
 * The extension registry of a parse. These messages have no extensions, so it is always empty.
 */
final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    private ExtensionRegistryLite() {
    }

    static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
