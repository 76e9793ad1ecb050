/*
 * Implements MessageFactory for HashAlgorithm without declaring any members of its own.
 */
package unnamed;

final class HashAlgorithmFactory implements MessageFactory<HashAlgorithm> {
}
