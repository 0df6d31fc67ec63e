/*
 * Mutable status snapshot for one antenna port, covering inventory algorithm, profile, channel and
 * sense value.
 */
package BrineRia.Structures;

import BrineRia.Constants.AntennaPortState;

public class AntennaPortStatus
{
	public int length;
	public int state;
	public int localInvAlg;
	public int invAlg;
	public int startQ;
	public int localProfile;
	public int profile;
	public int localChannel;
	public int channel;
	public int antennaSenseValue;
	
	public AntennaPortStatus()
	{
		// 40 is ten 4-byte int fields, this one included; state starts at AntennaPortState.UNKNOWN
		// rather than zero.
		this.length = 40;
		this.state = AntennaPortState.UNKNOWN;
		this.localInvAlg = 0;
		this.invAlg = 0;
		this.startQ = 0;
		this.localProfile = 0;
		this.profile = 0;
		this.localChannel = 0;
		this.channel = 0;
		this.antennaSenseValue = 0;
	}
}
