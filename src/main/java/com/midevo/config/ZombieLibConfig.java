/*
 * Lazily builds a Forge config spec whose entries are integer weights for each supported zombie
 * type and each equipment type in the registry, and reads them back per mob. Both getters share
 * one build step, so the spec and the ServerConfig are always created together. Equipment types
 * missing from the registry when the spec is first built get no entry, and getWeight returns 0 for
 * them.
 */
package com.midevo.config;

import com.midevo.api.EquipmentRegistry;
import com.midevo.api.SpecialEquipmentType;
import com.midevo.api.ZombieType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Runtime configuration for zombie lib equipment weights.
 */
public class ZombieLibConfig {

	/**
	 * Both fields start null and are set by build; they are only read or written through the
	 * synchronized getters, which use the class lock.
	 */
	private static ForgeConfigSpec SPEC = null;
	private static ServerConfig CONFIG = null;

	public static synchronized ForgeConfigSpec getSpec() {
		if (SPEC == null) {
			build();
		}
		return SPEC;
	}

	public static synchronized ServerConfig getConfig() {
		if (CONFIG == null) {
			build();
		}
		return CONFIG;
	}

	/**
	 * ServerConfig must be built before builder.build(), because its constructor defines every
	 * entry on the builder and the spec is fixed once built.
	 */
	private static void build() {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		CONFIG = new ServerConfig(builder);
		SPEC = builder.build();
	}

	public static class ServerConfig {

		/**
		 * Maps each mob type to its equipment weights, keyed by equipment id.
		 */
		private final Map<ZombieType, Map<ResourceLocation, ForgeConfigSpec.IntValue>> mobEquipmentWeights = new EnumMap<>(ZombieType.class);

		public ServerConfig(ForgeConfigSpec.Builder builder) {
			builder.comment(
				"============================================================",
				"FLAME's Zombie Lib Centralized Equipment Configuration",
				"All values in this section are WEIGHTS, NOT percentages.",
				"They do NOT need to add up to 100.",
				"The library sums all non-zero weights for a mob and performs ONE weighted random selection.",
				"Higher values make an equipment choice more common relative to other registered options.",
				"============================================================"
			);

			ZombieType[] supportedMobs = {
				ZombieType.NORMAL_ZOMBIE,
				ZombieType.HUSK,
				ZombieType.DROWNDED,
				ZombieType.ZOMBIE_VILLAGER,
				ZombieType.ZOMBIFIED_PIGLIN
			};

			Collection<SpecialEquipmentType> registeredTypes = EquipmentRegistry.getRegisteredTypes();

			// push and pop nest each mob's entries under a section named by its id, so the same
			// equipment config key can appear once per mob.
			for (ZombieType mobType : supportedMobs) {
				builder.push(mobType.getId());

				Map<ResourceLocation, ForgeConfigSpec.IntValue> typeWeights = new HashMap<>();
				for (SpecialEquipmentType equipType : registeredTypes) {
					ForgeConfigSpec.IntValue weightVal = builder
						.comment(
							"Weight for " + equipType.getDisplayName() + " on " + mobType.getId() + ".",
							"This is a WEIGHT, not a percentage.",
							"Higher values make this outcome more common relative to other registered equipment.",
							"Range: 0 ~ 1000")
						.defineInRange(equipType.getConfigKey(), equipType.getDefaultWeight(), 0, 1000);
					// The map is keyed by the equipment id, not by its config key, because
					// getWeight looks weights up by id.
					typeWeights.put(equipType.getId(), weightVal);
				}
				mobEquipmentWeights.put(mobType, typeWeights);
				builder.pop();
			}
		}

		/**
		 * A mob type outside the five supported ones falls back to NORMAL_ZOMBIE's weights. An
		 * unknown equipment id gives 0.
		 */
		public int getWeight(ZombieType mobType, ResourceLocation equipmentId) {
			Map<ResourceLocation, ForgeConfigSpec.IntValue> weightsForMob = mobEquipmentWeights.get(mobType);
			if (weightsForMob == null) {
				weightsForMob = mobEquipmentWeights.get(ZombieType.NORMAL_ZOMBIE);
			}
			if (weightsForMob != null) {
				ForgeConfigSpec.IntValue val = weightsForMob.get(equipmentId);
				if (val != null) {
					// Until the spec is loaded, the registered default weight is returned instead
					// of the configured value.
					return SPEC != null && SPEC.isLoaded() ? val.get() : val.getDefault();
				}
			}
			return 0;
		}
	}
}
