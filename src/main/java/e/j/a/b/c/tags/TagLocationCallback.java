package e.j.a.b.c.tags;

import com.solvoto.devel.activity.tags.TagLocationActivity.TagLocationFragment;

/**
 * Keeps a reference to the location fragment; declares no methods itself.
 */
public final class TagLocationCallback implements e.d.a.d.k.b.b_2 {
    public final TagLocationFragment host;

    public TagLocationCallback(TagLocationFragment tagLocationFragment) {
        this.host = tagLocationFragment;
    }
}
