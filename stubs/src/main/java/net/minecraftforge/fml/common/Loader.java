// Stand-in for Forge's mod loader, and the start of the stand-in game: finds the @Mod class on
// the class path, sets its instance and proxy, registers its event subscribers, runs its
// lifecycle with the registry and model events between PreInit and Init, then prints what got
// registered.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Loader {
    public static String activeModId = "minecraft";
    private static final Set<String> loadedMods = new HashSet<>();
    private static Object mod;

    public static boolean isModLoaded(String modid) {
        return loadedMods.contains(modid);
    }

    public static void main(String[] args) throws Exception {
        load();
        print("blocks", ForgeRegistries.BLOCKS);
        print("items", ForgeRegistries.ITEMS);
        print("particle types", ForgeRegistries.PARTICLE_TYPES);
    }

    private static void print(String name, ForgeRegistry<?> registry) {
        System.out.println("Registered " + registry.getKeys().size() + " " + name + ":");
        registry.getKeys().forEach(key -> System.out.println("  " + key));
    }

    /**
     * Loads the mod once per run and returns its instance.
     */
    public static synchronized Object load() throws Exception {
        if (mod != null) {
            return mod;
        }
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        List<Class<?>> classes = scan();
        // Only the first @Mod class found is loaded here; Forge loads every mod it finds.
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        activeModId = modClass.getAnnotation(Mod.class).modid();
        loadedMods.add(activeModId);
        mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
            if (field.isAnnotationPresent(SidedProxy.class)) {
                // Always the client-side class, whatever FMLCommonHandler's effectiveSide holds;
                // Forge picks the class for the running side.
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
            }
        }
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (annotation != null) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        fire(modClass, new FMLPreInitializationEvent());
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.PARTICLE_TYPES));
        modBus.post(new ModelRegistryEvent());
        fire(modClass, new FMLInitializationEvent());
        fire(modClass, new FMLPostInitializationEvent());
        return mod;
    }

    private static void fire(Class<?> modClass, Object event) throws Exception {
        for (Method method : modClass.getDeclaredMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /**
     * Every class in the class path's folders, not initialised.
     */
    private static List<Class<?>> scan() throws Exception {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL root : Collections.list(classLoader.getResources(""))) {
            if (!"file".equals(root.getProtocol())) {
                continue;
            }
            Path base = Path.of(root.toURI());
            try (Stream<Path> files = Files.walk(base)) {
                for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                    String name = base.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
                }
            }
        }
        return classes;
    }
}
