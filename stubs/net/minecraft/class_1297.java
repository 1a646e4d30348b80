// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	protected final class_5819 field_5974 = new class_5819();
	private final class_1937 world;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}

	/**
	 * Adds even an empty stack to drops, whereas Minecraft drops nothing for an empty one.
	 */
	public void method_5775(class_1799 stack) {
		world.drops.add(stack);
	}
}
