/*
 * Stores GraphicsConfig objects as JSON files named fileName plus .json in the configs folder
 * under BaseClient.namespace, through one shared Jackson ObjectMapper. Saving writes the single
 * config instance this manager holds, after stamping it with the file name. Loading returns a
 * newly deserialized object and leaves that instance untouched. Listing filters the folder by a
 * pooled suffix, and a failed delete is reported to chat through OverlayManager.
 */
package app.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.client.BaseClient;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class ConfigManager {

    /**
     * The instance that saveConfig writes and createConfig returns; loadConfig never assigns it,
     * so loading a file does not change what the next save writes.
     */
    private final GraphicsConfig config = new GraphicsConfig();
    private static final String CONFIG_DIR = BaseClient.namespace + "/configs";
    private static final ObjectMapper MAPPER = new ObjectMapper();



    /**
     * Returns null when the file is missing or cannot be read or mapped, since Jackson's parse
     * errors are IOExceptions and are only printed here; callers must check for null.
     */
    public GraphicsConfig loadConfig(String fileName) {
        // fileName is given without an extension, e.g. pvp resolves to the namespace folder plus
        // /configs/pvp.json.
        File file = new File(CONFIG_DIR + "/" + fileName + ".json");

        try {
            return MAPPER.readValue(file, GraphicsConfig.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Перезагружает конфигурацию по заданному имени файла.
     *
     * @param fileName Имя файла конфигурации для перезагрузки.
     * @return Объект GraphicsConfig, загруженный из файла.
     */
    public GraphicsConfig reloadConfig(String fileName) {
        System.out.println("Перезагрузка конфигурации: " + fileName);
        return loadConfig(fileName);
    }


    /**
     * Сохраняет конфигурацию в файл с указанным именем.
     *
     * @param fileName Имя файла для сохранения конфигурации.
     */
    public void saveConfig(String fileName) {
        config.setConfigName(fileName);
        File file = new File(CONFIG_DIR + "/" + fileName + ".json");
        // Creates the configs folder on the first save so the write has a directory to go into;
        // the result of mkdirs is not checked.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        try {
            // A write error is only printed, and the method returns normally either way.
            MAPPER.writeValue(file, config);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Задает имя текущей конфигурации и сохраняет файл с этим именем.
     *
     * @param fileName Имя файла конфигурации.
     * @return Текущий объект GraphicsConfig.
     */
    public GraphicsConfig createConfig(String fileName) {
        // saveConfig sets the same name again, so this amounts to a save followed by returning the
        // shared instance.
        config.setConfigName(fileName);
        saveConfig(fileName);
        return config;
    }

    public List<String> listConfigs() {
        File configsFolder = new File(CONFIG_DIR);
        List<String> configNames = new ArrayList<>();

        if (configsFolder.exists() && configsFolder.isDirectory()) {
            // Only files whose names end with the pooled suffix are kept; the list stays empty
            // when the folder is missing or is not a directory.
            File[] files = configsFolder.listFiles((dir, name) -> name.endsWith(StringPool.decode(new Byte[]{46, 106, 115, 111, 110})));
            // listFiles returns null on an I/O error, and that case also yields an empty list.
            if (files != null) {
                for (File file : files) {
                    // replace removes every occurrence of the suffix in the name, not only the
                    // trailing one.
                    String configName = file.getName().replace(StringPool.decode(new Byte[]{46, 106, 115, 111, 110}), StringPool.decode(new Byte[]{}));
                    configNames.add(configName);
                }
            }
        }
        return configNames;
    }


    /**
     * Returns false and posts the same chat text both when the file does not exist and when
     * File.delete fails, so callers cannot tell the two cases apart.
     */
    public boolean deleteConfig(String fileName) {
        File file = new File(CONFIG_DIR + "/" + fileName + ".json");

        if (!file.exists()) {
            OverlayManager.instance.sendChatMessage("Не удалось удалить конфигурацию '" + fileName + "'.");
            return false;
        }
        if (file.delete()) {
            return true;
        } else {
            OverlayManager.instance.sendChatMessage("Не удалось удалить конфигурацию '" + fileName + "'.");
            return false;
        }
    }

}
