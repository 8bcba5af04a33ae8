/*
 * Checks that a config file the TOML parser cannot read still lets the mod load with its default
 * weights. The test writes a broken file into a temporary game directory, loads the mod through
 * the example host while capturing the error stream, then checks the logged message and one
 * default weight.
 */
package com.midevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.midevo.api.EquipmentRegistry;
import com.midevo.api.ZombieType;
import com.midevo.config.ZombieLibConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import host.ExampleHost;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigLoadFailureTest {

    @Test
    void anUnreadableConfigIsLoggedAndTheDefaultsStay(@TempDir Path gameDir) throws IOException {
        Path configFile = gameDir.resolve("config/flames_zombie_lib-common.toml");
        Files.createDirectories(configFile.getParent());
        // The unclosed section header and the doubled '=' make this text invalid TOML.
        Files.writeString(configFile, "[husk\nnormal_weight = = 0\n");
        PrintStream stderr = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error goes to a buffer so the failure message can be read afterwards; the
        // finally block puts it back even if loading throws.
        System.setErr(new PrintStream(log, true));
        try {
            ExampleHost.start(gameDir);
        } finally {
            System.setErr(stderr);
        }
        assertTrue(log.toString().contains("Failed to load/save"), log.toString());
        assertEquals(20, ZombieLibConfig.getConfig().getWeight(ZombieType.HUSK, EquipmentRegistry.NORMAL_ID));
    }
}
