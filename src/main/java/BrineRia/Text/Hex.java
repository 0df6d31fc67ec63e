package BrineRia.Text;

/**
 * Conversions between hex text, bytes and 16-bit words. Words are built high byte first.
 */
public class Hex
{
	/**
	 * Two hex digits a byte. An odd number of digits is read as if a '0' led it.
	 */
	public static byte[] ToBytes(String str)
	{
		if (str.length() % 2 != 0) str = "0" + str;
		byte[] bytes = new byte[str.length() / 2];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = (byte) Integer.parseInt(str.substring(2 * i, 2 * i + 2), 16);
		return bytes;
	}
	
	/**
	 * An odd byte count leaves the low byte of the last word at zero.
	 */
	public static char[] ToCharArray(byte[] bytes)
	{
		char[] words = new char[(bytes.length + 1) / 2];
		for (int i = 0; i < bytes.length; i++)
			words[i / 2] |= (char) ((bytes[i] & 0xFF) << ((i % 2 == 0) ? 8 : 0));
		return words;
	}
	
	public static char[] ToCharArray(String str)
	{
		return ToCharArray(ToBytes(str));
	}
	
	/**
	 * One word from up to four hex digits; the empty string gives 0.
	 */
	public static char ToChar(String str)
	{
		if (str.length() == 0) return 0;
		return (char) Integer.parseInt(str, 16);
	}
	
	/**
	 * Four upper-case hex digits a word; null gives "".
	 */
	public static String ToString(char[] words)
	{
		StringBuilder sb = new StringBuilder();
		if (words != null)
			for (char w : words) sb.append(String.format("%04X", (int) w));
		return sb.toString();
	}
	
	/**
	 * Two upper-case hex digits a byte; null gives "".
	 */
	public static String ToString(byte[] bytes)
	{
		StringBuilder sb = new StringBuilder();
		if (bytes != null)
			for (byte b : bytes) sb.append(String.format("%02X", b & 0xFF));
		return sb.toString();
	}
	
	/**
	 * Pads str with c up to length, on the left when left is true; a longer str is returned as is.
	 */
	public static String paddingString(String str, int length, char c, boolean left)
	{
		StringBuilder sb = new StringBuilder(str);
		while (sb.length() < length)
		{
			if (left) sb.insert(0, c); else sb.append(c);
		}
		return sb.toString();
	}
}
