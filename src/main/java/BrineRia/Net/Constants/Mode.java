/*
 * Integer codes for a networked device's operating mode; new DeviceInformation records start at
 * Unknown.
 */
package BrineRia.Net.Constants;

public class Mode
{
	public static final int Normal = 0;
	public static final int Bootloader = 1;
	public static final int Unknown = 2;
	public static final int USB = 3;
}
