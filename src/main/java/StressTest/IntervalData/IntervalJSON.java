/*
 * Builds one interval reading as a JSON object string from device fields, a value and a duration.
 */
package StressTest.IntervalData;

public class IntervalJSON {
    public String toJSON(DeviceInfo info, int value, int durationMsecs) {
        // endTime is the wall-clock time in epoch milliseconds at the moment the string is built.
        return String.format("{\"endPointId\":%d,\"deviceId\":%d,\"deviceAddress\":\"%s\",\"channelReference\":\"%s\","
                + "\"value\":%d,\"endTime\":%d,\"durationMsecs\":%d}", info.getEndPointId(), info.getDeviceId(),
                info.getDeviceAddress(), info.getChannelReference(), value, System.currentTimeMillis(), durationMsecs);
    }
}
