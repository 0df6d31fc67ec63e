/*
 * Radio count plus per-radio details; radioInfo stays null until assigned, and length starts at
 * 16.
 */
package BrineRia.Structures;

public class RadioEnumeration
{
	public int length;
	public int totalLength;
	public int countRadios;
	public RadioInformation[] radioInfo;
	
	public RadioEnumeration()
	{
		this.length = 16;
		this.totalLength = 0;
		this.countRadios = 0;
	}
}
