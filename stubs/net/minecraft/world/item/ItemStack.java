// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;

    public ItemStack(ItemLike itemLike) {
        this.item = itemLike == null ? null : itemLike.asItem();
    }

    public Item getItem() {
        return item;
    }

    /**
     * Only a null item is empty here; the game also treats air and a zero count as empty.
     */
    public boolean isEmpty() {
        return item == null;
    }
}
