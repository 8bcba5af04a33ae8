/*
 * Runs the mod end to end through the example host once for the whole class, then checks the
 * written config file, the weights read back, the rolls made when entities join levels, and
 * weighted selection per zombie type. All tests share one loaded config, the static registry and
 * the game's event bus. Each test makes its own entities and looks only for those, since EQUIPPED
 * collects from every test.
 */
package com.midevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.fail;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import com.midevo.api.EquipmentRegistry;
import com.midevo.api.EquipmentTracker;
import com.midevo.api.WeightedSelectionEngine;
import com.midevo.api.ZombieType;
import com.midevo.config.ZombieLibConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import host.ExampleHost;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mod loaded as the host loads it, over a config file whose husk section weighs normal 0 and
 * whose drowned section weighs everything 0.
 */
class MideVoTest {

    static final ResourceLocation SWORD = new ResourceLocation("test", "sword");
    /**
     * Each zombie the sword's applier ran on, in call order; tests search it for their own zombies
     * by identity.
     */
    static final List<Zombie> EQUIPPED = new ArrayList<>();
    static Path configFile;

    @BeforeAll
    static void loadMod(@TempDir Path gameDir) throws IOException {
        // Registered before start so that setup writes sword_weight, with default 10, into every
        // zombie type's section.
        EquipmentRegistry.register(SWORD, "Sword", "sword_weight", 10, (zombie, random) -> EQUIPPED.add(zombie));
        configFile = gameDir.resolve("config/flames_zombie_lib-common.toml");
        Files.createDirectories(configFile.getParent());
        // In the husk section normal weighs 0, so the sword is the only positive weight; in the
        // drowned section both weigh 0, so nothing is positive. The zombie, zombie_villager and
        // zombified_piglin sections are absent and get defaults.
        Files.writeString(configFile, "[husk]\nnormal_weight = 0\n[drowned]\nnormal_weight = 0\nsword_weight = 0\n");
        ExampleHost.start(gameDir);
    }

    static void join(Entity entity, Level level) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, level));
    }

    @Test
    void setupWritesASectionPerZombieTypeWithTheRegisteredKeys() throws IOException {
        CommentedConfig written = new TomlParser().parse(Files.readString(configFile));
        for (String section : List.of("zombie", "husk", "drowned", "zombie_villager", "zombified_piglin")) {
            // Each section lists normal, then sword, in registration order.
            assertEquals(List.of("normal_weight", "sword_weight"),
                List.copyOf(written.<CommentedConfig>get(section).valueMap().keySet()), section);
        }
        // The zombie section was absent, so the sword gets its default of 10; husk keeps the 0
        // read from the file instead of being reset to its default.
        assertEquals(10, written.<Integer>get("zombie.sword_weight"));
        assertEquals(0, written.<Integer>get("husk.normal_weight"));
    }

    @Test
    void theFileGivesTheWeightsAndTypesRegisteredAfterSetupWeighZero() {
        ZombieLibConfig.ServerConfig config = ZombieLibConfig.getConfig();
        assertEquals(0, config.getWeight(ZombieType.HUSK, EquipmentRegistry.NORMAL_ID));
        // NORMAL_ZOMBIE had no section in the file, so normal takes its default weight, 20.
        assertEquals(20, config.getWeight(ZombieType.NORMAL_ZOMBIE, EquipmentRegistry.NORMAL_ID));
        ResourceLocation late = new ResourceLocation("test", "late");
        // The applier fails the test if it ever runs, because a type registered after setup is
        // expected to weigh 0 in the loaded config.
        EquipmentRegistry.register(late, "Late", "late_weight", 50, (zombie, random) -> fail("weighs 0"));
        assertEquals(0, config.getWeight(ZombieType.NORMAL_ZOMBIE, late));
    }

    @Test
    void aZombieJoiningAServerLevelIsRolledOnce() {
        Husk husk = new Husk();
        // The husk joins a server level twice, yet the sword's applier must run only once;
        // frequency 1 in EQUIPPED proves it. It gets the sword because normal weighs 0 in the husk
        // section.
        join(husk, new ServerLevel());
        join(husk, new ServerLevel());
        assertEquals(SWORD, EquipmentTracker.getAssignedEquipment(husk));
        assertEquals(1, Collections.frequency(EQUIPPED, husk));
    }

    @Test
    void clientJoinsAndNonZombiesGetNoRoll() {
        Zombie zombie = new Zombie();
        // A plain Level stands for the client side, where no roll is expected.
        join(zombie, new Level());
        assertFalse(EquipmentTracker.hasSpecialEquipment(zombie));
        Entity pig = new Entity();
        join(pig, new ServerLevel());
        // The pig must not even get the has-special-equipment tag in its persistent data.
        assertFalse(pig.getPersistentData().m_128441_(EquipmentTracker.TAG_HAS_SPECIAL_EQUIPMENT));
    }

    @Test
    void selectionWeighsByTheZombieTypesOwnSection() {
        Zombie zombie = new Zombie();
        Husk husk = new Husk();
        // With a roll of 0 the test expects the zombie, whose weights are normal 20 and sword 10,
        // to get normal, and the husk, whose normal weighs 0, to get the sword.
        WeightedSelectionEngine.selectAndApplyEquipment(zombie, bound -> 0);
        WeightedSelectionEngine.selectAndApplyEquipment(husk, bound -> 0);
        assertEquals(EquipmentRegistry.NORMAL_ID, EquipmentTracker.getAssignedEquipment(zombie));
        assertEquals(SWORD, EquipmentTracker.getAssignedEquipment(husk));
        // Only the husk ran the sword's applier; the zombie's normal pick added nothing to
        // EQUIPPED.
        assertEquals(List.of(husk), EQUIPPED.stream().filter(z -> z == zombie || z == husk).toList());
    }

    @Test
    void noPositiveWeightTagsNormalAndAppliesNothing() {
        Drowned drowned = new Drowned();
        // With every drowned weight at 0 the engine must not draw a number at all; this random
        // source fails the test if it is asked.
        WeightedSelectionEngine.selectAndApplyEquipment(drowned, bound -> fail("nothing to roll for"));
        assertEquals(EquipmentRegistry.NORMAL_ID, EquipmentTracker.getAssignedEquipment(drowned));
        assertFalse(EQUIPPED.contains(drowned));
    }
}
