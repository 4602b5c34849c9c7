/*
 * Runs the application and the browser form end to end, then checks the files intervalData.txt and
 * host.log for what was sent and what the host recorded.
 */
package StressTest.IntervalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;

public class AppTest {
    @Test
    public void sendsIntervalDataForEachEndpointDeviceAndChannel() throws Exception {
        App.main(null);
        List<String> payloads = Files.readAllLines(Path.of("intervalData.txt"));
        // Expects exactly eight lines, one for each endpoint, device and channel combination.
        assertEquals(8, payloads.size());
        List<String> accepted = Files.readAllLines(Path.of("host.log"));
        for (String payload : payloads) {
            // host.log must contain each written payload, prefixed by the path it was posted to.
            assertTrue(accepted.contains("/intervaldata " + payload));
        }
    }

    @Test
    public void submitsAlarmDefinitionInBrowser() throws Exception {
        // Relies on a server on localhost port 8080 that records the form submission in host.log.
        new AlarmDefinition("chrome", "http://localhost:8080/alarmdefinition");
        assertTrue(Files.readString(Path.of("host.log")).contains("/alarmdefinition name="));
    }
}
