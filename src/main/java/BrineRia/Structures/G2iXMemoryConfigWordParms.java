/*
 * Holds the access settings and three block counts that GenerateMemConfigWord packs into one word,
 * which is returned rather than stored.
 */
package BrineRia.Structures;

public class G2iXMemoryConfigWordParms 
{
	public int accessPassword;
	public int retryCount;
	public int flags;
	public int configWord;
	
	public short num_EPC_block;
	public short num_protected_block;
	public short num_private_block;
	
	public G2iXMemoryConfigWordParms()
	{
		this.accessPassword = 0;
		this.retryCount = 0;
		this.flags = 0xFFFF;
		this.configWord = 0;
		
		this.num_EPC_block = 0;
		this.num_protected_block = 0;
		this.num_private_block = 0;
	}
	
	public int GenerateMemConfigWord()
	{
		int word = 0;
		
		// Each count keeps only its low 4 bits: EPC in bits 8–11, protected in 4–7 and private in
		// 0–3. Counts of 2, 3 and 4 give 0x234.
		word |= (this.num_EPC_block & 0xF) << 8;
		word |= (this.num_protected_block & 0xF) << 4;
		word |= (this.num_private_block & 0xF);
		
		return word;
	}
}
