package unnamed;

// Maps each MethodToInvoke constant to its case number in dynamicMethod.
final class MethodToInvokeOrdinals3 {

    /**
     * Indexed by constant minus one. HashRecord.dynamicMethod sends a slot left at 0 to its
     * default branch, which throws UnsupportedOperationException.
     */
    static final int[] caseNumbers = new int[MethodToInvoke.values().length];

    static {
        // Each store has its own guard, so a missing constant leaves only its own slot at 0.
        try {
            MethodToInvokeOrdinals3.caseNumbers[MethodToInvoke.NEW_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals3.caseNumbers[MethodToInvoke.IS_INITIALIZED - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals3.caseNumbers[MethodToInvoke.MAKE_IMMUTABLE - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals3.caseNumbers[MethodToInvoke.NEW_BUILDER - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals3.caseNumbers[MethodToInvoke.VISIT - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals3.caseNumbers[MethodToInvoke.MERGE_FROM_STREAM - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals3.caseNumbers[MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals3.caseNumbers[MethodToInvoke.GET_PARSER - 1] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
