/*
 * Sends single-datagram commands to a device on UDP port 3041 and turns its replies into listener
 * events. Each public command method fills in a few parameter bytes. SendCommand builds the frame
 * with BuildCommandBuffer and sends it from a broadcast-enabled socket on an ephemeral port, then
 * waits up to five seconds on the calling thread in ReceivePacket, which decodes the reply and
 * notifies the matching listeners. A second socket bound to port 3041 is read by RecvIntThread
 * while m_intMode is nonzero; building an interrupt-mode command sets m_intMode as a side effect.
 * The constructor starts both receive threads, and Dispose sets m_operation to CLOSED and closes
 * both sockets.
 */
package BrineRia.Command;

import BrineRia.Command.Constants.Result;
import BrineRia.Command.Events.CommandResultEventArgs;
import BrineRia.Command.Events.CommandResultEventListener;
import BrineRia.Command.Events.GPIIntModeInfoEventArgs;
import BrineRia.Command.Events.GPIIntModeInfoEventListener;
import BrineRia.Command.Events.GPIStateInfoEventArgs;
import BrineRia.Command.Events.GPIStateInfoEventListener;
import BrineRia.Command.Events.GPOStateInfoEventArgs;
import BrineRia.Command.Events.GPOStateInfoEventListener;
import BrineRia.Command.Events.POEInfoEventArgs;
import BrineRia.Command.Events.POEInfoEventListener;
import BrineRia.Command.Events.StatusInfoEventArgs;
import BrineRia.Command.Events.StatusInfoEventListener;
import BrineRia.Command.Structures.StatusInfo;
import BrineRia.Tools.MemoryMap;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Vector;

/**
 UDPCommand 에 대한 클래스
 @~korean UDP 명령을 처리하는 클래스
 */
public class UDPCommand{

    /**
     * States held in m_operation: RecvThread calls ReceivePacket in SENT, sleeps 1 ms per pass in
     * IDLE and returns in CLOSED, which also stops RecvIntThread.
     */
    private class RecvOperation{
        public static final int SENT = 0;
        public static final int IDLE = 2;
        public static final int CLOSED = 3;
    }

    /**
     * Volatile because Dispose writes it on the caller's thread while both receive threads read it
     * in their loops; ReceivePacket sets it back to IDLE after a timeout or a 0x81 reply.
     */
    private volatile int m_operation = RecvOperation.IDLE;

    /**
     * Changed by BuildCommandBuffer on the caller's thread and read by RecvIntThread on its own
     * thread, hence volatile.
     */
    private volatile int m_intMode = 0;
    /**
     * Set when a GPI interrupt-mode command frame is built and cleared after the next 0x81 reply
     * is decoded in ReceivePacket.
     */
    private boolean m_check_int_mode = false;

    /**
     * Sends every command and receives the replies to them; ReceivePacket reads from it with a
     * five-second timeout.
     */
    private DatagramSocket m_udpsocket = null;
    /**
     * Receives packets the device sends unprompted; stays null if binding fails, which makes
     * RecvIntThread return on its first check.
     */
    private DatagramSocket m_udpsocket_int = null;

    /**
     * BuildCommandBuffer rejects tags outside 1..20 inclusive, so a command tag above 0x14 would
     * also need MAXCOMMAND raised.
     */
    private final byte MINCOMMAND = 1;
    private final byte MAXCOMMAND = 20;


    // add, remove listener
    private Vector CommandResultEventSubscribers = new Vector();

    /**
     CommandResultEventListener를 추가한다.
     @~korean CommandResultEventListener를 추가한다.
     */
    public void addCommandResultEventListener( CommandResultEventListener toAdd ) {
        CommandResultEventSubscribers.add( toAdd );
    }

    /**
     CommandResultEventListener를 삭제한다.
     @~korean CommandResultEventListener를 삭제한다.
     */
    public void removeCommandResultEventListener( CommandResultEventListener toRemove ) {
        CommandResultEventSubscribers.remove( toRemove );
    }

    /**
     * Each listener list is a raw Vector filled by its add/remove pair and walked by the matching
     * RaiseEvent method; a listener added twice is called twice, and remove drops only its first
     * occurrence.
     */
    private Vector StatusInfoEventSubscribers = new Vector();

