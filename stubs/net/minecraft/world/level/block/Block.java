// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
    @Override
    public Item asItem() {
        // A block with no item gives null here, where the game gives air.
        return Item.BY_BLOCK.get(this);
    }
}
