/*
 * Fixed-Q singulation parameters that convert to and from a five-slot int array, with the byte
 * length in slot 0 and both directions sharing one order.
 */
package BrineRia.Structures;

public class FixedQParms extends SingulationAlgorithmParms  
{
	public int qValue;
	public int retryCount;
	public int toggleTarget;
	public int repeatUntilNoTags;
	
	public FixedQParms()
	{
		super();
		// Four int fields add 4 × 4 = 16 bytes to the base length_.
		this.length_ += 4 * 4;
		
		this.qValue = 0;
		this.retryCount = 0;
		this.toggleTarget = 0;
		this.repeatUntilNoTags = 0;
	}
	
	public FixedQParms(int qValue, int retryCount, int toggleTarget, int repeatUntilNoTags)
	{
		super();
		this.length_ += 4 * 4;
		
		this.qValue = qValue;
		this.retryCount = retryCount;
		this.toggleTarget = toggleTarget;
		this.repeatUntilNoTags = repeatUntilNoTags;
	}
	
	public int[] StructureToPtr()
	{
		int[] ptr = new int[4 + 1];
		
		ptr[0] = this.length_;
		ptr[1] = this.qValue;
		ptr[2] = this.retryCount;
		ptr[3] = this.toggleTarget;
		ptr[4] = this.repeatUntilNoTags;
		
		return ptr;
	}
	
	public boolean PtrToStructure(int[] ptr)
	{
		// A wrong-sized array returns false and leaves every field unchanged.
		if(ptr.length != 5) return false;
		
		this.length_ = ptr[0];
		this.qValue = ptr[1];
		this.retryCount = ptr[2];
		this.toggleTarget = ptr[3];
		this.repeatUntilNoTags = ptr[4];
		
		return true;
	}
}