    /**
     StatusInfoEventListener를 추가한다.
     @~korean StatusInfoEventListener를 추가한다.
     */
    public void addStatusInfoEventListener( StatusInfoEventListener toAdd ) {
        StatusInfoEventSubscribers.add( toAdd );
    }

    /**
     StatusInfoEventListener를 삭제한다.
     @~korean StatusInfoEventListener를 삭제한다.
     */
    public void removeStatusInfoEventListener( StatusInfoEventListener toRemove ) {
        StatusInfoEventSubscribers.remove( toRemove );
    }

    private Vector GPIStateInfoEventSubscribers = new Vector();
    /**
     GPIStateInfoEventListener를 추가한다.
     @~korean GPIStateInfoEventListener를 추가한다.
     */
    public void addGPIStateInfoEventListener( GPIStateInfoEventListener toAdd ) {
        GPIStateInfoEventSubscribers.add( toAdd );
    }

    /**
     GPIStateInfoEventListener를 삭제한다.
     @~korean GPIStateInfoEventListener를 삭제한다.
     */
    public void removeGPIStateInfoEventListener( GPIStateInfoEventListener toRemove ) {
        GPIStateInfoEventSubscribers.remove( toRemove );
    }

    private Vector GPOStateInfoEventSubscribers = new Vector();
    /**
     GPOStateInfoEventListener를 추가한다.
     @~korean GPOStateInfoEventListener를 추가한다.
     */
    public void addGPOStateInfoEventListener( GPOStateInfoEventListener toAdd ) {
        GPOStateInfoEventSubscribers.add( toAdd );
    }
    /**
     GPOStateInfoEventListener를 삭제한다.
     @~korean GPOStateInfoEventListener를 삭제한다.
     */
    public void removeGPOStateInfoEventListener( GPOStateInfoEventListener toRemove ) {
        GPOStateInfoEventSubscribers.remove( toRemove );
    }

    private Vector GPIIntModeInfoEventSubscribers = new Vector();
    /**
     GPIIntModeInfoEventListener를 추가한다.
     @~korean GPIIntModeInfoEventListener를 추가한다.
     */
    public void addGPIIntModeInfoEventListener( GPIIntModeInfoEventListener toAdd ) {
        GPIIntModeInfoEventSubscribers.add( toAdd );
    }

    /**
     GPIIntModeInfoEventListener를 삭제한다.
     @~korean GPIIntModeInfoEventListener를 삭제한다.
     */
    public void removeGPIIntModeInfoEventListener( GPIIntModeInfoEventListener toRemove ) {
        GPIIntModeInfoEventSubscribers.remove( toRemove );
    }
    private Vector POEInfoEventSubscribers = new Vector();
    /**
     POEInfoEventListener를 추가한다.
     @~korean POEInfoEventListener를 추가한다.
     */
    public void addPOEInfoEventListener( POEInfoEventListener toAdd ) {
        POEInfoEventSubscribers.add( toAdd );
    }
    /**
     POEInfoEventListener를 삭제한다.
     @~korean POEInfoEventListener를 삭제한다.
     */
    public void removePOEInfoEventListener( POEInfoEventListener toRemove ) {
        POEInfoEventSubscribers.remove( toRemove );
    }

    /**
     UDPCommand 를 초기화하는 생성자
     @~korean UDPCommand 를 초기화하는 생성자
     */
    public UDPCommand() {

        // Socket failures are not passed to the caller; if the first socket cannot be opened, the
        // second is not attempted and both stay null.
        try {
            m_udpsocket =  new DatagramSocket();
            m_udpsocket.setBroadcast(true);
            // Interrupt packets arrive on fixed local port 3041, the same port commands are sent
            // to. If binding fails, the stack trace is printed and construction still completes
            // with whichever sockets were opened; without the interrupt socket, RecvIntThread ends
            // at once.
            m_udpsocket_int = new DatagramSocket(3041);
        }   catch(Exception e) { e.printStackTrace(); }

        // Puts the state shared with both threads into IDLE with no interrupt input enabled before
        // either thread starts.
        m_operation = RecvOperation.IDLE;
        m_intMode = 0;
        m_check_int_mode = false;
        // Neither thread is marked as daemon; each loops until Dispose sets CLOSED, and
        // RecvIntThread also stops when its socket is null.
        new Thread(new RecvThread()).start();
        new Thread(new RecvIntThread()).start();
    }

