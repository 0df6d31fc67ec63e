/*
 * Int codes CONTINUOUS 0 and NONCONTINUOUS 1, with 65535 as UNKNOWN.
 */
package BrineRia.Constants;

public class RadioOperationMode
{
	public static final int CONTINUOUS = 0;
	public static final int NONCONTINUOUS = 1;
	public static final int UNKNOWN = 65535;
}
