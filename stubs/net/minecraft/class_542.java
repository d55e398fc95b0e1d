// Stand-in for Minecraft's class_542 (the run arguments): here, the world file to play.
package net.minecraft;

import java.nio.file.Path;

public record class_542(Path worldFile) {
}
