package BrineRia.Structures;

/**
 * Major, minor and patch numbers, filled by the native layer or from the radio list.
 */
public class Version
{
	public int major;
	public int minor;
	public int patch;
	
	public Version()
	{
		this.major = 0;
		this.minor = 0;
		this.patch = 0;
	}
}
