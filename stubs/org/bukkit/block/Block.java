// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    public Material type;

    public Material getType() {
        return type;
    }

    public Block getRelative(BlockFace face) {
        return this;
    }
}
