/*
 * Int codes 1, 3 and 7, each with one more low bit set than the last (0b1, 0b11, 0b111), and 65535
 * as UNKNOWN.
 */
package BrineRia.Constants;

public class ResponseMode
{
	public static final int COMPACT = 1;
	public static final int NORMAL = 3;
	public static final int EXTENDED = 7;
	public static final int UNKNOWN = 65535;
}
