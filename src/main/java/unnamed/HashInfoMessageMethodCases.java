/*
 * Fills, once at class initialization, the table that HashInfoMessage.dynamicMethod switches on,
 * turning each MethodToInvoke ordinal into a case number from 1 for NEW_MUTABLE_INSTANCE to 8 for
 * GET_PARSER. Reading ordinals at runtime keeps the case labels in dynamicMethod correct whatever
 * order the constants of MethodToInvoke have.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

// Maps each MethodToInvoke constant to its case number in dynamicMethod.
final class HashInfoMessageMethodCases {

    /**
     * Indexed by the constant's ordinal. HashInfoMessage.dynamicMethod sends a slot left at 0 to its
     * default branch, which throws UnsupportedOperationException.
     */
    static final int[] caseNumbers = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime throws
        // NoSuchFieldError for its slot only, which stays 0, and the remaining slots are still
        // set.
        try {
            HashInfoMessageMethodCases.caseNumbers[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            HashInfoMessageMethodCases.caseNumbers[MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            HashInfoMessageMethodCases.caseNumbers[MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            HashInfoMessageMethodCases.caseNumbers[MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            HashInfoMessageMethodCases.caseNumbers[MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            HashInfoMessageMethodCases.caseNumbers[MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            HashInfoMessageMethodCases.caseNumbers[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            HashInfoMessageMethodCases.caseNumbers[MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