    /**
     UDPCommand 정보를 해제하는 메소드
     @~korean UDPCommand 정보를 해제하는 메소드
     @return None
     */
    public void Dispose() {
        // CLOSED is set before the sockets close, so a receive that fails because of the close
        // finds both threads already told to stop.
        m_operation = RecvOperation.CLOSED;
        try {
            // Gives RecvThread, which sleeps 1 ms per IDLE pass, a chance to see CLOSED;
            // RecvIntThread, blocked in receive, leaves only once its socket is closed below.
            Thread.sleep(1);
        } catch(Exception e) { e.getMessage(); }
        // Closing makes a pending receive throw; ReceivePacket and ReceiveIntPacket catch that and
        // return false without raising any event.
        if(m_udpsocket != null) { m_udpsocket.close(); }
        if(m_udpsocket_int != null) { m_udpsocket_int.close(); }
    }


    /**
     디바이스 동작 정보 요청하는 메소드
     @~korean 디바이스 동작 정보 요청하는 메소드
     @param[in] ip   디바이스의 IP Address
     */
    public boolean CheckStatus(byte[] ip) {
        // Tag 0x01 asks for status; an accepted reply is decoded in ReceivePacket into a
        // StatusInfo and handed to StatusInfo listeners.
        return SendCommand(ip, (byte)0x01, (byte)0, null);
    }

    /**
     * Each String overload hands a dotted address to SendCommand(String, ...), which parses it;
     * the byte[] form expects exactly four bytes.
     */
    public boolean CheckStatus(String ip)
    {
        return SendCommand(ip, (byte)0x01, (byte)0, null);
    }

    /**
     디바이스 동작 강제 리셋 메소드
     @~korean 디바이스 동작 강제 리셋 메소드
     @param[in] ip   디바이스의 IP Address
     */
    public boolean ForceReset(byte[] ip) {
        return SendCommand(ip, (byte)0x02, (byte)0, null);
    }

    public boolean ForceReset(String ip)
    {
        return SendCommand(ip, (byte)0x02, (byte)0, null);
    }

    /**
     * On and off are carried by the tag itself, 0x03 for on and 0x04 for off, with no parameter
     * bytes; the reply raises only a command-result event.
     */
    public boolean SetUDPKeepalive(byte[] ip, boolean on) {
        if(on) return SendCommand(ip, (byte)0x03, (byte)0, null);
        return SendCommand(ip, (byte)0x04, (byte)0, null);
    }

    public boolean SetUDPKeepalive(String ip, boolean on) {
        if(on) return SendCommand(ip, (byte)0x03, (byte)0, null);
        return SendCommand(ip, (byte)0x04, (byte)0, null);
    }

    /**
     * The reply's bytes 4 and 5 go to GPIStateInfo listeners as state0 and state1.
     */
    public boolean CheckGPIState(byte[] ip) {
        return SendCommand(ip, (byte)0x05, (byte)0, null);
    }

    public boolean CheckGPIState(String ip) {
        return SendCommand(ip, (byte)0x05, (byte)0, null);
    }

    public boolean CheckGPOState(byte[] ip) {
        return SendCommand(ip, (byte)0x06, (byte)0, null);
    }

    public boolean CheckGPOState(String ip) {
        return SendCommand(ip, (byte)0x06, (byte)0, null);
    }

    /**
     * Only the low 8 bits of type are sent, so 257 goes out as 1.
     */
    public boolean SetGPO0State(byte[] ip, int type) {
        byte[] param = new byte[1];
        param[0] = (byte)type;
        return SendCommand(ip,  (byte)0x07, (byte)1, param);
    }
    public boolean SetGPO0State(String ip, int type) {
        byte[] param = new byte[1];
        param[0] = (byte)type;
        return SendCommand(ip,  (byte)0x07, (byte)1, param);
    }

    public boolean SetGPO1State(byte[] ip, int type) {
        byte[] param = new byte[1];
        param[0] = (byte)type;
        return SendCommand(ip,  (byte)0x08, (byte)1, param);
    }
    public boolean SetGPO1State(String ip, int type) {
        byte[] param = new byte[1];
        param[0] = (byte)type;
        return SendCommand(ip,  (byte)0x08, (byte)1, param);
    }

