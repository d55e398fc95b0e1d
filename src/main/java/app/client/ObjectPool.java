package app.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class ObjectPool<T> {
    private final Queue<T> freeItems = new ArrayDeque<>();
    private final Factory<T> factory;
    String key = StringPool.a(new Byte[]{(byte) 49, (byte) 50, (byte) 51});
    public String _WATERMARK_;
    public ObjectPool(Factory<T> factory) {
        this.factory = factory;
    }
    public synchronized T obtain() {
        if (!freeItems.isEmpty()) {
            return freeItems.poll();
        }
        return factory.create();
    }
    public synchronized void release(T obj) {
        freeItems.offer(obj);
    }

    @Environment(EnvType.CLIENT)
    public interface Factory<T> {
        T create();
    }
}
