// Stand-in for Minecraft's class_898 (the entity render dispatcher). The stand-in draws no entity
// models, so no entity has a renderer.
package net.minecraft;

public class class_898 {
    public class_922 method_3953(class_1297 entity) {
        return null;
    }
}