    /**
     * Besides sending tag 0x09, a nonzero type sets bit 1 of m_intMode in BuildCommandBuffer,
     * which starts RecvIntThread listening; 0 clears that bit.
     */
    public boolean SetGPI0IntMode(byte[] ip, int type) {
        byte[] param = new byte[1];
        param[0] = (byte)type;
        return SendCommand(ip,  (byte)0x09, (byte)1, param);
    }
    public boolean SetGPI0IntMode(String ip, int type) {
        byte[] param = new byte[1];
        param[0] = (byte)type;
        return SendCommand(ip,  (byte)0x09, (byte)1, param);
    }

    public boolean SetGPI1IntMode(byte[] ip, int type) {
        byte[] param = new byte[1];
        param[0] = (byte)type;
        return SendCommand(ip,  (byte)0x0a, (byte)1, param);
    }
    public boolean SetGPI1IntMode(String ip, int type) {
        byte[] param = new byte[1];
        param[0] = (byte)type;
        return SendCommand(ip,  (byte)0x0a, (byte)1, param);
    }

    /**
     * The tag 0x0b reply carries the two inputs' interrupt modes at offsets 4 and 5, passed to
     * GPIIntModeInfo listeners.
     */
    public boolean CheckGPIIntMode(byte[] ip) {
        return SendCommand(ip, (byte)0x0b, (byte)0, null);
    }

    public boolean CheckGPIIntMode(String ip) {
        return SendCommand(ip, (byte)0x0b, (byte)0, null);
    }

    /**
     * The tag 0x13 reply carries a type byte and two 16-bit values at reply offsets 5 and 7,
     * passed to POEInfo listeners.
     */
    public boolean CheckPOEInformation(byte[] ip) {
        return SendCommand(ip, (byte)0x13, (byte)0, null);
    }

    public boolean CheckPOEInformation(String ip) {
        return SendCommand(ip, (byte)0x13, (byte)0, null);
    }

    /**
     * type is sent as two bytes, high byte first: 300 (0x012C) becomes 0x01, 0x2C, and bits above
     * the low 16 are dropped.
     */
    public boolean SetPDPower(byte[] ip, int type) {
        byte[] param = new byte[2];
        param[0] = (byte)((type>>8)&0xff);
        param[1] = (byte)(type&0xff);
        return SendCommand(ip,  (byte)0x14, (byte)2, param);
    }

    public boolean SetPDPower(String ip, int type) {
        byte[] param = new byte[2];
        param[0] = (byte)((type>>8)&0xff);
        param[1] = (byte)(type&0xff);
        return SendCommand(ip,  (byte)0x14, (byte)2, param);
    }

    /**
     디바이스에 명령을 전달하는고 응답을 기다리는 메소드
     1. 디바이스에 명령을 정달한다.
     2. 디바이스의 응답을 기다린다.
     3. 디바이스의 응답 시간 이내 아닌 경우 호출 실패를 NOTIFY한다.
     4. 디바이스의 응답한 경우 응답 패킷을 디코딩하여 응답 정보를 NOTIFY한다.
     @~korean 명령을 전달하고 응답을 기다리는 메소드
     @return 명령 전송 성공 여부
     */
    private boolean SendCommand(byte[] ip, byte tag, byte paramLen, byte[] param) {
        // Returns false without sending when the address is not 4 bytes or the tag is out of
        // range; this check runs first, so ip is known to hold 4 bytes when it is copied below.
        byte[] sendData = BuildCommandBuffer(ip, tag, paramLen, param);
        if(sendData == null) return false;
        try {
            byte[] adr = new byte[4];
            adr[0] = ip[0];
            adr[1] = ip[1];
            adr[2] = ip[2];
            adr[3] = ip[3];

            InetAddress address = InetAddress.getByAddress(adr);

            // Commands always go to remote port 3041; setBroadcast(true) on the socket also allows
            // a broadcast destination here.
            DatagramPacket sendPacket = new DatagramPacket(sendData, sendData.length, address, 3041);
            m_udpsocket.send(sendPacket);

            // Blocks the calling thread until a reply is read or five seconds pass; the outcome
            // reaches the caller only through listener events.
            ReceivePacket();
            // true means the datagram was sent, whatever the reply and even after a timeout.
            return true;
        }  catch(Exception e) { e.printStackTrace(); }
        return false;
    }

