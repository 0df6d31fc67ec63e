/*
 * Holds one tag report: index, RSSI, port, read count, PC and EPC. Constructors set subsets of
 * these, so omitted fields keep their defaults of index -1, count 1 and RSSI 0, and reports sort
 * by EPC.
 */
package BrineRia.Structures;

public class TagCallbackInfo implements Comparable
{
	public int index = -1;
	public float rssi;
	public short port = 0;
	public int count = 1;
	public S_PC pc;
	public S_EPC epc;

	public TagCallbackInfo()
	{
		
	}
	public TagCallbackInfo( int index, float rssi, int count, S_PC pc, S_EPC epc, short port) {
		super();
		this.index = index;
		this.rssi = rssi;
		this.count = count;
		this.pc = pc;
		this.epc = epc;
		this.port = port;
	}	

	/**
	 * Leaves index at -1 and count at 1.
	 */
	public TagCallbackInfo(  float rssi, S_PC pc, S_EPC epc, short port) {
		super();
		this.rssi = rssi;
		this.pc = pc;
		this.epc = epc;
		this.port = port;
	}

	/**
	 * Leaves RSSI at 0 and count at 1.
	 */
	public TagCallbackInfo( int index, S_PC pc, S_EPC epc, short port) {
		super();
		this.index = index;
		this.pc = pc;
		this.epc = epc;
		this.port = port;
	}	

	public TagCallbackInfo( S_PC pc, S_EPC epc, short port) {
		super();
		this.pc = pc;
		this.epc = epc;
		this.port = port;
	}

	// orders tags by their EPC hex string
	@Override
	public int compareTo(Object another) {
		TagCallbackInfo tag = (TagCallbackInfo) another;
		return (epc.ToString().compareTo(tag.epc.ToString()));
	
	}
	
}
