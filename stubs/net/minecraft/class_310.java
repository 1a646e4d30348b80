// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
	public class_437 field_1755;

	/**
	 * Unlike Minecraft, this stub never tells the old screen it was removed.
	 */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) screen.method_25423(this);
	}
}
