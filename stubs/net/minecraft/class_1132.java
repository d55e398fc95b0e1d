// Stand-in for the game's server. The world's entities come from a small text file, one a line:
// "kind x y z [n]", where kind is player, living, item_display or text_display, and n is a living
// entity's armour pieces (0 to 4) or an item display's value; "time t" sets the starting time of day.
// Each tick the time runs on, and every second it is sent to the client as a time packet.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_1132 {
    private static final class_1304[] ARMOUR = {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169};
    private final class_634 connection;
    private long time = 1000;
    private int ticks;

    public class_1132(Path worldFile, class_638 world, class_634 connection) throws IOException {
        this.connection = connection;
        for (String line : worldFile == null ? java.util.List.<String>of() : Files.readAllLines(worldFile)) {
            String[] f = line.trim().split("\\s+");
            if (f[0].isEmpty() || f[0].startsWith("#")) continue;
            if (f[0].equals("time")) {
                time = Long.parseLong(f[1]);
                continue;
            }
            double x = Double.parseDouble(f[1]);
            double y = Double.parseDouble(f[2]);
            double z = Double.parseDouble(f[3]);
            int n = f.length > 4 ? Integer.parseInt(f[4]) : 0;
            class_1297 entity = switch (f[0]) {
                case "player" -> new class_1657(world, x, y, z);
                case "living" -> new class_1309(class_1299.field_6051, world, x, y, z);
                case "item_display" -> new class_8113.class_8122(world, x, y, z, n);
                case "text_display" -> new class_8113.class_8123(world, x, y, z);
                default -> throw new IOException("unknown kind of entity: " + f[0]);
            };
            if (entity instanceof class_1309 living) {
                for (int i = 0; i < Math.min(n, ARMOUR.length); i++) living.method_5673(ARMOUR[i], new class_1799(1));
            }
            world.addEntity(entity);
        }
        world.method_28104().method_165(time);
    }

    public void tick() {
        time++;
        if (++ticks % 20 == 0) class_2535.handlePacket(new class_2761(time), connection);
    }
}
