// Stand-in for Minecraft's World: it keeps the stacks that entities drop.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public final List<class_1799> drops = new ArrayList<>();
}
