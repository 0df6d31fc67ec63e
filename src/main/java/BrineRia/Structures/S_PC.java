/*
 * Wraps a 16-bit PC word and decodes fields from its high bits.
 */
package BrineRia.Structures;

import BrineRia.Text.Hex;

public class S_PC
{
	public char pc;
	
	public S_PC(String str)
	{
		this.pc = Hex.ToChar(str);
	}
	
	public S_PC(char pcBytes)
	{
		this.pc = pcBytes;
	}
	
	public void SetPC(char pcBytes)
	{
		this.pc = pcBytes;
	}
	
	public char GetPC()
	{
		return this.pc;
	}
	
	public String ToString()
	{
		// toHexString drops leading zeros, so 0x0800 prints as "800".
		return Integer.toHexString(this.pc);
	}
	
	public int EPCLength()
	{
		// The top five bits, 15 to 11, give the EPC length; for example, 0x3000 >> 11 gives 6.
		return (this.pc >> 11) & 0x1f;
	}
	
	public boolean UMI()
	{
		// Reads bit 10; XI below reads bit 9.
		return ((((this.pc >> 10) & 0x01) == 0x01));
	}
	
	public boolean XI()
	{
		return ((((this.pc >> 9) & 0x01) == 0x01));
	}
}
