package host;

import com.midevo.MideVo;
import com.midevo.api.EquipmentRegistry;
import com.midevo.api.EquipmentTracker;
import com.midevo.api.SpecialEquipmentType;
import com.midevo.event.MobSpawnHandler;

import java.nio.file.Path;
import java.util.Arrays;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Example host: does for the mod what Forge does, with the stand-ins in stubs/, and plays one
 * dependent mod. It is not part of the mod.
 * 
 * Arguments: a game directory, then the mobs to spawn (zombie, husk, drowned, zombie_villager,
 * zombified_piglin, or any other word for an entity that is not a zombie).
 */
public class ExampleHost {

	/**
	 * Registers a dependent mod's equipment, loads the mod and spawns the named mobs in a server level.
	 */
	public static void main(String[] args) {
		EquipmentRegistry.register(new SpecialEquipmentType(
			new ResourceLocation("example", "iron_armor"), "Iron Armor", "iron-armor-weight", 15,
			(zombie, random) -> System.out.println("  Iron Armor given to " + zombie)));
		EquipmentRegistry.register(new ResourceLocation("example", "fire_sword"), "Fire Sword", "fire-sword-weight", 30,
			(zombie, random) -> System.out.println("  Fire Sword given to " + zombie));

		start(Path.of(args[0]));

		for (String name : Arrays.copyOfRange(args, 1, args.length)) {
			Entity mob = switch (name) {
				case "zombie" -> new Zombie();
				case "husk" -> new Husk();
				case "drowned" -> new Drowned();
				case "zombie_villager" -> new ZombieVillager();
				case "zombified_piglin" -> new ZombifiedPiglin();
				default -> new Entity();
			};
			MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(mob, new ServerLevel()));
			System.out.println(name + " " + mob + ": "
				+ (mob instanceof Zombie zombie ? EquipmentTracker.getAssignedEquipment(zombie) : "nothing, not a zombie"));
		}
	}

	/**
	 * Loads the mod as Forge does: constructs MideVo as the mod being loaded, subscribes its
	 * {@code Mod.EventBusSubscriber} classes on the game's bus and posts common setup on the mod bus.
	 *
	 * @param gameDir the game directory, whose config folder holds the mod's config file
	 */
	public static void start(Path gameDir) {
		FMLPaths.setGameDir(gameDir);
		ModLoadingContext.get().setActiveModId(MideVo.class.getAnnotation(Mod.class).value());
		new MideVo();
		MinecraftForge.EVENT_BUS.register(MobSpawnHandler.class);
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
	}
}
