// Stand-in for Fabric Loader: a Java agent that applies the mod's mixins as classes load, and runs its client entrypoints.
package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class StandInLoader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static JsonObject mod;

	public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		// The side is fixed to CLIENT here, whereas Fabric Loader sets it from the environment it
		// launches in.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		// Reads one fabric.mod.json from the class path, while Fabric Loader reads one from every
		// mod it finds.
		mod = new Gson().fromJson(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8), JsonObject.class);
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		// The transformer factory that Mixin offered to this service.
		IMixinTransformer transformer = ((StandInLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || name == null) return null;
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable error) {
					// The JVM would load the class untouched: a mixin that fails to apply stops the game instead.
					error.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}

	public static void agentmain(String arguments, Instrumentation instrumentation) throws Exception {
		premain(arguments, instrumentation);
	}

	/** Runs the client entrypoints, as Fabric does when the client starts. */
	public static void startClient() throws ReflectiveOperationException {
		// Each entry is read as a plain class name; Fabric also accepts an object with a value
		// key, on which getAsString here throws instead.
		for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	@Override
	public String getName() {
		return "StandInLoader";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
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
		return ClassLoader.getSystemResourceAsStream(name);
	}

	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return findClass(name, true);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return findClass(name, initialize);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	private record Key(String name) implements IPropertyKey {
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) {
		return (T) PROPERTIES.get(key);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		PROPERTIES.put(key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) PROPERTIES.getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return Objects.toString(PROPERTIES.get(key), defaultValue);
	}
}
