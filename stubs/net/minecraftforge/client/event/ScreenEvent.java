// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    public static class DrawScreenEvent extends ScreenEvent {
    }
}
