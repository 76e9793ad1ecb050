/*
 * Checks the lite protobuf messages against hand-written wire bytes, starting with a record built
 * around a nested hash that is written and read back. Parsing is then tested for varint sizes,
 * merging of repeated nested fields, kept unknown fields, enum values with no name, and refusal of
 * broken input. Messages are read through each type's own parser or through a static parseFrom
 * that takes a ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class ProtoMessagesTest {

    /**
     * Narrows each int to a byte so wire bytes can be written as hex; values above 0x7F wrap, so
     * 0xAC becomes -84.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    private static <T extends GeneratedMessageLite<T, ?>> T parse(T defaultInstance, byte[] data) throws InvalidProtocolBufferException {
        return defaultInstance.getParserForType().parseFrom(data);
    }

    @Test
    public void aBuiltHashRecordIsWrittenAndParsedBack() throws Exception {
        HashDetails details = parse(HashDetails.getDefaultInstance(), bytes(0x08, 0x03, 0x10, 0x07));
        HashRecord record = HashRecord.newBuilder()
                .setCount(5)
                .setHash(details)
                .setSignature(ByteString.copyFrom(bytes(1, 2, 3)))
                .build();
        byte[] written = record.toByteArray();
        // Tag 0x08 is field 1 varint 5, and 0x12 0x04 is field 2 with four bytes holding the
        // nested 08 03 10 07. Then 0x1A 0x03 is field 3 with the three signature bytes, 13 bytes
        // in all.
        assertArrayEquals(bytes(0x08, 0x05, 0x12, 0x04, 0x08, 0x03, 0x10, 0x07, 0x1A, 0x03, 1, 2, 3), written);
        assertEquals(written.length, record.getSerializedSize());

        HashRecord parsed = HashRecord.parseFrom(ByteString.copyFrom(written));
        assertEquals(5, parsed.getCount());
        assertEquals(7, parsed.getHash().getVersion());
        assertEquals(ByteString.copyFrom(bytes(1, 2, 3)), parsed.getSignature());
        assertArrayEquals(written, parsed.toByteArray());
    }

    @Test
    public void aNegativeCountTakesTenVarintBytes() throws Exception {
        HashRecord record = HashRecord.newBuilder().setCount(-1).build();
        // An int32 of -1 is sign-extended to 64 bits, so its varint takes ten bytes; with the
        // one-byte tag that is 11.
        assertEquals(11, record.getSerializedSize());
        assertEquals(-1, HashRecord.parseFrom(ByteString.copyFrom(record.toByteArray())).getCount());
    }

    @Test
    public void aBuilderChangesACopyAfterBuild() {
        // Setting a value after build must not reach the message already built, so the first one
        // keeps count 1.
        HashRecord.Builder builder = HashRecord.newBuilder().setCount(1);
        HashRecord first = builder.build();
        HashRecord second = builder.setCount(2).build();
        assertEquals(1, first.getCount());
        assertEquals(2, second.getCount());
    }

    @Test
    public void aHashInfoMessageIsParsedWithItsInfoAndVersion() throws Exception {
        HashInfoMessage message = HashInfoMessage.parseFrom(ByteString.copyFrom(
                bytes(0x0A, 0x04, 0x08, 0x03, 0x10, 0x07, 0x10, 0xAC, 0x02)));
        // The version bytes 0xAC 0x02 decode as 0x2C plus 2 times 128, which is 44 plus 256, so
        // 300.
        assertEquals(300, message.getVersion());
        assertEquals(7, message.getInfo().getVersion());
        // An unset nested field reads as the nested type's own default instance, the very same
        // object.
        assertSame(HashDetails.getDefaultInstance(), HashInfoMessage.getDefaultInstance().getInfo());
    }

    @Test
    public void aRepeatedNestedFieldIsMergedIntoTheOneReadBefore() throws Exception {
        HashInfoMessage message = HashInfoMessage.parseFrom(ByteString.copyFrom(
                bytes(0x0A, 0x04, 0x08, 0x03, 0x10, 0x05, 0x0A, 0x02, 0x10, 0x09, 0x0A, 0x00)));
        // The second occurrence sets the version; its absent algorithm and the empty third keep the rest.
        assertArrayEquals(bytes(0x08, 0x03, 0x10, 0x09), message.getInfo().toByteArray());
    }

    @Test
    public void unknownFieldsSurviveARoundTrip() throws Exception {
        byte[] record = bytes(0x08, 0x05,
                0x78, 0x2A,                         // field 15, varint
                0x82, 0x01, 0x02, 0x41, 0x42,       // field 16, bytes
                0x8D, 0x01, 1, 2, 3, 4,             // field 17, fixed32
                0x91, 0x01, 1, 2, 3, 4, 5, 6, 7, 8, // field 18, fixed64
                0x9B, 0x01, 0x08, 0x01, 0x9C, 0x01); // field 19, a group holding field 1
        // Every unknown field, the group included, is kept in the order read, so writing gives the
        // same bytes and the size counts them.
        HashRecord parsed = HashRecord.parseFrom(ByteString.copyFrom(record));
        assertEquals(5, parsed.getCount());
        assertArrayEquals(record, parsed.toByteArray());
        assertEquals(record.length, parsed.getSerializedSize());
    }

    @Test
    public void header2KeepsWhatItReadsAndMergesRepeatedHeaders() throws Exception {
        byte[] header = bytes(0x08, 0x01, 0x12, 0x01, 0x7A);
        // Field 1 varint 1 and field 2 holding the single byte 0x7A come back out unchanged.
        assertArrayEquals(header, parse(Header2.getDefaultInstance(), header).toByteArray());

        // The default instance is read from the static field through reflection.
        Field field = MessageWithPayload.class.getDeclaredField("DEFAULT_INSTANCE");
        field.setAccessible(true);
        MessageWithPayload defaultInstance = (MessageWithPayload) field.get(null);
        MessageWithPayload message = parse(defaultInstance,
                bytes(0x12, 0x02, 0xAA, 0xBB, 0x1A, 0x02, 0x08, 0x01, 0x1A, 0x02, 0x10, 0x02));
        // The two field-3 messages, 08 01 and 10 02, are merged into one, so the output holds a
        // single field 3 of length 4 carrying both.
        assertArrayEquals(bytes(0x12, 0x02, 0xAA, 0xBB, 0x1A, 0x04, 0x08, 0x01, 0x10, 0x02), message.toByteArray());
    }

    @Test
    public void truncatedOrMalformedInputIsRefused() {
        byte[][] inputs = {
                bytes(0x08),                    // varint cut off
                bytes(0x1A, 0x05, 0x01),        // bytes longer than the input
                bytes(0x12, 0x03, 0x08),        // nested message cut off
                bytes(0x00),                    // tag zero
                bytes(0x0F, 0x00),              // wire type 7
                bytes(0x1A, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F), // negative length
                bytes(0x0C),                    // end of a group that never started
                bytes(0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01), // varint of 11 bytes
        };
        // Each input must throw InvalidProtocolBufferException; fail throws an AssertionError that
        // the catch does not take, and any other exception also ends the test.
        for (byte[] input : inputs) {
            try {
                HashRecord.parseFrom(ByteString.copyFrom(input));
                fail("parsed " + java.util.Arrays.toString(input));
            } catch (InvalidProtocolBufferException expected) {
                // refused
            }
        }
    }

    @Test
    public void getAlgorithmNamesKnownNumbersAndKeepsUnknownOnes() throws Exception {
        assertSame(HashAlgorithm.UNKNOWN_HASH, HashDetails.getDefaultInstance().getAlgorithm());
        HashDetails unknown = parse(HashDetails.getDefaultInstance(), bytes(0x08, 0x03));
        // Field 1 value 3 has no named constant, so the getter gives UNRECOGNIZED. The number
        // itself is kept and written back, which also makes the size non-zero.
        assertSame(HashAlgorithm.UNRECOGNIZED, unknown.getAlgorithm());
        assertArrayEquals(bytes(0x08, 0x03), unknown.toByteArray());
        assertNotEquals(0, unknown.getSerializedSize());
    }
}
