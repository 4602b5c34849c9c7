/*
 * Sends interval readings to a host over HTTP. A token is fetched from the host's /authorize path
 * and then sent as a bearer header with each reading posted to /intervaldata. One reading is built
 * per endpoint, device address and channel, and each payload is also written as a line to the
 * given writer. autorizeConnection must run before serializePayload, or the posts go out without
 * the fetched token.
 */
package StressTest.IntervalData;

import java.io.PrintWriter;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class SerializeData {
    HttpClient client = HttpClient.newHttpClient();
    /**
     * Holds the raw response body of /authorize, which every later post reuses.
     */
    String token = "";

    public void autorizeConnection(String host) throws Exception {
        token = post(host + "/authorize", "");
    }

    public void serializePayload(int endpointStartId, int endpointEndId, int devicePerEP, int stAddr, int endAddr,
            String host, int val, int minchannel, int maxchannel, int durationMsecs, IntervalJSON json,
            PrintWriter out) throws Exception {
        // deviceId is not reset per endpoint: with 2 endpoints and 2 addresses each, ids run 1 to
        // 4.
        int deviceId = 0;
        for (int endPointId = endpointStartId; endPointId <= endpointEndId; endPointId++) {
            // Each endpoint restarts at stAddr and takes at most devicePerEP addresses, capped by
            // endAddr; with stAddr 10, devicePerEP 3 and endAddr 11, this gives addresses 10 and
            // 11.
            for (int address = stAddr; address < stAddr + devicePerEP && address <= endAddr; address++) {
                deviceId++;
                for (int channel = minchannel; channel <= maxchannel; channel++) {
                    DeviceInfo info = new DeviceInfo();
                    info.setEndPointId(endPointId);
                    info.setDeviceId(deviceId);
                    info.setDeviceAddress(String.valueOf(address));
                    info.setChannelReference(String.valueOf(channel));
                    String payload = json.toJSON(info, val, durationMsecs);
                    // The response body is ignored; a failed send throws and ends the loop.
                    post(host + "/intervaldata", payload);
                    out.println(payload);
                }
            }
        }
        // Closes the caller's writer, so that writer cannot be used after this call.
        out.close();
    }

    private String post(String url, String body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(url)).header("Authorization", "Bearer " + token)
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        return client.send(request, HttpResponse.BodyHandlers.ofString()).body();
    }
}
