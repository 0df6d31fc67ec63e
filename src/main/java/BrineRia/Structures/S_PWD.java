/*
 * Holds a 32-bit password, parsed from a hex string or given as an int, and splits or formats it
 * on request.
 */
package BrineRia.Structures;

import BrineRia.Text.Hex;

public class S_PWD
{
	public int pwd;
	
	public S_PWD(String str)
	{
		this.pwd = 0;
		
		// Empty input leaves pwd at 0; input longer than eight digits keeps only the low 32 bits
		// after the int cast.
		if(str.length() > 0)
		{
			// parse as long so 32-bit values above 0x7FFFFFFF are accepted
			this.pwd = (int) Long.parseLong(str, 16);
		}
	}
	
	public S_PWD(int pwdBytes)
	{
		this.pwd = pwdBytes;
	}
	
	public short[] ToShorts()
	{
		// Returns the high 16 bits first, then the low 16: 0x12345678 gives 0x1234 and 0x5678.
		return new short[] {
								(short)(this.pwd >> 16),
								(short)(this.pwd & 0xffff),
							};
	}
	
	public String ToString()
	{
		// Hex.paddingString pads the hex text to 8 characters with '0'.
		return Hex.paddingString(Integer.toHexString(this.pwd), 8, '0', true);
	}
}
