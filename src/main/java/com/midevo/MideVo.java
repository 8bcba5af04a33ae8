package com.midevo;

import com.midevo.config.ZombieLibConfig;
import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

/**
 * FLAME's Zombie Lib - Public API Foundation Mod
 * 
 * Provides centralized configuration, shared registries, and public APIs
 * for independent special equipment mods to integrate with zombies.
 * 
 * Features:
 * - Unified zombie type recognition (zombies, husks, drowned, zombie villagers, zombified piglins)
 * - Mob-weighted selection engine as public API
 * - Centralized configurable spawn weights system
 * - One-time per-spawn tagging
 */
@Mod(MideVo.MOD_ID)
public class MideVo {
    
    public static final String MOD_ID = "flames_zombie_lib";
    public static final Logger LOGGER = LogUtils.getLogger();
    
    public MideVo() {
        LOGGER.info("Initializing FLAME's Zombie Lib...");
        
        // Register common setup listener
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onCommonSetup);
        
        // Register common events
        MinecraftForge.EVENT_BUS.register(this);
        
        LOGGER.info("FLAME's Zombie Lib successfully loaded!");
    }
    
    /**
     * Common setup phase.
     * The centralized config spec is registered here, once the equipment types
     * have been registered.
     */
    private void onCommonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("FLAME's Zombie Lib - registering centralized config spec after all equipment registered...");
        
        // Register centralized config spec
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ZombieLibConfig.getSpec());
        
        // Immediately load and save the config to disk
        try {
            // This forces the COMMON configs to load from the config directory now, so the weights
            // can be read right after setup.
            ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, FMLPaths.CONFIGDIR.get());
            LOGGER.info("FLAME's Zombie Lib - centralized config registered and saved to disk successfully!");
        } catch (Exception e) {
            // A failure is logged and not rethrown, so mod loading goes on.
            LOGGER.error("Failed to load/save FLAME's Zombie Lib config: ", e);
        }
    }
}
