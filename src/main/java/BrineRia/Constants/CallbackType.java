/*
 * Int codes 0 to 2 for callback kinds, with 3 as UNKNOWN. The numbering differs from Operation,
 * where TAG_RANGING is 1.
 */
package BrineRia.Constants;

public class CallbackType
{
	public static final int TAG_INVENTORY = 0;
	public static final int TAG_SEARCHING = 1;
	public static final int TAG_RANGING = 2;
	public static final int UNKNOWN = 3;
}
