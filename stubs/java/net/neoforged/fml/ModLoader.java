/*
 * Stand-in for FML's mod loading, as the start (client, or data mode) runs it: finds the mods on
 * the classpath by their @Mod class, constructs each with its own event bus, registers the
 * @EventBusSubscriber classes for the running side, fires the registry events, then the setup
 * events. What FML reads from the mods' manifests beyond the mixin configs is not rebuilt.
 */
package net.neoforged.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.server.Bootstrap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    private static final String MOD = Type.getDescriptor(Mod.class);
    private static final String SUBSCRIBER = Type.getDescriptor(EventBusSubscriber.class);

    private static boolean loaded;

    /** Loads the mods once per run; a later call finds them loaded. */
    public static synchronized void load(Dist dist) {
        if (loaded) {
            return;
        }
        loaded = true;
        Bootstrap.bootStrap();
        List<String> mods = new ArrayList<>();
        List<String> subscribers = new ArrayList<>();
        for (Path root : modRoots()) {
            scan(root, mods, subscribers);
        }
        try {
            // Sorted by mod id, which puts croptopia before the mods that need it.
            TreeMap<String, Class<?>> modClasses = new TreeMap<>();
            for (String name : mods) {
                Class<?> modClass = Class.forName(name);
                Mod mod = modClass.getAnnotation(Mod.class);
                if (Arrays.asList(mod.dist()).contains(dist)) {
                    modClasses.put(mod.value(), modClass);
                }
            }
            for (var mod : modClasses.entrySet()) {
                ModContainer container = new ModContainer(mod.getKey(), BusBuilder.builder().markerType(IModBusEvent.class).build());
                ModList.get().add(container);
                construct(mod.getValue(), container, dist);
            }
            for (String name : subscribers) {
                Class<?> subscriber = Class.forName(name);
                EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
                if (Arrays.asList(annotation.value()).contains(dist)) {
                    IEventBus bus = annotation.bus() == EventBusSubscriber.Bus.MOD
                            ? ModList.get().getModContainerById(annotation.modid()).orElseThrow().getEventBus()
                            : NeoForge.EVENT_BUS;
                    bus.register(subscriber);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load the mods", e);
        }
        List<String> namespaces = new ArrayList<>(List.of("minecraft"));
        ModList.get().forEachModContainer((id, container) -> namespaces.add(id));
        Language.loadFrom(namespaces);

        BuiltInRegistries.REGISTRIES.forEach(registry -> postEvent(new RegisterEvent(registry)));
        postEvent(new FMLCommonSetupEvent());
        if (dist.isClient()) {
            postEvent(new FMLClientSetupEvent());
        }
    }

    /** Posts an event on every mod's bus. */
    public static <T extends Event & IModBusEvent> void postEvent(T event) {
        ModList.get().forEachModContainer((id, container) -> container.getEventBus().post(event));
    }

    /** A mod's constructor may ask for its bus, its container and the side, in any order. */
    private static void construct(Class<?> modClass, ModContainer container, Dist dist) throws ReflectiveOperationException {
        Constructor<?> constructor = modClass.getConstructors()[0];
        Object[] arguments = Arrays.stream(constructor.getParameterTypes()).map(type -> type == IEventBus.class ? container.getEventBus()
                : type == ModContainer.class ? container : type == Dist.class ? dist : null).toArray();
        constructor.newInstance(arguments);
    }

    /** The classpath folders that hold a mod manifest. */
    private static List<Path> modRoots() {
        try {
            List<Path> roots = new ArrayList<>();
            for (URL manifest : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
                roots.add(Path.of(manifest.toURI()).getParent().getParent());
            }
            return roots;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the annotations of each class file without loading the class. */
    private static void scan(Path root, List<String> mods, List<String> subscribers) {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                    private String name;

                    @Override
                    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                        this.name = name.replace('/', '.');
                    }

                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (descriptor.equals(MOD)) {
                            mods.add(name);
                        } else if (descriptor.equals(SUBSCRIBER)) {
                            subscribers.add(name);
                        }
                        return null;
                    }
                }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
