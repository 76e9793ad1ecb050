package unnamed;

/**
 * The operations of GeneratedMessageLite.dynamicMethod, counted from 1.
 */
final class MethodToInvoke {
    static final int NEW_INSTANCE = 1;
    static final int IS_INITIALIZED = 2;
    static final int MAKE_IMMUTABLE = 3;
    static final int NEW_BUILDER = 4;
    static final int VISIT = 5;
    static final int MERGE_FROM_STREAM = 6;
    static final int GET_DEFAULT_INSTANCE = 7;
    static final int GET_PARSER = 8;

    private MethodToInvoke() {
    }

    static int[] values() {
        return new int[]{NEW_INSTANCE, IS_INITIALIZED, MAKE_IMMUTABLE, NEW_BUILDER, VISIT, MERGE_FROM_STREAM,
                GET_DEFAULT_INSTANCE, GET_PARSER};
    }
}
