/*
 * Pairs a match value with one SingulationMask, which starts null.
 */
package BrineRia.Structures;

public class SingulationCriterion
{
	public int match = 0;
	public SingulationMask mask;
	
	public SingulationCriterion()
	{
		
	}
	   
}
