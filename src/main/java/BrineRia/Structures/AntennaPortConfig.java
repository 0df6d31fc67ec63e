/*
 * Mutable settings for one antenna port, with every field starting at zero except length.
 */
package BrineRia.Structures;

public class AntennaPortConfig
{
	public int length;
	public int powerLevel;
	public int dwellTime;
	public int numberInventoryCycles;
	public int physicalRxPort;
	public int physicalTxPort;
	public int antennaSenseThreshold;
	
	public AntennaPortConfig()
	{
		// 28 is seven 4-byte int fields, this one included.
		this.length = 28;
		this.powerLevel = 0;
		this.dwellTime = 0;
		this.numberInventoryCycles = 0;
		this.physicalRxPort = 0;
		this.physicalTxPort = 0;
		this.antennaSenseThreshold = 0;
	}
}
