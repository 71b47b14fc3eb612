/*
 * Tests the weather widget screen against a LocalServer that serves a page the test writes into
 * the temporary folder; the app is pointed at it through the "weather.url" system property. The
 * page is built with page, which puts the weather text right where the kept slice begins. Save
 * fetches the page, cuts out the temperature, stores it under "weather" and updates the
 * WeatherWidget. A page that is too short or a server that is down gives a request-failed message
 * instead. @Before writes a default page and starts the server, and @After stops it and clears the
 * property.
 */
package com.pelvalio.base.ui.mime.secondary;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pelvalio.base.R;
import com.pelvalio.base.TestSupport;
import com.pelvalio.base.entitys.T6Weather;
import com.pelvalio.base.widget.WeatherWidget;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.paperdb.Paper;

public class ToolWeatherActivityTest extends WidgetScreens {
    private LocalServer server;

    @Before
    public void weatherPage() throws Exception {
        // The app keeps characters 193 to 280 of the page and cuts the temperature out of them.
        page("当前气温:23°C,湿度45%,东南风2级", 120);
        // The port passed is 0, and the URL is read back from baseUrl rather than built from a
        // fixed port.
        server = LocalServer.start(tmp.getRoot(), 0);
        System.setProperty("weather.url", server.baseUrl() + "/weather.html");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("weather.url");
    }

    @Test
    public void saveFetchesTheTemperatureAndTheWidgetShowsIt() {
        int widget = addWidget(WeatherWidget.class, R.layout.widget_weather);
        ToolWeatherActivity screen = Robolectric.buildActivity(ToolWeatherActivity.class).setup().get();
        tapSwatch(screen, 6);
        screen.findViewById(R.id.bt_save).performClick();
        TestSupport.waitFor(() -> text(widgetView(widget), R.id.tv_temperature).equals("23°C"));

        assertEquals("23°C", text(screen.getWindow().getDecorView(), R.id.tv_temperature));
        assertEquals("23°C", Paper.book().read("weather", new T6Weather()).temperature);
        View later = widgetView(addWidget(WeatherWidget.class, R.layout.widget_weather));
        assertEquals("23°C", text(later, R.id.tv_temperature));
        assertEquals(screen.getColor(R.color.color20d), colour(later, R.id.tv_temperature));
        // The page holds no city, so the city shown comes from the app itself.
        assertEquals("长沙市", text(later, R.id.tv_city));
    }

    @Test
    public void theTemperatureIsCutOutOfOtherPagesTooAndAShortPageFails() throws Exception {
        ToolWeatherActivity screen = Robolectric.buildActivity(ToolWeatherActivity.class).setup().get();
        View shown = screen.getWindow().getDecorView();
        // The temperature is found whether other fields come before it or it opens the slice, and
        // a leading minus sign is kept.
        String[][] cases = {{"东南风2级,当前气温:23°C,湿度45%", "23°C"}, {"-5°C,湿度45%,东南风2级", "-5°C"}};
        for (String[] c : cases) {
            page(c[0], 120);
            screen.findViewById(R.id.bt_save).performClick();
            TestSupport.waitFor(() -> text(shown, R.id.tv_temperature).equals(c[1]));
        }
        // With no tail the page is 6 + 187 + 9 + 7 = 209 characters long, short of 280, so the cut
        // fails and the failure message appears.
        page("当前气温:23°C", 0);
        screen.findViewById(R.id.bt_save).performClick();
        TestSupport.waitFor(() -> text(shown, R.id.tv_temperature).equals("请求失败,请检测网络"));
    }

    private void page(String weather, int tail) throws Exception {
        // "<html>" and 187 'x's make 193 characters, so the weather text begins exactly at the
        // first kept character; every character here is one UTF-16 unit.
        String page = "<html>" + "x".repeat(187) + weather + "y".repeat(tail) + "</html>";
        Files.write(new File(tmp.getRoot(), "weather.html").toPath(), page.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void unreachableServerSaysTheRequestFailed() {
        // The server is stopped before the screen exists, so the first fetch already fails.
        server.stop();
        int widget = addWidget(WeatherWidget.class, R.layout.widget_weather);
        ToolWeatherActivity screen = Robolectric.buildActivity(ToolWeatherActivity.class).setup().get();
        screen.findViewById(R.id.bt_save).performClick();
        View shown = screen.getWindow().getDecorView();
        TestSupport.waitFor(() -> text(shown, R.id.tv_temperature).equals("请求失败,请检测网络"));

        // A failed fetch stores an empty temperature and the widget stays blank; the message
        // appears only on the screen.
        assertEquals("", Paper.book().read("weather", new T6Weather()).temperature);
        assertEquals("", text(widgetView(widget), R.id.tv_temperature));
    }
}
