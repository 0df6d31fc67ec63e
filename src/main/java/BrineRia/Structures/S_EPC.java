package BrineRia.Structures;

import BrineRia.Text.Hex;

/**
 * Holds a tag's EPC as 16-bit words in epc; each char carries one word.
 */
public class S_EPC
{
	public char[] epc;
	
	/**
	 * Copies only the first len words; len above epc.length throws, and a negative len throws too.
	 */
	public S_EPC(char[] epc, int len)
	{
		this.epc = new char[len];
		System.arraycopy(epc, 0, this.epc, 0, len);
	}
	
	public String ToString()
	{
		return Hex.ToString(this.epc);
	}
}
