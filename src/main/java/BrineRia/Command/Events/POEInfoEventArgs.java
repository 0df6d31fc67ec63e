/*
 * Event object carrying three ints, the POE type and the PD and PSE power, plus the source
 * InetAddress. The values are stored exactly as passed, with no unit or range check.
 */
package BrineRia.Command.Events;

import java.net.InetAddress;
import java.util.EventObject;

public class POEInfoEventArgs extends EventObject
{
	public int POEType;
	public int PDPower;
	public int PSEPower;
	public InetAddress sourceAddr;

	public POEInfoEventArgs(Object src, int POEType, int PDPower, int PSEPower, InetAddress sourceAddr)
	{
		super(src);
		this.POEType = POEType;
		this.PDPower = PDPower;
		this.PSEPower = PSEPower;
		this.sourceAddr = sourceAddr;
	}
}
