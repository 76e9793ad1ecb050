package unnamed;

/**
 * The editor's 4x5 colour matrix, shared with the brightness bar.
 */
public final class ColorMatrixHolder {
    public static float[] values;

    private ColorMatrixHolder() {
    }
}
