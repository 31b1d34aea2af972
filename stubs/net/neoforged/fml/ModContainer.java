// Stand-in for the loader's ModContainer (not the real class): one mod's event bus; it loads the
// mod's English lang file as the game does for each loaded mod.
package net.neoforged.fml;

import net.minecraft.locale.Language;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class ModContainer {
    private final IEventBus eventBus = BusBuilder.builder().build();

    public ModContainer(String modId) {
        try (InputStream lang = ModContainer.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            if (lang != null) {
                Language.load(lang);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The mod bus. */
    public IEventBus getEventBus() {
        return eventBus;
    }
}
