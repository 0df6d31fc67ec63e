/*
 * Pairs one SelectMask with one SelectAction; both start null.
 */
package BrineRia.Structures;

public class SelectCriterion
{
	public SelectMask mask;
	public SelectAction action;
	
	public SelectCriterion()
	{
		
	}
	   
}
