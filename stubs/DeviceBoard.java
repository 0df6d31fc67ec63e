/*
 * Stand-in for the reader's device board, which cannot be had here. It answers UDPCommand's
 * requests on UDP port 3041 of its own address, as UDPCommand reads them, and sends GPI interrupt
 * packets to port 3041 of the address that last sent it a command. A line such as "gpi0 1" on its
 * standard input changes that GPI input. It runs as its own program in a network namespace of its
 * own, started by stubs/board.sh:  java DeviceBoard.java <own address>
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

public class DeviceBoard
{
	static final int PORT = 3041;
	/** Fixed parts of the board's state: power ON, error reset ON, connection 1, CRC filter OFF, POE status, PSE power. */
	static final int POWER = 1, ERROR_RESET = 1, CONNECTION = 1, CRC_FILTER = 0, POE_STATUS = 1, PSE_POWER = 2550;

	private final DatagramSocket socket;
	private final byte[] own;
	private InetAddress lastSender;
	private int counter;
	private long lastCommand;
	private int keepalive, pdPower;
	private final int[] gpi = new int[2], gpo = new int[2], intMode = new int[2];

	DeviceBoard(InetAddress address) throws Exception
	{
		own = address.getAddress();
		socket = new DatagramSocket(new InetSocketAddress(address, PORT));
		Reset();
	}

	/** The starting values; the GPI inputs are wired and keep their levels. */
	void Reset()
	{
		keepalive = 0;
		pdPower = 1300;
		Arrays.fill(gpo, 0);
		Arrays.fill(intMode, 0);
		lastCommand = System.currentTimeMillis();
	}

	/** Parameter count of each known tag; -1 for a tag the board does not know. */
	static int Params(int tag)
	{
		if (tag >= 0x07 && tag <= 0x0a) return 1;
		if (tag == 0x14) return 2;
		return (tag >= 0x01 && tag <= 0x0b) || tag == 0x13 ? 0 : -1;
	}

	/** Carries out one request (0x80, IP, count, tag, parameters) and builds the reply. */
	synchronized byte[] Answer(byte[] req, int len)
	{
		int tag = req[6] & 0xFF;
		byte[] p = Arrays.copyOfRange(req, 7, len);
		boolean ok = Arrays.equals(Arrays.copyOfRange(req, 1, 5), own) && (req[5] & 0xFF) == p.length && p.length == Params(tag);
		long idle = (System.currentTimeMillis() - lastCommand) / 1000;
		lastCommand = System.currentTimeMillis();
		int[] payload = {};
		if (ok)
		{
			switch (tag)
			{
				case 0x01:
					payload = new int[] { POWER, ERROR_RESET, keepalive, CONNECTION, (int) (idle / 86400), (int) (idle / 3600 % 24), (int) (idle / 60 % 60), (int) (idle % 60), CRC_FILTER };
					break;
				case 0x02:
					Reset();
					break;
				case 0x03:
				case 0x04:
					keepalive = tag == 0x03 ? 1 : 0;
					break;
				case 0x05:
					payload = gpi.clone();
					break;
				case 0x06:
					payload = gpo.clone();
					break;
				case 0x07:
				case 0x08:
					ok = p[0] == 0 || p[0] == 1;
					if (ok) gpo[tag - 0x07] = p[0];
					break;
				case 0x09:
				case 0x0a:
					ok = p[0] >= 0 && p[0] <= 3;
					if (ok) intMode[tag - 0x09] = p[0];
					break;
				case 0x0b:
					payload = intMode.clone();
					break;
				case 0x13:
					payload = new int[] { POE_STATUS, pdPower >> 8, pdPower, PSE_POWER >> 8, PSE_POWER };
					break;
				case 0x14:
					int power = ((p[0] & 0xFF) << 8) | (p[1] & 0xFF);
					ok = power <= PSE_POWER;
					if (ok) pdPower = power;
					break;
			}
		}
		if (!ok) payload = new int[0];
		return Packet(ok ? 1 : 0, tag, payload);
	}

	/** 0x81, the result, a running count, the tag, then the payload. */
	byte[] Packet(int result, int tag, int[] payload)
	{
		byte[] out = new byte[4 + payload.length];
		out[0] = (byte) 0x81;
		out[1] = (byte) result;
		out[2] = (byte) counter++;
		out[3] = (byte) tag;
		for (int i = 0; i < payload.length; i++) out[4 + i] = (byte) payload[i];
		return out;
	}

	/** Sets a GPI input; an edge that its interrupt mode asks for sends an interrupt packet. */
	synchronized void Input(int n, int level) throws Exception
	{
		int old = gpi[n];
		gpi[n] = level;
		boolean rising = old == 0 && level == 1, falling = old == 1 && level == 0;
		if (lastSender != null && ((rising && (intMode[n] & 1) != 0) || (falling && (intMode[n] & 2) != 0)))
		{
			byte[] out = Packet(1, 0x05, gpi.clone());
			socket.send(new DatagramPacket(out, out.length, lastSender, PORT));
		}
	}

	void Serve() throws Exception
	{
		byte[] buf = new byte[64];
		while (true)
		{
			DatagramPacket packet = new DatagramPacket(buf, buf.length);
			socket.receive(packet);
			if (packet.getLength() < 7 || buf[0] != (byte) 0x80) continue;
			byte[] out;
			synchronized (this)
			{
				lastSender = packet.getAddress();
				out = Answer(buf, packet.getLength());
			}
			socket.send(new DatagramPacket(out, out.length, packet.getSocketAddress()));
		}
	}

	public static void main(String[] args) throws Exception
	{
		DeviceBoard board = new DeviceBoard(InetAddress.getByName(args[0]));
		Thread server = new Thread(() -> {
			try
			{
				board.Serve();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				System.exit(1);
			}
		});
		server.setDaemon(true);
		server.start();
		System.out.println("DeviceBoard listening on " + args[0] + ":" + PORT);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null)
		{
			String[] words = line.trim().split("\\s+");
			if (words.length == 2 && words[0].matches("gpi[01]") && words[1].matches("[01]"))
				board.Input(words[0].charAt(3) - '0', Integer.parseInt(words[1]));
			else if (line.trim().length() > 0)
				System.err.println("DeviceBoard: expected 'gpi0 1' or 'gpi1 0', got: " + line);
		}
		server.join();
	}
}
