// Stand-in for Fabric Loader's class loader with Mixin: it defines classes itself and gives a @Mixin's static @Accessor setters their body.
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public class Knot extends ClassLoader {
    public Knot(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            try (InputStream in = findLoadedClass(name) != null || name.matches("(java|jdk|sun)\\..*") ? null : getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) {
                    return super.loadClass(name, resolve);
                }
                byte[] bytes = applyMixin(in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private static byte[] applyMixin(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        AnnotationNode mixin = find(node.invisibleAnnotations, "Mixin");
        if (mixin == null) {
            return bytes;
        }
        // Only the first target in @Mixin's value is used; Mixin applies the class to every listed
        // target.
        String target = ((List<Type>) mixin.values.get(1)).get(0).getInternalName();
        for (MethodNode method : node.methods) {
            // Only static setters get a body here; Mixin also handles getters, instance accessors,
            // a field named in @Accessor and injections.
            if ((method.access & Opcodes.ACC_STATIC) != 0 && method.name.startsWith("set") && find(method.visibleAnnotations, "gen/Accessor") != null) {
                Type type = Type.getArgumentTypes(method.desc)[0];
                method.instructions.clear();
                method.localVariables = null;
                method.visitVarInsn(type.getOpcode(Opcodes.ILOAD), 0);
                method.visitFieldInsn(Opcodes.PUTSTATIC, target, Character.toLowerCase(method.name.charAt(3)) + method.name.substring(4), type.getDescriptor());
                method.visitInsn(Opcodes.RETURN);
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        return writer.toByteArray();
    }

    private static AnnotationNode find(List<AnnotationNode> annotations, String name) {
        return annotations == null ? null : annotations.stream().filter(a -> a.desc.equals("Lorg/spongepowered/asm/mixin/" + name + ";")).findFirst().orElse(null);
    }
}
