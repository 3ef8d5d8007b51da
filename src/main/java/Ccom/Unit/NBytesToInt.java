/*
 * Static helpers that build little-endian integers from separate bytes, convert a long to and from
 * eight big-endian bytes, print a byte as two upper-case hex digits, and set, clear, flip or test
 * single bits. The integer builders also store each result in the static fields US, U32 or I32.
 * The long conversions reuse one static ByteBuffer, so every caller shares that state.
 */
package Ccom.Unit;

import java.nio.ByteBuffer;

public  class NBytesToInt {
	static int US, U32, I32;
	private static ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES);
	public NBytesToInt(){
            US=0;U32=0;I32=0;
	}

	public static byte[] longToBytes(long x) {
	    // The returned array is the buffer's own backing array, so the next call overwrites it.
	    buffer.putLong(0, x);
	    return buffer.array();
	}

	public static long bytesToLong(byte[] bytes) {
	    buffer.clear();
	    buffer.put(bytes, 0, bytes.length);
	    buffer.flip();//need flip 
	    return buffer.getLong();
	}

	public static int getUS(byte firstByte, byte secondByte){
	  int firstByteI = (0xff & firstByte);
	  int secondByteI = (0xff & secondByte);
	  // firstByte is the low byte, so 0x34, 0x12 give 0x1234, which is 4660.
	  US = ( (secondByteI << 8) | firstByteI);
	  return US;
	}
        public static int getI16(int firstByte, int secondByte){
          int firstByteI = (0xff & firstByte);
          // The high byte is not masked, so it keeps its sign: (0x34, -2) gives -512 | 0x34 =
          // -460, which is 0xFE34 read as signed.
          int secondByteI = secondByte;
          US = ( (secondByteI << 8) | firstByteI);    
          return US;
    	    }
        public static int getSI(int firstByte, int secondByte){
          int firstByteI = (0xff & firstByte);
          int secondByteI = secondByte;
          US = ( (secondByteI << 8) | firstByteI);
          // For example, 0xFFFF, which is 65535, becomes -1.
          if(US>32768)US=US-65536;
          return US;
    	}

	public static int getI32(byte firstByte, byte secondByte, byte thirdByte, byte fourthByte){
		  int firstByteI = (0xff & firstByte);
		  int secondByteI = (0xff & secondByte);
		  int thirdByteI = (0xff & thirdByte);
		  int fourthByteI = (0xff & fourthByte);
		   
		  I32 = firstByteI | (secondByteI << 8) | (thirdByteI << 16) | (fourthByteI << 24);
		  if(I32>32768)I32=I32-65536;
		  return I32;
	}
	
	public static int getU32(byte firstByte, byte secondByte, byte thirdByte, byte fourthByte){
		  int firstByteI = (0xff & firstByte);
		  int secondByteI = (0xff & secondByte);
		  int thirdByteI = (0xff & thirdByte);
		  int fourthByteI = (0xff & fourthByte);
		   
		  U32 = firstByteI | (secondByteI << 8) | (thirdByteI << 16) | (fourthByteI << 24);
		  return U32;
	}
	
	public static String toHexString(byte b) {
		  // Byte -1 gives 127 + 128 = 255, printed as FF.
		  int value = (b & 0x7F) + (b < 0 ? 128 : 0);
		  String ret = (value < 16 ? "0" : "");
		  ret += Integer.toHexString(value).toUpperCase();
		  return ret;
	}
	
	/**
	 * Java uses only the low five bits of a shift count, so pos 33 addresses bit 1 in these bit
	 * helpers.
	 */
	static int setBit(int n, int pos){
		   return n | (1 << pos);
	}
	static int clearBit(int n, int pos){
		  return n & ~(1 << pos);
	}
	static int flipBit(int n, int pos){
		  return n ^ (1 << pos);
	}
	static boolean testBit(int n, int pos){
		  int mask = (1 << pos);
		  return (n & mask) == mask;
	}
}
