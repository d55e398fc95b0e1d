// Stand-in for Minecraft's class_1297 (an entity): position, box, velocity and rotation.
package net.minecraft;

public class class_1297 {
    private static int nextId;
    private final int id = nextId++;
    private final class_1299 type;
    protected class_1937 world;
    private class_243 pos;
    private class_243 velocity = class_243.field_1353;
    private class_238 box;
    private float yaw;
    private float pitch;
    public boolean field_5976;

    public class_1297(class_1299 type, class_1937 world, double x, double y, double z) {
        this.type = type;
        this.world = world;
        this.pos = new class_243(x, y, z);
        this.box = new class_238(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2);
    }

    // Moves the entity and its box together, as the game's move does.
    public void move(class_243 delta) {
        pos = pos.method_1019(delta);
        box = box.method_989(delta.field_1352, delta.field_1351, delta.field_1350);
    }

    public int method_5628() {
        return id;
    }

    public class_1299 method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_238 method_5829() {
        return box;
    }

    public void method_5857(class_238 box) {
        this.box = box;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public boolean method_24828() {
        return true;
    }

    public class_4050 method_18376() {
        return class_4050.field_18076;
    }

    public float method_18381(class_4050 pose) {
        return type.height * 0.9f;
    }

    public class_243 method_33571() {
        return pos.method_1019(new class_243(0, method_18381(method_18376()), 0));
    }

    public class_243 method_5836(float tickDelta) {
        return method_33571();
    }

    // The direction the entity looks in, from its yaw and pitch.
    public class_243 lookVector() {
        double y = Math.toRadians(yaw);
        double p = Math.toRadians(pitch);
        return new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public enum class_5529 {
        field_26998, field_26999, field_27001
    }
}
