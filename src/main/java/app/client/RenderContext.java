package app.client;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;

/**
 * The generated constructor takes stack, then partialTicks, following field declaration order.
 */
@Environment(value=EnvType.CLIENT)
@RequiredArgsConstructor
public class RenderContext
implements Marker {
    @Getter
    private final class_4587 stack;
    @Getter
    private final float partialTicks;
    public String _WATERMARK_;
}
