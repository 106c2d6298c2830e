package unnamed;

import java.util.ArrayList;

/**
 * A list collected to be copied into a {@link ChannelMasks}.
 */
public class ChannelMaskList extends ArrayList {
}
