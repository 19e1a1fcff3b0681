/*
 * Runs the plugin end to end against the stubbed server, feeding each test's script as console
 * lines and comparing all of the printed output. The config file is deleted before every test, so
 * only an earlier start inside the same test can leave one behind.
 */
package com.cydadex;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class MyPluginTest {
    @Before
    public void deleteConfig() {
        new File("plugins/MyPlugin/config.yml").delete();
    }

    /**
     * Feeds the lines as standard input and captures standard output for one whole server run,
     * then restores the original output stream.
     */
    private static String start(final String... lines) throws Exception {
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(printed, true));
        Server.main(new String[0]);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    public void joinQuitAndJoinAgain() throws Exception {
        assertEquals("§aWelcome, Al!\n§7Al left.\n§eWelcome back, Al!\n", start("Al join", "Al quit", "Al join"));
    }

    @Test
    public void setLeaveIsSavedAcrossRestarts() throws Exception {
        start("Al op", "Al message set leave &cBye %player%");
        // Operator status lasts only for one run, so the second start repeats the op line.
        assertEquals("[Al] §eMessage for 'leave': §r§cBye %player%\n§cBye Al\n", start("Al op", "Al message VIEW Leave", "Al quit"));
    }

    @Test
    public void consoleIsRefusedAndNonOperatorGetsNoReply() throws Exception {
        assertEquals("§cOnly players can send this command!\n", start("console message view leave", "Bo message view leave"));
    }
}
