package BrineRia.Tools;

import java.lang.reflect.Array;

/**
 * Reads and writes numbers in byte buffers shared with the native layer and the device board.
 */
public class MemoryMap
{
	/**
	 * Writes value as four bytes, low byte first, as a native struct holds it.
	 */
	public static void putIntToByteArray(byte[] buf, int offset, int value)
	{
		for (int i = 0; i < 4; i++)
			buf[offset + i] = (byte) (value >> (8 * i));
	}
	
	/**
	 * Reads four bytes, low byte first.
	 */
	public static int getIntFromByteArray(byte[] buf, int offset)
	{
		int value = 0;
		for (int i = 0; i < 4; i++)
			value |= (buf[offset + i] & 0xFF) << (8 * i);
		return value;
	}
	
	/**
	 * Reads two bytes, high byte first when bigEndian is true.
	 */
	public static short getShortFromByteArray(byte[] buf, int offset, boolean bigEndian)
	{
		int hi = bigEndian ? buf[offset] : buf[offset + 1];
		int lo = bigEndian ? buf[offset + 1] : buf[offset];
		return (short) (((hi & 0xFF) << 8) | (lo & 0xFF));
	}
	
	/**
	 * A new array of the same element type and the new length, holding as much of the old one as
	 * fits.
	 */
	public static Object resizeArray(Object oldArray, int newSize)
	{
		Object newArray = Array.newInstance(oldArray.getClass().getComponentType(), newSize);
		System.arraycopy(oldArray, 0, newArray, 0, Math.min(Array.getLength(oldArray), newSize));
		return newArray;
	}
}
