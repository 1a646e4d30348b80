// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
	public static boolean method_60142(class_1799 stack, Object effect) {
		return stack.effects.contains(effect);
	}

	// The game's enchantments may change the chance; the stand-in has none.
	public static float method_60113(class_3218 world, class_1309 attacker, class_1282 source, float chance) {
		return chance;
	}
}
