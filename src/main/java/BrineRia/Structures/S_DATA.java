/*
 * Holds tag data as a char array, built from a string or from bytes through Hex and turned back
 * into text the same way.
 */
package BrineRia.Structures;

import BrineRia.Text.Hex;

public class S_DATA
{
	private char[] m_data;
	
	public S_DATA(String str)
	{
		this.m_data = Hex.ToCharArray(str);
	}
	
	public S_DATA(byte[] data)
	{
		this.m_data = Hex.ToCharArray(data);
	}
	
	public void SetData(char[] data)
	{
		// SetData stores a copy, but GetData hands back the internal array itself, so edits made
		// through it change this object.
		this.m_data = data.clone();
	}
	
	public char[] GetData()
	{
		return this.m_data;
	}
	
	public int Length()
	{
		// Null and empty data both report 0.
		if(this.m_data == null || this.m_data.length == 0)
		{
			return 0;
		}
		else
		{
			return this.m_data.length;
		}
	}
	
	public String ToString()
	{
		return Hex.ToString(this.m_data);
	}
}
