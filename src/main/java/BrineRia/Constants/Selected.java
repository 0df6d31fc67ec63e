/*
 * Int codes ALL 0, OFF 2 and ON 3, with 1 unused and 65535 as UNKNOWN, plus conversion to and from
 * names. ToString maps any other value, including 1, to "UNKNOWN".
 */
package BrineRia.Constants;

public class Selected
{
	public final static int ALL = 0;
	public final static int OFF = 2;
	public final static int ON = 3;
	public final static int UNKNOWN = 65535;

	public static String ToString(int n)
	{
		switch (n)
		{
		case ALL:
			return "ALL";
		case OFF:
			return "OFF";
		case ON:
			return "ON";
		default:
			return "UNKNOWN";
		}
	}

	/**
	 * Matching is exact and case-sensitive; a null name throws NullPointerException from the first
	 * equals call.
	 */
	public static int ToInt(String s)
	{
		if (s.equals("ALL"))
		{
			return ALL;
		} else if (s.equals("OFF"))
		{
			return OFF;
		} else if (s.equals("ON"))
		{
			return ON;
		} else
		{
			return UNKNOWN;
		}
	}
}
