import java.io.*;
import java.util.zip.*;

/**
 * Build tool: kotlin-parcelize-compiler is published for the embeddable (shaded) Kotlin compiler, while
 * kotlin-maven-plugin runs the plain one. This copies the jar with "org/jetbrains/kotlin/com/intellij" turned
 * back into "com/intellij" in every class file's constant pool. Usage: java Unshade.java IN.jar OUT.jar [FROM=TO ...]
 * With FROM=TO pairs those names are turned into the others instead (slash and dot forms), e.g. the support
 * library's classes into androidx's in ARouter's compiler and runtime, as Android's jetifier does for them.
 */
public class Unshade {
    static String[] pairs = {"org/jetbrains/kotlin/com/intellij=com/intellij"};

    public static void main(String[] args) throws IOException {
        if (args.length > 2) pairs = java.util.Arrays.copyOfRange(args, 2, args.length);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) data = unshade(data);
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
            }
        }
    }

    static byte[] unshade(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(b.length);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    String s = in.readUTF();
                    for (String pair : pairs) {
                        String from = pair.split("=")[0], to = pair.split("=")[1];
                        s = s.replace(from, to).replace(from.replace('/', '.'), to.replace('/', '.'));
                    }
                    out.writeUTF(s);
                    continue;
                case 5: case 6: size = 8; i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                case 15: size = 3; break;
                case 7: case 8: case 16: case 19: case 20: size = 2; break;
                default: throw new IOException("constant pool tag " + tag);
            }
            out.write(in.readNBytes(size));
        }
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }
}
