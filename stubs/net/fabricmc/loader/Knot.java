// Stand-in for Fabric Loader, as Mixin's service: it applies the mixins and runs the entrypoints that
// fabric.mod.json names. Its main stands for the game.
package net.fabricmc.loader;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.*;
import net.minecraft.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
	private static final Map<IPropertyKey, Object> properties = new HashMap<>();
	private static IMixinTransformerFactory transformerFactory;
	private static Map<String, List<Object>> entrypoints;

	public static synchronized void launch() throws ReflectiveOperationException {
		if (entrypoints != null) return;
		JsonObject mod = new JsonParser().parse(new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		MixinBootstrap.init();
		for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = transformerFactory.createTransformer();
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				name = name.replace('/', '.');
				return name.startsWith("net.minecraft.") ? transformer.transformClassBytes(name, name, bytes) : null;
			}
		});
		entrypoints = new HashMap<>();
		for (Map.Entry<String, JsonElement> key : mod.getAsJsonObject("entrypoints").entrySet()) {
			List<Object> list = new ArrayList<>();
			// Each entry is read as a plain class name and built with its public no-argument
			// constructor, whereas Fabric Loader also accepts object entries with an adapter and
			// Class::member references.
			for (JsonElement name : key.getValue().getAsJsonArray()) list.add(Class.forName(name.getAsString()).getConstructor().newInstance());
			entrypoints.put(key.getKey(), list);
		}
		getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	public static <T> List<T> getEntrypoints(String key, Class<T> type) {
		return entrypoints.getOrDefault(key, List.of()).stream().map(type::cast).toList();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		launch();
		Game.run(args);
	}

	// Its own class, so that the game's classes load after launch().
	private static class Game {
		static void run(String[] args) {
			kill(args);
			class_310 client = new class_310();
			client.method_1507(getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null));
			class_4185 button = (class_4185) client.field_1755.method_25396().get(0);
			button.method_25306();
			System.out.println(button.method_25369().getString());
			client.field_1755.method_25419();
			kill(args);
		}

		static void kill(String[] args) {
			class_3218 world = new class_3218();
			class_1308 mob = new class_1308(new class_1299<>(), world);
			class_1304[] slots = class_1304.values();
			for (int i = 0; i < args.length; i++) mob.method_5673(slots[i], new class_1799(Integer.parseInt(args[i])));
			mob.method_6099(world, new class_1282(new class_1309(new class_1299<>(), world) {}), true);
			for (class_1799 stack : world.drops) System.out.println("dropped: max durability " + stack.method_7936() + ", damage " + stack.method_7919());
			for (int i = 0; i < args.length; i++) {
				if (!mob.method_6118(slots[i]).method_7960()) System.out.println("kept in slot " + i);
			}
		}
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
	}

	@Override
	public String getName() {
		return "Knot";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	/**
	 * Gives null here, and null also for the transformer provider and class tracker below, whereas
	 * Fabric Loader's Mixin service supplies itself for these.
	 */
	@Override
	public IClassProvider getClassProvider() {
		return null;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return Knot.class.getClassLoader().getResourceAsStream(name);
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new IPropertyKey() {
		};
	}

	@Override
	public <T> T getProperty(IPropertyKey key) {
		return getProperty(key, null);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	@Override
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return Objects.toString(properties.getOrDefault(key, defaultValue), null);
	}

	@Override
	public ClassNode getClassNode(String name) throws IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
		return getClassNode(name, runTransformers, 0);
	}

	/**
	 * runTransformers is ignored, and the node always comes from the raw class file. A class that
	 * is not found gives a NullPointerException here rather than a ClassNotFoundException.
	 */
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes()).accept(node, readerFlags);
		return node;
	}
}
