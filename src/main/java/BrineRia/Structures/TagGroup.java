package BrineRia.Structures;

/**
 * Query tag group: which tags take part (Selected codes), their session and their target.
 */
public class TagGroup
{
	public int selected;
	public int session;
	public int target;
	
	public TagGroup()
	{
		this.selected = 0;
		this.session = 0;
		this.target = 0;
	}
}
