package com.solvoto.devel.model.events;

import com.solvoto.devel.model.session.SystemMessageModel;

/**
 * Posts when a new system message is available.
 */
public class SystemMessageEvent {

    private final SystemMessageModel model;

    /**
     * Wraps the new system message, holding the same model reference that was passed in.
     */
    public SystemMessageEvent(SystemMessageModel model) {
        this.model = model;
    }

    public SystemMessageModel getModel() {
        return model;
    }
}
