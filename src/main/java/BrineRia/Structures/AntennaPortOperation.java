/*
 * Four integer settings for how antenna ports are cycled and sequenced, all starting at zero.
 */
package BrineRia.Structures;

public class AntennaPortOperation
{
	public int cycleMode;
	public int sequenceMode;
	public int sequenceSize;
	public int freqAgile;
	
	public AntennaPortOperation()
	{
		this.cycleMode = 0;
		this.sequenceMode = 0;
		this.sequenceSize = 0;
		this.freqAgile = 0;
	}
}
