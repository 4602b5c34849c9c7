/*
 * Mutable holder that pairs an endpoint id and a device id with a device address and a channel
 * reference string, read and written through plain getters and setters; fields start as zero and
 * empty strings rather than null.
 */
package StressTest.IntervalData;

public class DeviceInfo {
    /**
     * Fields are package-private, so classes in this package can read or write them without going
     * through the setters.
     */
    Integer endPointId = 0;
    Integer deviceId = 0;
    String deviceAddress = "";
    String channelReference = "";

    public Integer getEndPointId() {
        return endPointId;
    }

    public void setEndPointId(Integer endPointId) {
        this.endPointId = endPointId;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getChannelReference() {
        return channelReference;
    }

    public void setChannelReference(String channelReference) {
        this.channelReference = channelReference;
    }
}