    private boolean SendCommand(String ip, byte tag, byte paramLen, byte[] param)
    {
        String adr_s[] = new String[4];
        byte adr[] = new byte[4];

        // The dot is escaped because split takes a regular expression; a string without exactly
        // four parts returns false before any parsing.
        if(ip.split("\\.").length != 4) return false;
        adr_s = ip.split("\\.");
        // A part that is not a number makes parseShort throw NumberFormatException outside the
        // try, so it reaches the caller; the cast keeps the low 8 bits, so "200" becomes the byte
        // 0xC8.
        adr[0] = (byte) Short.parseShort(adr_s[0]);
        adr[1] = (byte) Short.parseShort(adr_s[1]);
        adr[2] = (byte) Short.parseShort(adr_s[2]);
        adr[3] = (byte) Short.parseShort(adr_s[3]);

        byte[] sendData = BuildCommandBuffer(adr, tag, paramLen, param);
        if(sendData == null) return false;
        try {
            InetAddress address = InetAddress.getByAddress(adr);


            DatagramPacket sendPacket = new DatagramPacket(sendData, sendData.length, address, 3041);
            m_udpsocket.send(sendPacket);

            ReceivePacket();
            return true;
        }  catch(Exception e) { e.printStackTrace(); }
        return false;
    }

    private byte[] BuildCommandBuffer(byte[] ip, byte tag, byte len, byte[] param)
    {
        // Both SendCommand overloads treat the null returned here as a failed send.
        if(ip == null || ip.length != 4) return null;
        if(tag < MINCOMMAND || tag > MAXCOMMAND) return null;

        int i;
        // Frame layout is the 0x80 marker, the 4 target address bytes, the parameter count, the
        // tag, then len parameter bytes; SetPDPower, for example, builds 7+2 = 9 bytes.
        byte[] buffer = new byte[7+len];
        for(i = 0; i < buffer.length; i++) buffer[i] = 0;

        buffer[0] = (byte)0x80;

        buffer[1] = ip[0];
        buffer[2] = ip[1];
        buffer[3] = ip[2];
        buffer[4] = ip[3];
        buffer[5] = len;
        buffer[6] = tag;
        // param must hold at least len bytes; null works only when len is 0, which is how every
        // zero-parameter command calls this.
        for(i = 0; i < len; i++) buffer[i+7] = param[i];
        // m_intMode keeps one bit per input, 1 for GPI0 and 2 for GPI1, set while that input's
        // interrupt mode is nonzero. RecvIntThread listens while either bit is set.
        switch(tag) {
            case (byte)0x09 : // gpi0 intmode
            case (byte)0x0a : // gpi1 intmode
                // This bookkeeping runs when the frame is built, before the send. Example: with
                // m_intMode 3, a tag 0x0a frame with parameter 0 clears bit 2 and leaves 1; with
                // m_intMode 0, a tag 0x09 frame with parameter 5 sets it to 1.
                if(param[0] == 0x00) m_intMode &= ~(tag == 0x09 ? 1 : 2);
                else m_intMode |= (tag == 0x09 ? 1 : 2);
                m_check_int_mode = true;
                break;
        }
        return buffer;
    }

    class RecvThread implements Runnable{

        /**
         * Loops until CLOSED; in IDLE it sleeps 1 ms per pass and reads nothing.
         */
        public void run(){
            // 무한 루프
            while(true){
                switch(m_operation){
                    case RecvOperation.SENT:
                        ReceivePacket();
                        break;
                    case RecvOperation.IDLE:
                        try {
                            Thread.sleep(1);
                        } catch(Exception e) { e.getMessage(); }
                        break;
                    case RecvOperation.CLOSED:
                        return;
                    default:
                        break;
                }
            }
        }
    }

