/*
 * Dynamic-Q-threshold singulation parameters that convert to and from a seven-slot int array, with
 * slot 0 holding the byte length. Both conversion methods use the same slot order.
 */
package BrineRia.Structures;

public class DynamicQThresholdParms extends SingulationAlgorithmParms  
{
	public int startQValue;
	public int minQValue;
	public int maxQValue;
	public int retryCount;
	public int toggleTarget;
	public int thresholdMultiplier;
	
	public DynamicQThresholdParms()
	{
		super();
		// Six int fields add 24 bytes to the base length_.
		this.length_ += 6 * 4;
		
		this.startQValue = 0;
		this.minQValue = 0;
		this.maxQValue = 0;
		this.retryCount = 0;
		this.toggleTarget = 0;
		this.thresholdMultiplier = 0;
	}
	
	/**
	 * Takes thresholdMultiplier before toggleTarget, whereas the array places toggleTarget in slot
	 * 5 and thresholdMultiplier in slot 6.
	 */
	public DynamicQThresholdParms(int startQValue, int minQValue, int maxQValue, int retryCount, int thresholdMultiplier, int toggleTarget)
	{
		super();
		this.length_ += 6 * 4;
		
		this.startQValue = startQValue;
		this.minQValue = minQValue;
		this.maxQValue = maxQValue;
		this.retryCount = retryCount;
		this.thresholdMultiplier = thresholdMultiplier;
		this.toggleTarget = toggleTarget;
	}
	
	public int[] StructureToPtr()
	{
		int[] ptr = new int[6 + 1];
		
		ptr[0] = this.length_;
		ptr[1] = this.startQValue;
		ptr[2] = this.minQValue;
		ptr[3] = this.maxQValue;
		ptr[4] = this.retryCount;
		ptr[5] = this.toggleTarget;
		ptr[6] = this.thresholdMultiplier;
		
		return ptr;
	}
	
	public boolean PtrToStructure(int[] ptr)
	{
		// Anything other than seven slots returns false with no change; otherwise length_ comes
		// from slot 0, not from recomputation.
		if(ptr.length != 7) return false;
		
		this.length_ = ptr[0];
		this.startQValue = ptr[1];
		this.minQValue = ptr[2];
		this.maxQValue = ptr[3];
		this.retryCount = ptr[4];
		this.toggleTarget = ptr[5];
		this.thresholdMultiplier = ptr[6];
		
		return true;
	}
}
