// Stand-in for Minecraft's EnchantmentEffectComponentTypes.
package net.minecraft;

public class class_9701 {
	public static final Object field_51655 = new Object();
}
