/*
 * Holds a selection mask as a byte array, built from a string through Hex.ToBytes, from a whole
 * byte array, or from its leading bytes.
 */
package BrineRia.Structures;

import BrineRia.Text.Hex;

public class S_MASK
{
	private byte[] m_mask;
	
	public S_MASK(String str)
	{
		this.m_mask = Hex.ToBytes(str);
	}
	
	public S_MASK(byte[] mask)
	{
		this.m_mask = mask.clone();
	}
	
	public S_MASK(byte[] mask, int length)
	{
		// Copies only the first length bytes; a negative length throws, and so does a length
		// beyond mask.length.
		this.m_mask = new byte[length];
		System.arraycopy(mask, 0, this.m_mask, 0, length);
	}
	
	public byte[] ToBytes()
	{
		// Returns the stored array itself, not a copy.
		return this.m_mask;
	}
	
	public int Length()
	{
		if(this.m_mask == null || this.m_mask.length == 0)
		{
			return 0;
		}
		else
		{
			return this.m_mask.length;
		}
	}
	
	public String ToString()
	{
		return Hex.ToString(this.m_mask);
	}
}
