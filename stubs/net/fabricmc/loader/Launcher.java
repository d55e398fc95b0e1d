// Stand-in for Fabric Loader. Its main starts the game: it reads the mod's fabric.mod.json and its
// mixin configs, and the game calls back into it to run the client entrypoints and, at each point the
// mixins name, their @Inject methods. Instead of weaving bytecode it calls those methods by
// reflection, with sponge-mixin's own CallbackInfo, the @Shadow fields copied from the game object and
// the @Local values the game hands over.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_542;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class Launcher {
    private static final List<String> entrypoints = new ArrayList<>();
    private static final List<Injector> injectors = new ArrayList<>();

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Path.of(args[0]) : null).method_1514();
    }

    public static class_310 start(Path worldFile) throws IOException {
        loadMods();
        return new class_310(new class_542(worldFile));
    }

    private static JsonObject readJson(String resource) throws IOException {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) throw new IOException("missing " + resource);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void loadMods() throws IOException {
        JsonObject mod = readJson("fabric.mod.json");
        mod.getAsJsonObject("entrypoints").getAsJsonArray("client").forEach(e -> entrypoints.add(e.getAsString()));
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = readJson(config.getAsString());
            String pkg = mixins.get("package").getAsString();
            for (String side : new String[]{"mixins", "client"}) {
                if (mixins.has(side)) {
                    for (JsonElement name : mixins.getAsJsonArray(side)) loadMixin(pkg + "." + name.getAsString());
                }
            }
        }
    }

    // @Mixin and @Local are kept only in the class file, so they are read with ASM.
    private static void loadMixin(String className) throws IOException {
        ClassNode node = new ClassNode();
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(className.replace('.', '/') + ".class")) {
            if (in == null) throw new IOException("missing mixin " + className);
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
        }
        List<String> targets = new ArrayList<>();
        for (AnnotationNode a : node.invisibleAnnotations) {
            if (a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
                for (Object t : (List<?>) a.values.get(a.values.indexOf("value") + 1)) targets.add(((Type) t).getClassName());
            }
        }
        try {
            Class<?> mixin = Class.forName(className);
            for (Method method : mixin.getDeclaredMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                if (inject == null) continue;
                MethodNode mn = node.methods.stream().filter(m -> m.name.equals(method.getName())
                        && m.desc.equals(Type.getMethodDescriptor(method))).findFirst().orElseThrow();
                int[] ordinals = new int[method.getParameterCount()];
                for (int p = 0; p < ordinals.length; p++) ordinals[p] = localOrdinal(mn, p);
                method.setAccessible(true);
                for (String target : targets) {
                    for (String name : inject.method()) {
                        injectors.add(new Injector(target, name.contains("(") ? name.substring(0, name.indexOf('(')) : name,
                                inject.at()[0].value(), inject.cancellable(), method, ordinals));
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    private static int localOrdinal(MethodNode mn, int parameter) {
        if (mn.invisibleParameterAnnotations == null || parameter >= mn.invisibleParameterAnnotations.length
                || mn.invisibleParameterAnnotations[parameter] == null) return 0;
        for (AnnotationNode a : mn.invisibleParameterAnnotations[parameter]) {
            if (a.desc.equals("Lcom/llamalad7/mixinextras/sugar/Local;") && a.values != null && a.values.contains("ordinal")) {
                return (Integer) a.values.get(a.values.indexOf("ordinal") + 1);
            }
        }
        return 0;
    }

    // Called by the game while its client is being built, as Fabric does.
    public static void runEntrypoints() {
        for (String name : entrypoints) {
            try {
                ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("entrypoint " + name, e);
            }
        }
    }

    public static CallbackInfo hook(Class<?> target, String method, String at, Object self, Object... args) {
        return run(target, method, at, self, args, new Object[0], false, null);
    }

    public static CallbackInfo hookLocals(Class<?> target, String method, String at, Object self, Object[] args, Object[] locals) {
        return run(target, method, at, self, args, locals, false, null);
    }

    @SuppressWarnings("unchecked")
    public static <R> R hookReturn(Class<?> target, String method, String at, Object self, R value, Object... args) {
        return ((CallbackInfoReturnable<R>) run(target, method, at, self, args, new Object[0], true, value)).getReturnValue();
    }

    private static CallbackInfo run(Class<?> target, String method, String at, Object self, Object[] args, Object[] locals,
                                    boolean returnable, Object value) {
        List<Injector> matched = injectors.stream().filter(i -> i.target.equals(target.getName())
                && i.method.equals(method) && i.at.equals(at)).toList();
        boolean cancellable = matched.stream().anyMatch(Injector::cancellable);
        CallbackInfo ci = returnable ? new CallbackInfoReturnable<>(method, cancellable, value) : new CallbackInfo(method, cancellable);
        for (Injector injector : matched) injector.invoke(self, args, ci, locals);
        return ci;
    }

    private record Injector(String target, String method, String at, boolean cancellable, Method handler, int[] ordinals) {
        void invoke(Object self, Object[] args, CallbackInfo ci, Object[] locals) {
            Object[] params = Arrays.copyOf(args, handler.getParameterCount());
            params[args.length] = ci;
            Class<?>[] types = handler.getParameterTypes();
            for (int p = args.length + 1; p < params.length; p++) params[p] = local(types[p], ordinals[p], locals);
            try {
                handler.invoke(Modifier.isStatic(handler.getModifiers()) ? null : mixinFor(self), params);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                if (e.getCause() instanceof Error err) throw err;
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        // The ordinal-th local of the parameter's type among those the game handed over.
        private static Object local(Class<?> type, int ordinal, Object[] locals) {
            Class<?> boxed = MethodType.methodType(type).wrap().returnType();
            int seen = 0;
            for (Object local : locals) {
                if (boxed.isInstance(local) && seen++ == ordinal) return local;
            }
            throw new IllegalStateException("no local " + type + " of ordinal " + ordinal);
        }

        private Object mixinFor(Object self) throws ReflectiveOperationException {
            var constructor = handler.getDeclaringClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object mixin = constructor.newInstance();
            for (Field field : handler.getDeclaringClass().getDeclaredFields()) {
                if (!field.isAnnotationPresent(Shadow.class)) continue;
                Field source = findField(self.getClass(), field.getName());
                source.setAccessible(true);
                field.setAccessible(true);
                field.set(mixin, source.get(self));
            }
            return mixin;
        }

        private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) if (f.getName().equals(name)) return f;
            }
            throw new NoSuchFieldException(name);
        }
    }
}
