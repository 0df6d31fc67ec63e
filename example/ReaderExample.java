/*
 * A short example of a caller of the library: a reader session over TCP with one inventory and
 * one user-memory write, then one device-board command. The README's example command runs it
 * against the stand-ins, with target/native as the working directory:
 *   java -cp ../classes ../../example/ReaderExample.java <board address> [reader address]
 */
import BrineRia.ReaderInterface;
import BrineRia.Command.UDPCommand;
import BrineRia.Command.Structures.StatusInfo;
import BrineRia.Structures.InternalTagInventoryParms;
import BrineRia.Structures.TagCallbackInfo;
import BrineRia.Structures.TagReadUserParms;
import BrineRia.Structures.TagWriteUserParms;
import BrineRia.Structures.Version;

public class ReaderExample
{
	/** Called by the inventory for each tag it reports. */
	public int Report(TagCallbackInfo info, int type)
	{
		System.out.println("tag " + info.epc.ToString() + " port " + info.port + " rssi " + info.rssi);
		return 0;
	}

	static void Check(String call, int rc)
	{
		System.out.println(call + ": " + rc);
		if (rc != 0) System.exit(1);
	}

	static String Text(Version v)
	{
		return v.major + "." + v.minor + "." + v.patch;
	}

	public static void main(String[] args)
	{
		ReaderInterface reader = new ReaderInterface();
		Check("Startup", reader.Startup(args.length > 1 ? args[1] : "localhost", 5084, 3000));
		Check("RetrieveAttachedRadiosList", reader.RetrieveAttachedRadiosList());
		Check("RadioOpen", reader.RadioOpen(0, false));
		System.out.println("library " + Text(reader.GetLibraryVersion()) + ", driver " + Text(reader.GetDriverVersion(0)) + ", firmware " + Text(reader.GetFirmwareVersion(0)));

		InternalTagInventoryParms inventory = new InternalTagInventoryParms();
		inventory.callbackClass = new ReaderExample();
		inventory.callbackName = "Report";
		inventory.blockingMode = true;
		Check("TagSearchAny", reader.TagSearchAny(0, inventory));

		TagWriteUserParms write = new TagWriteUserParms();
		write.count = 1;
		write.pData = new char[] { 0x1234 };
		Check("TagWriteUser", reader.TagWriteUser(0, write));
		TagReadUserParms read = new TagReadUserParms();
		read.count = 1;
		Check("TagReadUser", reader.TagReadUser(0, read));
		System.out.println("user word 0 of the first tag: " + Integer.toHexString(read.pData[0]));
		Check("RadioClose", reader.RadioClose(0));
		Check("Shutdown", reader.Shutdown());

		UDPCommand udp = new UDPCommand();
		udp.addStatusInfoEventListener(e -> {
			StatusInfo s = e.info;
			System.out.println("board " + e.sourceAddr.getHostAddress() + ": power " + s.power + ", error reset " + s.error_reset
				+ ", UDP keep-alive " + s.udp_keepalive + ", connection " + s.connection + ", CRC filter " + s.inv_crc_filter
				+ ", last command " + s.time_on_last_sent.days + "d " + s.time_on_last_sent.hours + "h "
				+ s.time_on_last_sent.minutes + "m " + s.time_on_last_sent.seconds + "s ago");
		});
		udp.addCommandResultEventListener(e -> System.out.println("board command result: " + e.result));
		udp.CheckStatus(args[0]);
		udp.Dispose();
	}
}
