/*
 * On each entity join in a server level, runs the weighted equipment selection for a zombie the
 * detection helper accepts, unless the tracker already reports special equipment on it.
 */
package com.midevo.event;

import com.midevo.MideVo;
import com.midevo.api.EquipmentTracker;
import com.midevo.api.WeightedSelectionEngine;
import com.midevo.api.ZombieDetectionHelper;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Applies zombie equipment selection logic when a zombie joins the world.
 */
@Mod.EventBusSubscriber(modid = MideVo.MOD_ID)
public class MobSpawnHandler {

	@SubscribeEvent
	public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
		// Client-side joins are ignored, so selection only runs on the server.
		if (!(event.getLevel() instanceof ServerLevel)) return;

		if (ZombieDetectionHelper.isApplicableZombie(event.getEntity()) && event.getEntity() instanceof Zombie zombie) {
			// This keeps a zombie the tracker already marks from being given a second roll.
			if (EquipmentTracker.hasSpecialEquipment(zombie)) {
				return;
			}
			WeightedSelectionEngine.selectAndApplyEquipment(zombie, zombie.m_217043_());
		}
	}
}
