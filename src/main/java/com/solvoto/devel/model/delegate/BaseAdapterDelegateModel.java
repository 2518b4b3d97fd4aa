package com.solvoto.devel.model.delegate;

import app.storage.UniqueIdGenerator;

public class BaseAdapterDelegateModel {
    private final int id;

    public BaseAdapterDelegateModel() {
        // The id is drawn once per instance and, being final, never changes afterwards.
        id = UniqueIdGenerator.next();
    }

    public int getId() {
        return id;
    }

    /**
     * Columns the row takes in a grid; one unless a model says otherwise.
     */
    public int getSpan() {
        return 1;
    }
}
