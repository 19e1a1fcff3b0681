// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.Logger;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public static final ConfigurationProvider YAML = ConfigurationProvider.getProvider(YamlConfiguration.class);
    private Server server;
    private File configFile;
    private Configuration config;

    public void init(final Server server, final File dataFolder) throws IOException {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
        config = configFile.exists() ? YAML.load(configFile) : YAML.load(getClass().getResourceAsStream("/config.yml"));
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    /**
     * Any name gives a command here, unlike Bukkit, which returns null for a name not declared in
     * plugin.yml.
     */
    public Command getCommand(final String name) {
        return server.getCommand(name);
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            saveConfig();
        }
    }

    public Configuration getConfig() {
        return config;
    }

    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try {
            YAML.save(config, configFile);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
