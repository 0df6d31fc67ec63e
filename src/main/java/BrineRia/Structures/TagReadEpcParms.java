package BrineRia.Structures;

public class TagReadEpcParms {
	/** length of the TagReadEpcParms structure */
	public int length = 78;
	/** access password */
	public int accessPassword = 0;
	/** retry count */
	public int retryCount = 0;
	/** starting word address */
	public short offset = 0;
	/** length of data in word */
	public short count = 0;
	/** the location save read data */
	public char[] pData = new char[31];
	
	/**
	 * Builds an S_EPC from pData and count. pData has room for 31 words.
	 */
	public S_EPC epc(){
		return new S_EPC(this.pData,this.count);
		};
}
