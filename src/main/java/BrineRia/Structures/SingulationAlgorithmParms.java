/*
 * Base holder whose only state is a protected length of 4, read through getlength.
 */
package BrineRia.Structures;

public class SingulationAlgorithmParms
{
	protected int length_ = 4;
	
	public int getlength()
	{
		return this.length_;
	}
	
}
