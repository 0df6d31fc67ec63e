/*
 * Dynamic-Q-adjust singulation parameters, packed into and out of a flat int array whose slot 0
 * holds the byte length. StructureToPtr and PtrToStructure use the same slot order, so an array
 * produced by one round-trips through the other.
 */
package BrineRia.Structures;

public class DynamicQAdjustParms extends SingulationAlgorithmParms  
{
	public int startQValue;
	public int minQValue;
	public int maxQValue;
	public int retryCount;
	public int maxQueryRepCount;
	public int toggleTarget;
	
	public DynamicQAdjustParms()
	{
		super();
		// Adds six 4-byte fields, 24 bytes, to whatever length_ the base constructor set.
		this.length_ += 6 * 4;
		
		this.startQValue = 0;
		this.minQValue = 0;
		this.maxQValue = 0;
		this.retryCount = 0;
		this.maxQueryRepCount = 0;
		this.toggleTarget = 0;
	}
	
	public DynamicQAdjustParms(int startQValue, int minQValue, int maxQValue, int retryCount, int maxQueryRepCount, int toggleTarget)
	{
		super();
		this.length_ += 6 * 4;
		
		this.startQValue = startQValue;
		this.minQValue = minQValue;
		this.maxQValue = maxQValue;
		this.retryCount = retryCount;
		this.maxQueryRepCount = maxQueryRepCount;
		this.toggleTarget = toggleTarget;
	}
	
	public int[] StructureToPtr()
	{
		// Seven slots hold the length followed by the six fields in declaration order.
		int[] ptr = new int[6 + 1];
		
		ptr[0] = this.length_;
		ptr[1] = this.startQValue;
		ptr[2] = this.minQValue;
		ptr[3] = this.maxQValue;
		ptr[4] = this.retryCount;
		ptr[5] = this.maxQueryRepCount;
		ptr[6] = this.toggleTarget;
		
		return ptr;
	}
	
	public boolean PtrToStructure(int[] ptr)
	{
		// Any array that is not exactly seven slots is rejected with no fields changed; on success
		// length_ is taken from slot 0 rather than recomputed.
		if(ptr.length != 7) return false;
		
		this.length_ = ptr[0];
		this.startQValue = ptr[1];
		this.minQValue = ptr[2];
		this.maxQValue = ptr[3];
		this.retryCount = ptr[4];
		this.maxQueryRepCount = ptr[5];
		this.toggleTarget = ptr[6];
		
		return true;
	}
}
