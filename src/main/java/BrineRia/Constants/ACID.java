/*
 * Int codes 0xE0 to 0xE3 for four named variants, with 0xFF as UNKNOWN.
 */
package BrineRia.Constants;

public class ACID
{
	public static final int APACS = 0xE0;
	public static final int NEN = 0xE1;
	public static final int GS1 = 0xE2;
	public static final int APACSX = 0xE3;
	public static final int UNKNOWN = 0xFF;
}
