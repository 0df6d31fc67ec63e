/*
 * Groups singulation criteria; countCriteria is kept apart from pCriteria, which starts null.
 */
package BrineRia.Structures;

public class SingulationCriteria
{
	public int countCriteria = 0;
	public SingulationCriterion[] pCriteria;
	public SingulationCriteria()
	{
		
	}
	   
}
