/*
 * Opens a browser at the given URL, types a fixed alarm name into the field named "name" and
 * submits its form, all inside the constructor. The browser is quit whether or not these steps
 * throw.
 */
package StressTest.IntervalData;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.firefox.FirefoxDriver;

public class AlarmDefinition {
    public AlarmDefinition(String browser, String defURL) {
        // Any browser value other than "firefox" gets headless Chrome without its sandbox.
        WebDriver driver = browser.equals("firefox") ? new FirefoxDriver()
                : new ChromeDriver(new ChromeOptions().addArguments("--headless=new", "--no-sandbox"));
        try {
            driver.get(defURL);
            WebElement name = driver.findElement(By.name("name"));
            name.sendKeys("StressTest alarm");
            name.submit();
        } finally {
            driver.quit();
        }
    }
}
