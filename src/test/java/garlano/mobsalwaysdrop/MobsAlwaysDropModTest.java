/*
 * Tests the mod through the test Knot loader, which LoaderSession launches before these classes
 * load, so the entrypoints already exist and the mixin is already merged into class_1308. All
 * tests share one settings object and expect equipmentDropsEnabled to start true, so a test that
 * turns it off turns it back on.
 */
package garlano.mobsalwaysdrop;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import garlano.mobs_always_drop.client.MobsAlwaysDropClient;
import garlano.mobsalwaysdrop.config.ModSettings;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class MobsAlwaysDropModTest {
	private final class_1304[] slots = class_1304.values();
	private final class_3218 world = new class_3218();
	private final ModSettings settings = MobsAlwaysDropMod.getInstance().settings;

	/**
	 * Puts each stack in the slot with the same index, in class_1304 order, so more than six
	 * stacks overrun the slots array.
	 */
	private class_1308 mob(class_1799... items) {
		class_1308 mob = new class_1308(new class_1299<>(), world);
		for (int i = 0; i < items.length; i++) mob.method_5673(slots[i], items[i]);
		return mob;
	}

	@Test
	void loadingRunsEntrypointsAndAppliesTheMixin() {
		assertSame(MobsAlwaysDropMod.getInstance(), Knot.getEntrypoints("main", Object.class).get(0));
		assertInstanceOf(MobsAlwaysDropClient.class, Knot.getEntrypoints("client", Object.class).get(0));
		assertTrue(Arrays.stream(class_1308.class.getDeclaredMethods()).anyMatch(m -> m.isAnnotationPresent(MixinMerged.class)));
	}

	@Test
	void spawnSetsDropChancesWhileDropsAreOn() {
		class_1308 before = mob();
		settings.equipmentDropsEnabled = false;
		class_1308 after = mob();
		// This is set back on before the asserts, so a failing assert cannot leave drops off for
		// later tests.
		settings.equipmentDropsEnabled = true;
		for (class_1304 slot : slots) {
			assertEquals(1.0F, before.method_5929(slot));
			assertEquals(0.085F, after.method_5929(slot));
		}
	}

	@Test
	void deathDropsEquipment() {
		// worn is damageable and fully damaged, stick has max damage 0, kept carries the
		// field_51655 effect, and guaranteed gets chance 2.0 in slot 4.
		class_1799 worn = new class_1799(100), stick = new class_1799(0), kept = new class_1799(9, class_9701.field_51655), guaranteed = new class_1799(100);
		worn.method_7974(100);
		guaranteed.method_7974(5);
		class_1308 mob = mob(worn, stick, class_1799.field_8037, kept, guaranteed);
		mob.method_5946(slots[4], 2.0F);
		// With no attacker and no player, only guaranteed is expected to drop. The second death
		// adds worn and stick, but not kept and not guaranteed again.
		mob.method_6099(world, new class_1282(null), false);
		assertEquals(List.of(guaranteed), world.drops);
		mob.method_6099(world, new class_1282(mob()), true);
		assertEquals(List.of(guaranteed, worn, stick), world.drops);
		assertTrue(worn.method_7919() <= 90);
		assertEquals(5, guaranteed.method_7919());
		assertSame(kept, mob.method_6118(slots[3]));
		assertTrue(mob.method_6118(slots[0]).method_7960());
	}

	@Test
	void configScreenTogglesDrops() {
		class_310 client = new class_310();
		class_437 parent = new class_437(null) {
		};
		client.method_1507(Knot.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(parent));
		class_4185 button = (class_4185) client.field_1755.method_25396().get(0);
		String on = button.method_25369().getString();
		button.method_25306();
		assertFalse(settings.equipmentDropsEnabled);
		assertNotEquals(on, button.method_25369().getString());
		// A mob spawned while drops are off keeps the stub's default chance of 0.085.
		assertEquals(0.085F, mob().method_5929(slots[0]));
		button.method_25306();
		assertTrue(settings.equipmentDropsEnabled);
		client.field_1755.method_25419();
		assertSame(parent, client.field_1755);
	}
}
