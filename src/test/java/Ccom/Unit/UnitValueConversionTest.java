package Ccom.Unit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Conversions between the controller's register values and the values shown on labels. */
public class UnitValueConversionTest {

    @Test
    public void eqAndGainValuesRoundTrip() {
        // Gain labels are tenths of the register value: -45 ↔ -4.5. Q uses thousandths: 1414 →
        // 1.414, 0.707 → 707.
        assertEquals(-4.5, new EQgain().convertToLabel(-45));
        assertEquals(-45, new EQgain().convertFromLabel(-4.5));
        assertEquals(1234, new EQfrequency().covertFromLabel(1234.0));
        assertEquals(1.414, new EQq().covertToLabel(1414));
        assertEquals(707, new EQq().covertFromLabel(0.707));
        assertEquals(-12.5, new IOgain().covertToLabel(-125));
        assertEquals(60, new IOgain().covertFromLabel(6.0));
    }

    @Test
    public void bytesFromTheWireAreLittleEndian() {
        // Low byte first: 0x34, 0x12 gives 0x1234. As signed 16 bits, 0xfe, 0xff is -2.
        assertEquals(0x1234, NBytesToInt.getUS((byte) 0x34, (byte) 0x12));
        assertEquals(-2, NBytesToInt.getSI(0xfe, 0xff));
        assertEquals(0x01020304, NBytesToInt.getU32((byte) 4, (byte) 3, (byte) 2, (byte) 1));
        assertEquals("0A", NBytesToInt.toHexString((byte) 10));
    }
}
