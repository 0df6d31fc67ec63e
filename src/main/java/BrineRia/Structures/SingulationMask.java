/*
 * Holds a singulation offset, count and fixed 62-byte mask buffer filled through setMask.
 */
package BrineRia.Structures;

public class SingulationMask {
	
	public int offset = 0;
	public int count = 0;
	public byte[] mask = new byte[62];
	
	public SingulationMask()
	{
		
	}
	
	public SingulationMask(int offset,int count,  byte[] mask)
	{
		this.offset = offset;
		this.count = count;
		this.setMask(mask);
	}
	
	public byte[] getMask()
	{
		// Returns the live buffer, not a copy.
		return this.mask;
	}
	
	/**
	 * Null or empty input changes nothing; bytes beyond the new length keep old values, and input
	 * over 62 bytes is cut to 62.
	 */
	public void setMask(byte[] mask)
	{
		if(mask == null) 
			return;
		if (mask.length > 0 && mask.length <= 62)
		{
			System.arraycopy(mask, 0, this.mask, 0, mask.length);
		}
		else if(mask.length > 62)
		{
			System.arraycopy(mask, 0, this.mask, 0, 62);
		}
	}
	
}
