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
}
