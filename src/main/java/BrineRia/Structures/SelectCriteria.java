/*
 * Groups select criteria; countCriteria is tracked apart from pCriteria, which starts null.
 */
package BrineRia.Structures;

public class SelectCriteria
{
	public int countCriteria = 0;
	public SelectCriterion[] pCriteria;
	public SelectCriteria()
	{
		
	}
	   
}
