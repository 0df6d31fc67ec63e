package BrineRia;

/**
 * <p>The public entry to the reader API; every method is inherited from ReaderInterfaceBase.</p>
 */
public class ReaderInterface extends ReaderInterfaceBase
{
}
