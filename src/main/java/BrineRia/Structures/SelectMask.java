/*
 * Holds a select bank, bit offset, count and a fixed 32-byte mask buffer filled through setMask.
 */
package BrineRia.Structures;

public class SelectMask {
	
	// 65535 marks an unset bank
	public int bank = 65535;
	public int offset = 0;
	public int count = 0;
	public byte[] mask = new byte[32];
	
	public SelectMask()
	{
		
	}
	
	public SelectMask(int bank, int offset,int count,  byte[] mask)
	{
		this.bank = bank;
		this.count = count;
		this.offset = offset;
		this.setMask(mask);
	}
	
	public byte[] getMask()
	{
		// Returns the live buffer, so caller edits change this mask.
		return this.mask;
	}
	
	/**
	 * Null or empty input leaves the buffer as is; shorter input overwrites only leading bytes,
	 * and a 40-byte input keeps bytes 0 to 31.
	 */
	public void setMask(byte[] mask)
	{
		if(mask == null) 
			return;
		if (mask.length > 0 && mask.length <= 32)
		{
			System.arraycopy(mask, 0, this.mask, 0, mask.length);
		}
		else if(mask.length > 32)
		{
			System.arraycopy(mask, 0, this.mask, 0, 32);
		}
	}
}
