package e.j.a.b.c.tags;

import com.solvoto.devel.activity.tags.TagLocationActivity.TagLocationFragment;

/**
 * Keeps a reference to the location fragment; declares no methods itself.
 */
public final class TagLocationMapCallback implements e.d.a.d.k.b.a {
    public final TagLocationFragment host;

    public TagLocationMapCallback(TagLocationFragment tagLocationFragment) {
        this.host = tagLocationFragment;
    }
}