    private boolean ReceivePacket() {
        // A datagram of 32 bytes or more fills this buffer and is rejected below, so only replies
        // of up to 31 bytes are decoded.
        byte[] receiveData = new byte[32];
        int length;
        InetAddress sender = null;

        try
        {
            // The timeout is set before each wait; a reply that does not arrive within 5000 ms
            // yields a TIMEOUT event.
            m_udpsocket.setSoTimeout(5000);

            DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
            m_udpsocket.receive(receivePacket);
            length = receivePacket.getLength();
            sender = receivePacket.getAddress();
        }
        catch(SocketTimeoutException e1) {
            m_operation = RecvOperation.IDLE;    //answer timeout
            CommandResultRaiseEvent(Result.TIMEOUT);
            return false;
        } catch (Exception ex) {
            // Any other failure, including the socket being closed by Dispose, returns false with
            // no event and leaves m_operation unchanged.
            return false; }

        if(length >= 32) {	 System.out.println("Error receiving data"); return false; }

        try {
            // Clears the timeout after a read; if this fails, the error is printed and decoding
            // still continues.
            m_udpsocket.setSoTimeout(0);
        }  catch(Exception e) { e.printStackTrace(); }

        // Only frames starting with 0x81 are decoded, and anything else is dropped with no event.
        // Byte 1 holds the result, byte 3 the tag being answered, and data starts at byte 4.
        if(receiveData[0] == (byte)0x81) {
            m_operation = RecvOperation.IDLE;
            switch(receiveData[1]){
                case (byte)0x00 :	// if answer's result is false, handling by caller
                    CommandResultRaiseEvent(Result.REJECTED);
                    break;
                case (byte)0x01 :
                    // An accepted reply raises ACCEPTED first, then the tag-specific event; tags
                    // with no case below, such as 0x02, 0x03, 0x04, 0x07, 0x08 and 0x14, raise
                    // only ACCEPTED.
                    CommandResultRaiseEvent(Result.ACCEPTED);
                    switch(receiveData[3]) {	// tag value
                        case (byte)0x01 :
                            // Status fields sit at fixed offsets 4 through 12, each copied as one
                            // raw byte.
                            StatusInfo info = new StatusInfo();
                            info.power = receiveData[4];
                            info.error_reset = receiveData[5];
                            info.udp_keepalive = receiveData[6];
                            info.connection = receiveData[7];
                            info.time_on_last_sent.days = receiveData[8];
                            info.time_on_last_sent.hours = receiveData[9];
                            info.time_on_last_sent.minutes = receiveData[10];
                            info.time_on_last_sent.seconds = receiveData[11];
                            info.inv_crc_filter = receiveData[12];
                            StatusInfoRaiseEvent(info, sender);
                            break;
                        case (byte)0x05 :	//GPI State
                            GPIStateInfoRaiseEvent(receiveData[4], receiveData[5], sender);
                            break;
                        case (byte)0x06 :	//GPO State
                            GPOStateInfoRaiseEvent(receiveData[4], receiveData[5], sender);
                            break;
                        case (byte)0x09 :	//GPI INT Mode
                        case (byte)0x0a :
                            if(m_check_int_mode == true) {
                            }
                            break;
                        case (byte)0x0b :	//GPI INT Mode Info
                            GPIIntModeInfoRaiseEvent(receiveData[4], receiveData[5], sender);
                            break;
                        case (byte)0x13 :	// POE Info
                            // The two 16-bit values are read by MemoryMap from offsets 5-6 and 7-8
                            // with its flag set to true, then passed on as PD and PSE power.
                            POEInfoRaiseEvent(receiveData[4], MemoryMap.getShortFromByteArray(receiveData, 5, true), MemoryMap.getShortFromByteArray(receiveData, 7, true), sender);
                            break;
                    }
                    break;
                default :
                    CommandResultRaiseEvent(Result.UNKNOWN);
            }
            // Cleared after every 0x81 reply, whatever its result or tag.
            m_check_int_mode = false;
            // Every path returns false, so the value carries no result for callers.
            return false;
        }
        else
        {
            return false;
        }
    }

    class RecvIntThread implements Runnable{

        public void run(){
            // CLOSED 가 될 때까지 반복

            while(true){
                // Checked on every pass, so the thread ends once Dispose sets CLOSED and closes
                // the socket to release a blocked receive.
                if(m_operation == RecvOperation.CLOSED || m_udpsocket_int == null) return;
                // Listens while either input's interrupt mode is nonzero. The interrupt receive has
                // no timeout, so setting both modes back to 0 takes effect only after the next
                // packet arrives.
                if(m_intMode != 0) {
                    ReceiveIntPacket();
                } else {
                    try {
                        Thread.sleep(10);
                    } catch(Exception e) { e.getMessage(); }
                }
            }
        }
    }

