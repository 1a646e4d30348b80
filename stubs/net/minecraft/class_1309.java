// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.Arrays;

public class class_1309 extends class_1297 {
	private final class_1799[] equipment = new class_1799[6];

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		Arrays.fill(equipment, class_1799.field_8037);
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment[slot.ordinal()];
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment[slot.ordinal()] = stack;
	}

	protected void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) {
	}
}
