// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1309 {
	protected final float[] field_6186 = {0.085F, 0.085F};
	protected final float[] field_6187 = {0.085F, 0.085F, 0.085F, 0.085F};

	public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
	}

	public float method_5929(class_1304 slot) {
		int i = slot.ordinal();
		return i < 2 ? field_6186[i] : field_6187[i - 2];
	}

	public void method_5946(class_1304 slot, float chance) {
		int i = slot.ordinal();
		if (i < 2) field_6186[i] = chance;
		else field_6187[i - 2] = chance;
	}

	/**
	 * Drops nothing in this stub, whereas Minecraft's MobEntity rolls each slot's drop chance.
	 */
	@Override
	public void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) {
	}
}
