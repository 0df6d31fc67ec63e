/*
 * Appends timestamped error, warning and info lines to a log file whose name combines the MAC
 * given to SetMAC and a date. Each line opens the file in append mode, writes, and closes it
 * again, and any write failure is silently ignored.
 */
package BrineRia;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SysLogger
{
    private static boolean m_writeToLog = true;
    private static String sLogFilePath = "";

    private static String sFileName="System.log";
    private static String sMAC="";

    private static final String DATETIME_FORMAT_NOW = "yyyy-MM-dd HH:mm:ss";
    /**
     * Computed once when the class loads, so a long-running process keeps writing to the file
     * named with its start date.
     */
    private static final String today=  new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

    private static String now()
    {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_FORMAT_NOW);
        return sdf.format(cal.getTime());
    }

    public static void SetMAC(String MAC) {sMAC=MAC; }

    /**
     * Messages longer than 32000 characters are cut to their first 32000 before the timestamp and
     * level are added.
     */
    public static void LogError(String sLogMessage)
    {
        // limit write string to LOG file
        if (sLogMessage.length() > 32000)
            sLogMessage = sLogMessage.substring(0,32000);
        if (m_writeToLog) WriteMessage(now() + ": Error: " + sLogMessage);
    }

    public static void LogWarning(String sLogMessage)
    {
        // limit write string to LOG file
        if (sLogMessage.length() > 32000)
            sLogMessage = sLogMessage.substring(0,32000);
        if (m_writeToLog) WriteMessage(now() + ": Warning: " + sLogMessage);
    }

    public static void LogInfo(String sLogMessage)
    {
        // limit write string to LOG file
        if (sLogMessage.length() > 32000)
            sLogMessage = sLogMessage.substring(0,32000);
        if (m_writeToLog) WriteMessage(now() + ": Info: " + sLogMessage);
    }

    private static void WriteMessage(String message)
    {
        // LOG string to log file
        try
        {
            // With the MAC "AB" the name is "(AB)(<today>)System.log", and without a SetMAC call
            // it starts with "()"; the path is relative, so the file lands in the working
            // directory.
            FileWriter fw = new FileWriter("("+sMAC+")("+today+")"+sFileName, true);
            BufferedWriter writer = new BufferedWriter(fw);
            writer.write(message);
            writer.newLine();
            writer.close();
        }
        catch (IOException ex)
        { }
    }
}
