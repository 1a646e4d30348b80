// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	protected class_310 field_22787;
	private final List<Object> children = new ArrayList<>();

	protected class_437(class_2561 title) {
	}

	/**
	 * Old children are kept on re-init, whereas Minecraft clears them first.
	 */
	public void method_25423(class_310 client) {
		field_22787 = client;
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T> T method_37063(T child) {
		children.add(child);
		return child;
	}

	public List<Object> method_25396() {
		return children;
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}
}
