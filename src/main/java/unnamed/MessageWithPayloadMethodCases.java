/*
 * Fills, once at class initialization, the table MessageWithPayload.dynamicMethod switches on,
 * turning each MethodToInvoke ordinal into one of the case numbers 1 to 8. Because the ordinals
 * are read at runtime, the case labels there stay correct whatever order the constants of
 * MethodToInvoke have.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

// Maps each MethodToInvoke constant to its case number in dynamicMethod.
final class MessageWithPayloadMethodCases {

    /**
     * Indexed by the constant's ordinal. MessageWithPayload.dynamicMethod sends a slot left at 0 to
     * its default branch, which throws UnsupportedOperationException.
     */
    static final int[] caseNumbers = new int[MethodToInvoke.values().length];

    static {
        // Every assignment has its own try, so a constant that MethodToInvoke lacks at runtime
        // throws NoSuchFieldError for its slot alone; that slot stays 0 and the following ones are
        // still filled.
        try {
            MessageWithPayloadMethodCases.caseNumbers[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MessageWithPayloadMethodCases.caseNumbers[MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MessageWithPayloadMethodCases.caseNumbers[MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MessageWithPayloadMethodCases.caseNumbers[MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MessageWithPayloadMethodCases.caseNumbers[MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MessageWithPayloadMethodCases.caseNumbers[MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MessageWithPayloadMethodCases.caseNumbers[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MessageWithPayloadMethodCases.caseNumbers[MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