    // receives GPI interrupt packets on the interrupt socket; always returns false
    private boolean ReceiveIntPacket() {

        byte[] receiveData = new byte[32];
        int length;
        InetAddress sender = null;

        try
        {
            // A timeout of 0 makes receive block until a packet arrives or the socket is closed.
            m_udpsocket_int.setSoTimeout(0);
            DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
            m_udpsocket_int.receive(receivePacket);
            length = receivePacket.getLength();
            sender = receivePacket.getAddress();
        }
        catch(SocketTimeoutException e1) {
            return false;
        } catch (Exception ex) { return false; }

        if(length >= 32) {	System.out.println("Error receiving data"); return false; }

        // Uses the same frame check as ReceivePacket, but only an accepted frame with tag 0x05
        // reaches listeners as GPI state; a result byte of 0 raises nothing.
        if(receiveData[0] == (byte)0x81) {
            switch(receiveData[1]){
                case (byte)0x00 :	// if answer's result is false, handling by caller
                    break;
                case (byte)0x01 :
                    // Command-result listeners also see ACCEPTED for each accepted interrupt
                    // frame, delivered on this thread rather than the caller's.
                    CommandResultRaiseEvent(Result.ACCEPTED);
                    switch(receiveData[3]) {	// tag value
                        case (byte)0x05 :	//GPI State
                            GPIStateInfoRaiseEvent(receiveData[4], receiveData[5], sender);
                            break;
                    }
                    break;
                default :
                    CommandResultRaiseEvent(Result.UNKNOWN);
            }
            return false;
        }
        else
        {
            return false;
        }
    }

    /**
     * Delivers synchronously, in registration order, on the thread that received the packet,
     * making new args for each listener. The size is read once, so a listener added during
     * delivery is not called in that round.
     */
    private void CommandResultRaiseEvent(int type) {
        int i;
        int len = CommandResultEventSubscribers.size();
        for(i = 0; i < len; i++) {
            ((CommandResultEventListener)CommandResultEventSubscribers.get(i)).CommandResultEvent((new CommandResultEventArgs(this,type)));
        }
    }


    private void StatusInfoRaiseEvent(StatusInfo info, InetAddress sender) {
        int i;
        int len = StatusInfoEventSubscribers.size();
        for(i = 0; i < len; i++) {
            ((StatusInfoEventListener)StatusInfoEventSubscribers.get(i)).StatusInfoEvent((new StatusInfoEventArgs(this,info, sender)));
        }
    }


    private void GPIStateInfoRaiseEvent(int state0, int state1, InetAddress sender) {
        int i;
        int len = GPIStateInfoEventSubscribers.size();
        for(i = 0; i < len; i++) {
            ((GPIStateInfoEventListener)GPIStateInfoEventSubscribers.get(i)).GPIStateInfoEvent((new GPIStateInfoEventArgs(this,state0, state1, sender)));
        }
    }

    private void GPOStateInfoRaiseEvent(int state0, int state1, InetAddress sender) {
        int i;
        int len = GPOStateInfoEventSubscribers.size();
        for(i = 0; i < len; i++) {
            ((GPOStateInfoEventListener)GPOStateInfoEventSubscribers.get(i)).GPOStateInfoEvent((new GPOStateInfoEventArgs(this,state0, state1, sender)));
        }
    }

    private void GPIIntModeInfoRaiseEvent(int gpi0IntMode, int gpi1IntMode, InetAddress sender) {
        int i;
        int len = GPIIntModeInfoEventSubscribers.size();
        for(i = 0; i < len; i++) {
            ((GPIIntModeInfoEventListener)GPIIntModeInfoEventSubscribers.get(i)).GPIIntModeInfoEvent((new GPIIntModeInfoEventArgs(this,gpi0IntMode, gpi1IntMode, sender)));
        }
    }


    /**
     * Like the other RaiseEvent methods, this builds fresh args for each listener and calls it on
     * the receiving thread.
     */
    private void POEInfoRaiseEvent(int POEType, int PDPower, int PSEPower, InetAddress sender) {
        int i;
        int len = POEInfoEventSubscribers.size();
        for(i = 0; i < len; i++) {
            ((POEInfoEventListener)POEInfoEventSubscribers.get(i)).POEInfoEvent((new POEInfoEventArgs(this,POEType, PDPower, PSEPower, sender)));
        }
    }


}
