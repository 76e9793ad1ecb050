/*
 * Implements MessageFactory for ProtoMessage without declaring any members of its own.
 */
package unnamed;

final class ProtoMessageFactory implements MessageFactory<ProtoMessage> {
}
