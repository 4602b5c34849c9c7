/*
 * Reads config.properties from the classpath and uses its isCreateDefinition flag to choose a
 * branch. When true, it builds an AlarmDefinition from the browser and definition URL settings.
 * Otherwise it reads numeric ranges for endpoints, devices and channels, authorizes against the
 * configured host, then hands those ranges, an IntervalJSON and a writer on intervalData.txt to
 * SerializeData.serializePayload, with autorizeConnection called first. Any exception from either
 * branch is printed, and the method then falls through to the final println.
 */
package StressTest.IntervalData;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Properties;

public class App 
{
    public static void main( String[] args )
    {
        try {
            Properties records = new Properties();
            // The resource is looked up through the IntervalJSON class loader, so
            // config.properties must be on the same classpath; a missing resource gives null, and
            // load then throws into the catch.
            InputStream input = IntervalJSON.class.getClassLoader().getResourceAsStream("config.properties");
            records.load(input);
            // Each key is read with get(...).toString(), so an absent key throws
            // NullPointerException, and a non-numeric value in the later parseInt calls throws
            // NumberFormatException; both end in the catch below.
            String browser = records.get("browser").toString();
            String defURL = records.get("definitionurl").toString();
            boolean isCreateDef = Boolean.parseBoolean(records.get("isCreateDefinition").toString());
            // If true create Alarm definition, else send Data
            if (isCreateDef) {
                new AlarmDefinition(browser, defURL);
            } else {
                SerializeData sd = new SerializeData();
                IntervalJSON json = new IntervalJSON();
                int val = Integer.parseInt(records.get("intervalValue").toString());
                int minchannel = Integer.parseInt(records.get("minChannelType").toString());
                int maxchannel = Integer.parseInt(records.get("maxChannelType").toString());
                int endpointStartId = Integer.parseInt(records.get("endpointStartId").toString());
                int endpointEndId = Integer.parseInt(records.get("endpointEndId").toString());
                int devicePerEP = Integer.parseInt(records.get("devicePerEndpoint").toString());
                int stAddr = Integer.parseInt(records.get("deviceStartAddress").toString());
                int endAddr = Integer.parseInt(records.get("deviceEndAddress").toString());
                Long.parseLong(records.get("endTime").toString());
                int durationMsecs = Integer.parseInt(records.get("durationMsecs").toString());
                String host = records.get("host").toString();
    
                sd.autorizeConnection(host);
                FileWriter file = new FileWriter("intervalData.txt");
                BufferedWriter bw = new BufferedWriter(file);
                PrintWriter out = new PrintWriter(bw);
                sd.serializePayload(endpointStartId, endpointEndId, devicePerEP, stAddr, endAddr, host, val, minchannel, maxchannel, durationMsecs, json,
                                    out);
            }   
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        
        // Runs whether the try block succeeded or failed, since the catch swallows the exception.
        System.out.println( "Hello World!" );
    }
}
