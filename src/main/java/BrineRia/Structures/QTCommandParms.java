/*
 * Inputs for a QT command; every field starts at zero except flags, which starts at 0xFFFF.
 */
package BrineRia.Structures;

public class QTCommandParms 
{
	public int accessPassword;
	public int retryCount;
	public int readwrite;
	public int persistence;
	public int payload;
	public int flags;
	
	public QTCommandParms()
	{
		this.accessPassword = 0;
		this.retryCount = 0;
		this.readwrite = 0;
		this.persistence = 0;
		this.payload = 0;
		this.flags = 0xFFFF;
	}
}
