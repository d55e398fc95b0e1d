package ru.dalnetor.api.module;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.impl.legit.LegitAim;
import ru.dalnetor.api.module.impl.legit.TriggerBot;
import ru.dalnetor.api.module.impl.move.Speed;
import ru.dalnetor.api.module.impl.rage.DoubleTap;
import ru.dalnetor.api.module.impl.rage.FakeDuck;
import ru.dalnetor.api.module.impl.rage.RecoilControlSystem;
import ru.dalnetor.api.module.impl.rage.Resolver;
import ru.dalnetor.api.module.impl.render.AspectRatio;
import ru.dalnetor.api.module.impl.render.Hud;
import ru.dalnetor.api.module.impl.render.LimitationF5;
import ru.dalnetor.api.module.impl.render.Nightmode;
import ru.dalnetor.api.module.impl.render.NoSmoke;
import ru.dalnetor.api.module.impl.render.SimpleESP;

@Environment(EnvType.CLIENT)
public class ModuleManager {
    private final List<Module> modules = new ArrayList<>();

    public void registerModules() {
        modules.addAll(List.of(new LegitAim(), new TriggerBot(), new Speed(), new DoubleTap(), new FakeDuck(),
                new RecoilControlSystem(), new Resolver(), new AspectRatio(), new Hud(), new LimitationF5(),
                new Nightmode(), new NoSmoke(), new SimpleESP()));
    }

    public <T extends Module> T getModule(Class<T> type) {
        return modules.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    public Module getModule(String name) {
        return modules.stream().filter(module -> module.name.equals(name)).findFirst().orElse(null);
    }

    public List<Module> getModules() {
        return modules;
    }

    public Module[] getModulesByCategory(Category category) {
        return modules.stream().filter(module -> module.category == category).toArray(Module[]::new);
    }
}
