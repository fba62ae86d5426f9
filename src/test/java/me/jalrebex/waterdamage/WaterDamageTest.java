/*
 * Drives the plugin through the stub Server by feeding it command lines and comparing what the
 * senders print. Before each test, System.out is redirected into a buffer, because stub senders
 * print each message as "[name] message". Each test also gets a fresh plugins folder under target,
 * where enabling the plugin writes its config.yml. run clears the buffer first, so it returns only
 * the output of its own lines. set rewrites the saved config.yml, and the plugin only picks that
 * up after a reload.
 */
package me.jalrebex.waterdamage;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class WaterDamageTest {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;
    Path config;

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(out, true, UTF_8));
        Path plugins = Files.createTempDirectory(Path.of("target"), "plugins");
        server = new Server(plugins.toFile());
        config = plugins.resolve("WaterDamage/config.yml");
    }

    String run(String... lines) {
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        return out.toString(UTF_8);
    }

    void set(String key, String value) throws Exception {
        // The key is used as a regex and .* stops at the line end, so only the value after the
        // first match is rewritten.
        Files.writeString(config, Files.readString(config).replaceFirst(key + ":.*", key + ": " + value));
    }

    @Test
    public void enableAndDisable() {
        assertTrue(out.toString(UTF_8).contains("Loading..."));
        assertTrue(Files.exists(config));
        assertTrue(run("stop").contains("Unloading.."));
    }

    @Test
    public void waterDamagesEveryPeriod() {
        // A is dry, B rides and C may bypass: they are spared.
        assertEquals("[S] health 18.0\n[S] §cThe water hurts!\n",
                run("join A world AIR", "join B world WATER ride", "join C world WATER waterdamage.bypass", "join S world WATER", "tick 1"));
        // The first run set the wait to 19, so these 19 ticks only count it down to 0, and the
        // next tick fires again.
        assertEquals("", run("tick 19"));
        assertTrue(run("tick 1").contains("health 16.0"));
    }

    @Test
    public void help() {
        assertTrue(run("join Op world AIR waterdamage.help", "Op /waterdamage").contains("[Op] §7§l > §7[reload]"));
    }

    @Test
    public void reloadAppliesTheNewConfigOnTheNextCheck() throws Exception {
        set("waterdamage", "5");
        set("enable_blocked_words", "true");
        set("enable_waterdamage_message", "false");
        // The edited file is not read yet, so A in the spawn world is still hit for the old 2.
        assertTrue(run("join S world WATER", "join A spawn WATER", "tick 1").contains("[A] health 18.0"));
        assertTrue(run("join Op world AIR waterdamage.reload", "Op /waterdamage reload").matches("(?s)\\[Op] .*Reload Complete.*Is reloading.*"));
        // Now the world list spares A, and S gets no message.
        assertEquals("[S] health 13.0\n", run("tick 20"));
    }

    @Test
    public void withoutPermission() throws Exception {
        set("waterdamage", "5");
        assertEquals("[S] §b§lWater Damage §7§l| §c§lBy JornCode\n", run("join S world WATER", "S /waterdamage"));
        // Lines starting with "/" come from the console, which gets no reply, with or without
        // reload.
        assertEquals("", run("/waterdamage", "/waterdamage reload"));
        assertEquals("[S] §cNo permission!\n", run("S /waterdamage reload"));
        // Without a reload the edited damage is still unused, so the hit stays 2.
        assertTrue(run("tick 1").contains("health 18.0"));
    }
}
