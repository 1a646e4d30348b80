// Stand-in for Minecraft's ItemStack: an item of a max damage, with enchantment effects.
package net.minecraft;

import java.util.List;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(0);
	private final int maxDamage;
	private int damage;
	final List<Object> effects;

	public class_1799(int maxDamage, Object... effects) {
		this.maxDamage = maxDamage;
		this.effects = List.of(effects);
	}

	/**
	 * Only field_8037 counts as empty here, whereas Minecraft also treats zero-count stacks as
	 * empty.
	 */
	public boolean method_7960() {
		return this == field_8037;
	}

	public boolean method_7963() {
		return maxDamage > 0;
	}

	public int method_7936() {
		return maxDamage;
	}

	public int method_7919() {
		return damage;
	}

	public void method_7974(int damage) {
		this.damage = Math.max(0, Math.min(damage, maxDamage));
	}
}
