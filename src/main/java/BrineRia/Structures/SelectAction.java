/*
 * Holds one select step's target, action and truncate flag, all stored as given without range
 * checks.
 */
package BrineRia.Structures;

import BrineRia.Constants.Action;

public class SelectAction {

	// 65535 marks an unset target/action
	public int target = 65535;
	public int action = Action.UNKNOWN;
	public int enableTruncate = 0;
	
	public SelectAction(){}
	public SelectAction(int target, int action,int enableTruncate)
	{
		this.target = target;
	    this.action = action;
	    this.enableTruncate = enableTruncate;
	}
}
