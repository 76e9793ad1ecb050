package unnamed;

/**
 * One pass of a bitsliced circuit over its CipherState.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
