/*
 * Event object carrying two int mode values, GPI0IntMode and GPI1IntMode, and the InetAddress they
 * came from. Every field is public and mutable, and is stored as given without any check.
 */
package BrineRia.Command.Events;

import java.net.InetAddress;
import java.util.EventObject;

public class GPIIntModeInfoEventArgs extends EventObject
{
	public int GPI0IntMode;
	public int GPI1IntMode;
	public InetAddress sourceAddr;

	public GPIIntModeInfoEventArgs(Object src, int gpi0IntMode, int gpi1IntMode, InetAddress sourceAddr)
	{
		super(src);
		GPI0IntMode = gpi0IntMode;
		GPI1IntMode = gpi1IntMode;
		this.sourceAddr = sourceAddr;
	}
}
